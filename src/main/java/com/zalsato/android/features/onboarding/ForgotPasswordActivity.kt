/*
 * Lets a user request a password-reset email. The email field is checked locally against Android's
 * email pattern, and a valid address is posted through passwordService. bindListeners connects
 * both the send button and the keyboard action to onSendClicked, which validates the text and
 * calls createForgotPassword. That method swaps the button for a progress indicator, enqueues the
 * request and keeps the call so onDestroy can cancel it. Both callbacks restore the button, and
 * the outcome is reported in a snackbar.
 */
package com.zalsato.android.features.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.MenuItem
import com.zalsato.android.R
import com.zalsato.android.api.rest.ApiCall
import com.zalsato.android.api.rest.ApiCallback
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.ActivityForgotPasswordBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.SnackbarShop
import retrofit2.Response

class ForgotPasswordActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ForgotPasswordActivity::class.java)
        }
    }

    private lateinit var binding: ActivityForgotPasswordBinding
    /**
     * Null until the first send. Each send replaces it, so onDestroy cancels only the most recent
     * request.
     */
    private var createForgotPasswordCall: ApiCall<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarNavigationIcon(R.drawable.ic_times_toolbar)
        bindListeners()
    }

    override fun onStart() {
        super.onStartWithoutEnsureLogged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar close icon and the back key both end in finishActivityFromTop.
            finishActivityFromTop()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromTop()
    }

    override fun onDestroy() {
        super.onDestroy()
        createForgotPasswordCall?.cancel()
    }

    private fun bindListeners() {
        binding.sendButton.setOnClickListener { onSendClicked() }

        // Runs on every edit. A check icon shows only while the text matches the email pattern,
        // and 0 removes the icon. Any error set by onSendClicked is cleared as soon as the user
        // types again.
        binding.emailView.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                    binding.emailView.endIconResource = R.drawable.ic_check_circle
                } else {
                    binding.emailView.endIconResource = 0
                }
                binding.emailView.errorText = null
            }
        })

        binding.emailView.setOnEditorActionListener { _, _, _ ->
            onSendClicked()
            // Returning false leaves the editor action unconsumed, so it is not reported as
            // handled.
            false
        }
    }

    private fun onSendClicked() {
        val email = binding.emailView.text.toString()
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailView.errorText = getString(R.string.form_error_invalid_email)
        } else {
            createForgotPassword(email)
        }
    }

    private fun createForgotPassword(email: String) {
        showProgress()
        // The request body nests the address under a user key rather than sending it at the top
        // level.
        val params: HashMap<String, Any> = HashMap()
        val user = HashMap<String, String>()
        user["email"] = email
        params["user"] = user

        createForgotPasswordCall = ZalsatoApiClient.passwordService.createForgotPassword(params)
        createForgotPasswordCall?.enqueue(object : ApiCallback<Boolean>() {
            override fun onResponse(response: Response<Boolean?>) {
                dismissProgress()
                // A null body shows no snackbar, but the button has already been restored just
                // above.
                if (response.body() != null) {
                    SnackbarShop.serveSuccess(this@ForgotPasswordActivity, getString(R.string.forgot_password_success))
                }
            }

            override fun onError(response: Response<*>) {
                ApiErrorHandler.handleWithSnackbar(this@ForgotPasswordActivity, response)
                dismissProgress()
            }
        })
    }

    private fun showProgress() {
        binding.sendButton.invisible()
        binding.buttonProgress.show()
    }

    private fun dismissProgress() {
        binding.sendButton.show()
        binding.buttonProgress.invisible()
    }
}
