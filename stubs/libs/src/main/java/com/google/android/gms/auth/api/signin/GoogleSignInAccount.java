// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): a signed-in Google account.
// No account is ever available through the stand-in sign-in, so none is made here.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.Nullable;

public class GoogleSignInAccount {
    @Nullable
    private final String email;
    @Nullable
    private final String serverAuthCode;

    GoogleSignInAccount(@Nullable String email, @Nullable String serverAuthCode) {
        this.email = email;
        this.serverAuthCode = serverAuthCode;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
