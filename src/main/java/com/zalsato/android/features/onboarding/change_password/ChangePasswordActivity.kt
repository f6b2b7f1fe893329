package com.zalsato.android.features.onboarding.change_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.ResponseCallback
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.ActivityChangePasswordBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.UpdatePasswordMutation
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.managers.biometric.BiometricAuthenticationManager
import com.zalsato.android.models.Credential
import com.zalsato.android.models.Session
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.SnackbarShop

/**
 * Lets a signed-in user choose a new password: right after sign-in when the account must change
 * it (Session.user.forceNewPassword), or later on request. Once the password is changed, the
 * session is refreshed and the app continues to MainActivity on a new task.
 */
class ChangePasswordActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }

    private lateinit var binding: ActivityChangePasswordBinding
    private val viewModel: ChangePasswordViewModel by viewModels()
    private val biometricAuthenticationManager by lazy { BiometricAuthenticationManager() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarNavigationIcon(R.drawable.ic_times_toolbar)
        setupViews()
        bindListeners()
        bindObservers()
        viewModel.organizationsSecurity.fetch()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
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

    private fun setupViews() {
        // The warning explains why this screen came up on its own after sign-in.
        if (Session.user?.forceNewPassword == true) {
            binding.warningView.show()
        }
    }

    private fun bindListeners() {
        binding.newPasswordView.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.newPassword = s.toString()
                binding.newPasswordView.errorText = null
            }
        })

        binding.confirmPasswordView.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.confirmPassword = s.toString()
                binding.confirmPasswordView.errorText = null
            }
        })

        binding.passwordStrengthView.monitorPasswordInput(binding.newPasswordView)

        binding.changePasswordButton.setOnClickListener { onSaveClicked() }

        // Returning false leaves the editor action unconsumed, so its default handling still runs.
        binding.confirmPasswordView.setOnEditorActionListener { _, _, _ ->
            onSaveClicked()
            false
        }
    }

    private fun bindObservers() {
        viewModel.organizationsSecurity.observable.observe(this) { resource ->
            // The rules are shown as a hint under the new password. Without them (still loading or
            // failed) nothing is shown; the server checks the password when it is sent either way.
            if (resource.status == Status.SUCCESS) {
                resource.data?.let { data ->
                    val requirements = viewModel.getPasswordRequirements(data)
                    binding.newPasswordView.assistiveText = if (requirements.isEmpty()) {
                        null
                    } else {
                        requirements.joinToString("\n") { it.asString(this) }
                    }
                }
            }
        }

        viewModel.updatePassword.observable.observe(this) { resource ->
            val dialog = supportFragmentManager.findFragmentByTag(ActionFeedbackDialogFragment.TAG) as ActionFeedbackDialogFragment?
            if (resource.status == Status.SUCCESS) {
                dialog?.onFinishLoading { onPasswordChanged() } ?: onPasswordChanged()
            }
            if (resource.status == Status.ERROR) {
                dialog?.onDismiss { handleUpdatePasswordError(resource) } ?: handleUpdatePasswordError(resource)
            }
        }
    }

    /**
     * Mismatched passwords show an error under the confirmation and nothing is sent. Everything
     * else (length, rules) is left to the server, which answers with errors in its payload.
     */
    private fun onSaveClicked() {
        if (viewModel.newPassword != viewModel.confirmPassword) {
            binding.confirmPasswordView.errorText = getString(R.string.change_password_passwords_match_error)
            return
        }

        // The dialog is added under its tag before the call, because the result observer finds it
        // by this tag.
        ActionFeedbackDialogFragment.newInstance(
            loadingLine1Text = getString(R.string.change_password_loading_password),
            line1Text = getString(R.string.change_password_loading_changed),
            line2Text = ""
        ).showSafely(supportFragmentManager, ActionFeedbackDialogFragment.TAG)
        viewModel.updatePassword.call()
    }

    /**
     * A payload error shows its full message; a failure without one (network, server) shows the
     * generic server error.
     */
    private fun handleUpdatePasswordError(resource: Resource<UpdatePasswordMutation.UpdatePassword>) {
        val errorMessage = resource.errors?.errors?.firstOrNull()?.fullMessage
        if (errorMessage != null) {
            SnackbarShop.serveMaterialError(this, binding.mainContainerLayout, errorMessage)
        } else {
            SnackbarShop.serveMaterialServerError(this, binding.mainContainerLayout)
        }
    }

    /**
     * Stored biometric credentials would still hold the old password, so they are replaced. The
     * session is then refreshed so it no longer asks for a new password, and the app continues
     * even if that refresh fails, since the password itself was changed.
     */
    private fun onPasswordChanged() {
        if (AppPreferences.getInstance().biometricAuthenticationEnabled == true) {
            Session.user?.email?.let { email ->
                biometricAuthenticationManager.persistCredentials(Credential(email, viewModel.newPassword))
            }
        }

        Session.refresh(object : ResponseCallback<SessionQuery.Data>() {
            override fun onResponse(data: SessionQuery.Data) {
                startMainActivity()
            }

            override fun onFailure(exception: Exception) {
                startMainActivity()
            }
        })
    }

    /**
     * As after sign-in, MainActivity starts on a new task, so Back cannot return here.
     */
    private fun startMainActivity() {
        startActivity(MainActivity.newIntent(this, null, null, null, true))
        finish()
    }
}
