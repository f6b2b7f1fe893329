// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): starts a sign-in and signs out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    final GoogleSignInOptions options;

    GoogleSignInClient(@NonNull Context context, @NonNull GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Opens the account chooser; its result goes to GoogleSignIn.getSignedInAccountFromIntent. */
    @NonNull
    public Intent getSignInIntent() {
        return new Intent(context, NoAccountSignInActivity.class);
    }

    /** Nobody is signed in, so this succeeds at once. */
    @NonNull
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
