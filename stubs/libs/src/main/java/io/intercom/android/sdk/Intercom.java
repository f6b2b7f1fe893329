// Stand-in for the Intercom SDK (io.intercom.android.sdk). The support service can't be reached
// here, so opening the messenger, an article or the composer shows nothing; each request is noted
// in the device log (tag "Intercom").
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

public final class Intercom {
    private static final String TAG = "Intercom";
    private static final Intercom CLIENT = new Intercom();

    private static String appId;

    private Intercom() {
    }

    public static synchronized void initialize(@NonNull Application application, @NonNull String apiKey, @NonNull String appId) {
        Intercom.appId = appId;
    }

    @NonNull
    public static Intercom client() {
        return CLIENT;
    }

    public void present() {
        present(IntercomSpace.Home);
    }

    public void present(@NonNull IntercomSpace space) {
        Log.i(TAG, "present " + space + " (app " + appId + "): support is not available");
    }

    public void presentContent(@NonNull IntercomContent content) {
        Log.i(TAG, "present " + content + " (app " + appId + "): support is not available");
    }

    public void displayArticle(@NonNull String articleId) {
        presentContent(new IntercomContent.Article(articleId));
    }

    public void displayMessageComposer() {
        Log.i(TAG, "message composer (app " + appId + "): support is not available");
    }
}
