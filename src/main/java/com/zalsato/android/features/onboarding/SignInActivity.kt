/*
 * Runs the sign-in screen for password and Google sign-in, sends credentials to the authentication
 * service and carries a successful login through to the main screen. The view model's flows start
 * each attempt, and callbacks built once in onCreate handle the replies. A password login may
 * first need a reCAPTCHA retry or an OTP screen. It then saves the API key, may show recovery
 * codes and then the biometric opt-in dialog, and finally refreshes the session before opening the
 * password-change or main screen. The view model holds the credential used across these steps.
 */
package com.zalsato.android.features.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.TaskStackBuilder
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.api.ResponseCallback
import com.zalsato.android.api.rest.ApiCall
import com.zalsato.android.api.rest.ApiCallback
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.ActivitySigninBinding
import com.zalsato.android.extensions.collectLifecycleFlow
import com.zalsato.android.extensions.launchActivityFromBottom
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.onboarding.SignInFragment
import com.zalsato.android.features.onboarding.SignInViewModel
import com.zalsato.android.features.onboarding.biometry.IgnoreBiometryDialogFragment
import com.zalsato.android.features.onboarding.biometry.SignInBiometryFragment
import com.zalsato.android.features.onboarding.change_password.ChangePasswordActivity
import com.zalsato.android.features.onboarding.otp.OnboardingOtpActivity
import com.zalsato.android.features.onboarding.otp.recovery_codes.OnboardingRecoveryCodesFragment
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.PermissionBlankStateDialogFragment
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.managers.recaptcha.RecaptchaAction
import com.zalsato.android.managers.recaptcha.RecaptchaManager
import com.zalsato.android.models.ApiKeyResponse
import com.zalsato.android.models.Credential
import com.zalsato.android.models.CredentialResponse
import com.zalsato.android.models.MultiFactorAuthenticationMethod
import com.zalsato.android.models.Session
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

class SignInActivity : BaseActivity() {

    companion object {
        /**
         * Shared by both the biometric opt-in dialog and the ignore-biometry dialog, so onPause
         * dismisses whichever of them is showing.
         */
        private const val ENABLE_BIOMETRY_TAG = "EnableBiometryFragment"

        fun newIntent(
            context: Context,
            email: String? = null,
            errorMessage: String? = null,
        ): Intent {
            // Extras may be null; onCreate then gets null for the error and shows no snackbar.
            val intent = Intent(context, SignInActivity::class.java)
            intent.putExtra(Extras.EMAIL, email)
            intent.putExtra(Extras.ERRORS, errorMessage)
            // CLEAR_TASK with NEW_TASK starts a fresh task with this screen as its root, so no
            // earlier activity stays behind it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    private lateinit var binding: ActivitySigninBinding
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Holds the latest request from any sign-in path, so onDestroy cancels only the one most
     * recently started.
     */
    private var signInCall: ApiCall<ApiKeyResponse>? = null
    private var signInCallback: ApiCallback<ApiKeyResponse>? = null
    private var signInSuspiciousCallback: ApiCallback<ApiKeyResponse>? = null
    private var socialSignInCallback: ApiCallback<ApiKeyResponse>? = null
    private val viewModel: SignInViewModel by viewModels()
    /**
     * Lazy, so the view model is first read after the activity exists; when the check fails, the
     * lambda shows the validation error and stops the progress.
     */
    private val recaptchaManager: RecaptchaManager by lazy {
        RecaptchaManager(viewModel) { handleSuspiciousError() }
    }

    private val googleSignInActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                dismissProgress()
                return@registerForActivityResult
            }
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleGoogleSignIn(task)
        }

    private val otpActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                dismissProgress()
                return@registerForActivityResult
            }
            // The OTP screen returns the final ApiKeyResponse under Extras.RESULT. It is wrapped
            // as a successful Response so it follows the same path as a direct password login. If
            // the result carries no data, nothing happens.
            result.data?.let {
                handleSuccessResponse(
                    Response.success(
                        IntentCompat.getParcelableExtra(
                            it,
                            Extras.RESULT,
                            ApiKeyResponse::class.java
                        )
                    )
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySigninBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extras are handed to the view model before the observers and fragments are set up,
        // so the first fragment can use them.
        viewModel.setDataFromExtras(intent.extras)
        bindObservers()

        setupData()
        setupViews()

        // On recreation the fragment manager restores the current fragment, and the error snackbar
        // is not shown a second time.
        if (savedInstanceState == null) {
            intent.extras?.getString(Extras.ERRORS)?.let {
                SnackbarShop.serveMaterialError(this, binding.mainContainerLayout, it)
            }
            routeToFragment()
        }
    }

    override fun onStart() {
        // Calls the base class's onStartWithoutEnsureLogged in place of its onStart.
        super.onStartWithoutEnsureLogged()
    }

    override fun onPause() {
        super.onPause()
        (supportFragmentManager.findFragmentByTag(ENABLE_BIOMETRY_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        signInCall?.cancel()
    }

    // region -------------------------------------------- Setup
    private fun bindObservers() {
        collectLifecycleFlow(viewModel.signInClickedFlow) { signIn(it) }
        collectLifecycleFlow(viewModel.googleSignInClickedFlow) { signInGoogle() }
        // The cancel flag is set in the view model before rerouting, so the next fragment choice
        // sees it.
        collectLifecycleFlow(viewModel.biometryCancelClickedFlow) {
            viewModel.userHasCanceledBiometricSignIn = true
            routeToFragment()
        }
    }

    private fun setupData() {
        setupGoogleSignIn()
        setupSignInCallback()
        setupSignInSuspiciousCallback()
        setupSocialSignInCallback()
    }

    private fun setupViews() {
        // Draws edge to edge. The listener below pads the fragment container by the system bar
        // insets and returns CONSUMED so child views do not apply them again.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.fragmentContainerView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                left = insets.left,
                top = insets.top,
                right = insets.right,
                bottom = insets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun routeToFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Picks the biometric prompt or the plain form from the view model. The fragment's class
        // string is its tag, and replace leaves only one fragment in the container.
        val newFragment =
            if (viewModel.shouldShowBiometricPrompt()) SignInBiometryFragment.newInstance() else SignInFragment.newInstance()

        fragmentTransaction.setCustomAnimations(R.anim.fade_in_short, 0)
            .replace(
                binding.fragmentContainerView.id,
                newFragment,
                newFragment.javaClass.toString()
            )
        fragmentTransaction.commit()
    }

    private fun setupGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID")
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun setupSignInCallback() {
        // Used for the first password attempt. If the body's error text contains "suspicious", it
        // gets a reCAPTCHA token for the LOGIN action and retries through
        // signInSuspiciousAssessment. Otherwise it goes to the OTP screen or finishes the success
        // flow.
        signInCallback = object : ApiCallback<ApiKeyResponse>() {
            override fun onResponse(response: Response<ApiKeyResponse>) {
                if (response.body()?.error?.contains("suspicious") == true) {
                    lifecycleScope.launch {
                        recaptchaManager.handleSuspiciousResponse(RecaptchaAction.LOGIN) {
                            signInSuspiciousAssessment(it)
                        }
                    }
                } else if (response.body()?.otpRequiredForLogin == true) {
                    handleOtpRequired(response)
                } else {
                    handleSuccessResponse(response)
                }
            }

            override fun onError(response: Response<*>?) {
                handleErrorResponse(response)
            }
        }
    }

    private fun setupSignInSuspiciousCallback() {
        // Used for the retry that carries the reCAPTCHA token. A second "suspicious" reply ends
        // the attempt with an error, so the check is not run again.
        signInSuspiciousCallback = object : ApiCallback<ApiKeyResponse>() {
            override fun onResponse(response: Response<ApiKeyResponse>) {
                if (response.body()?.error?.contains("suspicious") == true) {
                    handleSuspiciousError()
                } else if (response.body()?.otpRequiredForLogin == true) {
                    handleOtpRequired(response)
                } else {
                    handleSuccessResponse(response)
                }
            }

            override fun onError(response: Response<*>?) {
                handleErrorResponse(response)
            }
        }
    }

    //endregion

    // region -------------------------------------------- Callbacks Handlers
    private fun handleSuspiciousError() {
        SnackbarShop.serveMaterialError(
            this, binding.mainContainerLayout, getString(R.string.status_validation_error)
        )
        dismissProgress()
    }

    private fun handleOtpRequired(response: Response<ApiKeyResponse>) {
        // An unknown method, or a missing grace period or email-confirmation flag, launches
        // nothing.
        val method = MultiFactorAuthenticationMethod.fromValue(response.body()?.otpMethod) ?: return
        response.body()?.challengeGracePeriod?.let { challengeGracePeriod ->
            response.body()?.emailConfirmationRequired?.let { emailConfirmationRequired ->
                val intent = OnboardingOtpActivity.newIntent(
                    this, method, challengeGracePeriod, emailConfirmationRequired
                )
                launchActivityFromBottom(otpActivityResult, intent, this)
            }
        }
    }

    /**
     * The key is saved without redirecting, because recovery codes or the biometric dialog may
     * still need to show. Each branch ends in refreshSessionAndStartMainActivity. If the body has
     * no apiKey, nothing is saved, but the dialogs still run.
     */
    private fun handleSuccessResponse(response: Response<ApiKeyResponse>) {
        signInSuccessCallback(response, false)
        if (!presentRecoveryCodesIfNeeded(response)) {
            presentBiometricOptionIfNeeded(response)
        }
    }

    private fun handleErrorResponse(response: Response<*>?) {
        dismissProgress()
        // Any failed password sign-in clears the stored biometric credentials.
        viewModel.biometricAuthenticationManager.clearCredentials()
        // Reading the error body can throw. The failure is treated like an empty body, so the
        // generic sign-in error shows.
        val errorBodyString = try {
            response?.errorBody()?.bytes()?.toString(Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
        errorBodyString?.let {
            // Only an error body containing "unconfirmed_email" gets the dedicated message. Any
            // other body, or none, gets the generic sign-in error.
            if (it.contains("unconfirmed_email")) {
                SnackbarShop.serveMaterialError(
                    this, binding.mainContainerLayout, getString(R.string.status_signin_unconfirmed_error)
                )
            } else {
                SnackbarShop.serveMaterialError(this, binding.mainContainerLayout, getString(R.string.status_signin_error))
            }
        } ?: SnackbarShop.serveMaterialError(
            this, binding.mainContainerLayout, getString(R.string.status_signin_error)
        )
    }

    private fun setupSocialSignInCallback() {
        // Google sign-in goes straight to the session refresh through the default redirect. It
        // skips recovery codes and the biometric prompt.
        socialSignInCallback = object : ApiCallback<ApiKeyResponse>() {
            override fun onResponse(response: Response<ApiKeyResponse>) {
                signInSuccessCallback(response)
            }

            // A client error keeps the Google account signed in. Other errors and unexpected
            // failures sign it out, so the next attempt shows the account picker again.
            override fun onClientError(response: Response<*>) {
                dismissProgress()
                SnackbarShop.serveMaterialError(this@SignInActivity, binding.mainContainerLayout, getString(R.string.status_signin_error))
            }

            override fun onError(response: Response<*>?) {
                dismissProgress()
                googleSignInClient.signOut()
                SnackbarShop.serveMaterialError(this@SignInActivity, binding.mainContainerLayout, getString(R.string.status_signin_social_error))
            }

            override fun onUnexpectedError(t: Throwable) {
                dismissProgress()
                googleSignInClient.signOut()
                SnackbarShop.serveMaterialError(this@SignInActivity, binding.mainContainerLayout, getString(R.string.status_signin_social_error))
            }
        }
    }

    /**
     * With redirectToMainActivity false, the key is stored and the old profile and sign-up code
     * are cleared, but no navigation happens.
     */
    private fun signInSuccessCallback(
        response: Response<ApiKeyResponse>?,
        redirectToMainActivity: Boolean = true,
    ) {
        response?.body()?.apiKey?.let { apiKey ->
            AppPreferences.getInstance().saveApiKey(apiKey.id)
            AppPreferences.getInstance().clearProfileId()
            AppPreferences.getInstance().clearSignUpCode()
            FirebaseCrashlytics.getInstance().setUserId(apiKey.userId)
            if (redirectToMainActivity) {
                refreshSessionAndStartMainActivity(response)
            }
        }
    }
    // endregion

    // region -------------------------------------------- Auth
    private fun signInGoogle() {
        AnalyticsUtils.logEvent("login")
        AnalyticsUtils.logButtonClickEvent("button_sign_in_google")
        val signInIntent = googleSignInClient.signInIntent
        googleSignInActivityResult.launch(signInIntent)
    }

    private fun signIn(credential: Credential) {
        AnalyticsUtils.logEvent("login")
        AnalyticsUtils.logButtonClickEvent("button_sign_in")
        viewModel.credential = credential
        // The credential is kept in the view model because the reCAPTCHA retry and the biometric
        // opt-in both read it later.
        signInCall = ZalsatoApiClient.authenticationService.signIn(CredentialResponse(viewModel.credential))
        signInCallback?.let { signInCall?.enqueue(this@SignInActivity, it) }
    }
    // endregion

    // region -------------------------------------------- Actions
    private fun signInSuspiciousAssessment(recaptchaToken: String) {
        AnalyticsUtils.logEvent("login")
        AnalyticsUtils.logButtonClickEvent("button_sign_in_suspicious")

        // Sends the same stored credential again, this time with the reCAPTCHA token, and handles
        // the reply with the suspicious-retry callback.
        signInCall = ZalsatoApiClient.authenticationService
                .signIn(CredentialResponse(viewModel.credential, recaptchaToken))
        signInSuspiciousCallback?.let { signInCall?.enqueue(this, it) }
    }

    /**
     * Returns true when the codes sheet is shown. The biometric step then waits until the sheet is
     * dismissed, so both are never on screen at once.
     */
    private fun presentRecoveryCodesIfNeeded(response: Response<ApiKeyResponse>): Boolean {
        val recoveryCodes = response.body()?.recoveryCodes
        if (!recoveryCodes.isNullOrEmpty()) {
            OnboardingRecoveryCodesFragment.newInstanceAndShow(supportFragmentManager, recoveryCodes)
                .onDismissListener = { presentBiometricOptionIfNeeded(response) }
            return true
        } else {
            return false
        }
    }

    private fun presentBiometricOptionIfNeeded(response: Response<ApiKeyResponse>) {
        // Without biometric hardware support, the preference is saved as false and the flow goes
        // straight on.
        if (!viewModel.biometricAuthenticationManager.isBiometricSupported) {
            AppPreferences.getInstance().saveBiometricAuthenticationEnabled(false)
            refreshSessionAndStartMainActivity(response)
            return
        }
        // Non-null means a choice was already saved. With true, the new credential replaces the
        // stored one for the next biometric sign-in. With false, nothing is stored. Either way the
        // dialog is not shown again.
        val biometryDisabledByUser = AppPreferences.getInstance().biometricAuthenticationEnabled
        if (biometryDisabledByUser != null) {
            if (biometryDisabledByUser) {
                viewModel.biometricAuthenticationManager.persistCredentials(viewModel.credential)
            }
            refreshSessionAndStartMainActivity(response)
            return
        }

        val enableBiometryDialogFragment = PermissionBlankStateDialogFragment.newInstance(
            getString(R.string.biometry_signin_activate_title),
            getString(R.string.biometry_signin_activate_description),
            getString(R.string.biometry_signin_activate_action),
            R.drawable.artwork_biometry_permission,
            false,
            false,
            getString(R.string.biometry_signin_activate_ignore)
        )
        // Positive turns biometry on. Ignore turns it off and saves that choice. Negative proceeds
        // without saving anything, so the preference stays null and the dialog appears at the next
        // sign-in.
        enableBiometryDialogFragment.onPositive { enableBiometry(true, response) }
        enableBiometryDialogFragment.onNegative { refreshSessionAndStartMainActivity(response) }
        enableBiometryDialogFragment.onIgnore { enableBiometry(false, response) }
        enableBiometryDialogFragment.showSafely(supportFragmentManager, ENABLE_BIOMETRY_TAG)
    }

    private fun enableBiometry(enable: Boolean, response: Response<ApiKeyResponse>) {
        if (enable) {
            viewModel.biometricAuthenticationManager.persistCredentials(viewModel.credential)
            AppPreferences.getInstance().saveBiometricAuthenticationEnabled(true)
            refreshSessionAndStartMainActivity(response)
        } else {
            // Declining keeps only the email, clears any stored credentials and records false,
            // then waits for the info dialog to close before navigating.
            AppPreferences.getInstance().saveUserEmail(viewModel.credential.email)
            viewModel.biometricAuthenticationManager.clearCredentials()
            AppPreferences.getInstance().saveBiometricAuthenticationEnabled(false)

            val dialog = IgnoreBiometryDialogFragment.newInstance()
            dialog.setOnDismiss { refreshSessionAndStartMainActivity(response) }
            dialog.showSafely(supportFragmentManager, ENABLE_BIOMETRY_TAG)
        }
    }

    private fun refreshSessionAndStartMainActivity(response: Response<ApiKeyResponse>) {
        // The session is refreshed first, so the forceNewPassword flag and the display name
        // reflect the account that just signed in.
        Session.refresh(object : ResponseCallback<SessionQuery.Data>() {
            override fun onResponse(data: SessionQuery.Data) {
                val profileFragment = Session.user?.profile?.profileFragment
                profileFragment?.displayFirstName?.let { AppPreferences.getInstance().saveUserFirstName(it) }
                // A forced password change opens ChangePasswordActivity with its parent stack
                // built under it. Otherwise the main screen opens. This screen finishes in both
                // cases.
                if (Session.user != null && Session.user!!.forceNewPassword) {
                    TaskStackBuilder.create(this@SignInActivity)
                        .addNextIntentWithParentStack(ChangePasswordActivity.newIntent(this@SignInActivity))
                        .startActivities()
                } else {
                    startActivity(MainActivity.newIntent(this@SignInActivity, null, null, null, true))
                }
                finish()
            }

            override fun onFailure(exception: Exception) {
                dismissProgress()
                // On refresh failure the error handler is given the earlier sign-in response,
                // since no other response is available here.
                ApiErrorHandler.handleWithMaterialSnackbar(this@SignInActivity, binding.mainContainerLayout, response)
            }
        })
    }

    private fun handleGoogleSignIn(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the Google task failed. That is handled by the
            // catch below, which does not sign out.
            val account = completedTask.getResult(ApiException::class.java)
            if (account?.serverAuthCode != null) {
                signInCall = ZalsatoApiClient.authenticationService.signInGoogle(
                    ZalsatoApiClient.BASE_URL + "users/auth/google_oauth2/callback", account.serverAuthCode
                )
                // The chained let returns from the method once the request is enqueued and enqueue
                // yields a non-null value. Otherwise, including when there is no auth code, the
                // code falls through to the error and sign-out below.
                socialSignInCallback?.let { signInCall?.enqueue(this@SignInActivity, it) }?.let { return }
            }
            dismissProgress()
            SnackbarShop.serveMaterialError(this, binding.mainContainerLayout, getString(R.string.status_signin_social_error))
            googleSignInClient.signOut()
        } catch (e: ApiException) {
            dismissProgress()
            // The status code is joined into the format string, and the exception message fills
            // the %s.
            Timber.e(e, "Exception in handleGoogleSignIn(): %s failed code=" + e.statusCode, e.message)
            SnackbarShop.serveMaterialServerError(this, binding.mainContainerLayout)
        }
    }
    // endregion

    private fun dismissProgress() {
        // Progress state lives in the view model, so every error path here goes through this
        // single call.
        viewModel.dismissProgress()
    }
}
