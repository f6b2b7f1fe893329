// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar): an OkHttp cookie jar that
// can forget its session cookies or all of its cookies.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    /** Forgets cookies that were not persisted (session cookies); persisted ones are reloaded. */
    void clearSession();

    /** Forgets every cookie, in memory and persisted. */
    void clear();
}
