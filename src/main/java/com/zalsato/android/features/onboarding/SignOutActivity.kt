package com.zalsato.android.features.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalsato.android.managers.ActionCableManager
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras

/**
 * Signs the user out: forgets the API key, the stored session and the session cookies, closes the
 * socket, then opens the sign-in screen on a new task. It shows nothing itself. Biometric
 * credentials are kept, so the user can sign back in with them; an email passed in is prefilled
 * on the sign-in screen.
 */
class SignOutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The preferences go first: clearing them reads Session for the per-organization keys.
        AppPreferences.getInstance().clearPreferences()
        Session.clear()
        ZalsatoApiClient.cookieJar.clear()
        // The socket's headers hold the old API key, so its consumer is rebuilt on the next connect.
        ActionCableManager.disconnect(true)

        startActivity(SignInActivity.newIntent(this, intent.getStringExtra(Extras.EMAIL)))
        finish()
    }

    companion object {
        fun newIntent(context: Context, email: String? = null): Intent {
            val intent = Intent(context, SignOutActivity::class.java)
            intent.putExtra(Extras.EMAIL, email)
            return intent
        }
    }
}
