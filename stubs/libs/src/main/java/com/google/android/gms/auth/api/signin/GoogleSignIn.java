// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin). Google accounts and Play
// services are not on this device, so a sign-in never yields an account: the chooser answers at
// once that none is available, and the account task fails with ApiException SIGN_IN_REQUIRED (4).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_STATUS_CODE = "googleSignInStatusCode";
    static final int SIGN_IN_REQUIRED = 4;

    private GoogleSignIn() {
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Activity activity, @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    @NonNull
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        int statusCode = data == null ? SIGN_IN_REQUIRED : data.getIntExtra(EXTRA_STATUS_CODE, SIGN_IN_REQUIRED);
        return Tasks.forException(new ApiException(statusCode, "No Google account is available on this device"));
    }
}
