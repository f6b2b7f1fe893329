// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): the account chooser of a
// device without Google accounts. It shows nothing and finishes with the status that no account
// is available (SIGN_IN_REQUIRED), for GoogleSignIn.getSignedInAccountFromIntent to report.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class NoAccountSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_STATUS_CODE, GoogleSignIn.SIGN_IN_REQUIRED));
        finish();
    }
}
