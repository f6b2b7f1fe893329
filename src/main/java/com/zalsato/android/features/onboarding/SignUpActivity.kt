package com.zalsato.android.features.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.util.Patterns
import androidx.activity.result.contract.ActivityResultContracts
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.api.ResponseCallback
import com.zalsato.android.api.rest.ApiCall
import com.zalsato.android.api.rest.ApiCallback
import com.zalsato.android.databinding.ActivitySignupBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.ApiKeyResponse
import com.zalsato.android.models.Member
import com.zalsato.android.models.MemberResponse
import com.zalsato.android.models.Profile
import com.zalsato.android.models.Session
import com.zalsato.android.models.User
import com.zalsato.android.models.UserResponse
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.design_system.TextInput
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import java.util.TimeZone
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

/**
 * Creates an account from an invitation's sign-up code (and the invited profile's id). The invited
 * member is looked up first to fill the form. On success the API key is saved as after a sign-in,
 * the session is refreshed and the app continues to MainActivity. A code the server refuses
 * (unknown or already used) is forgotten and the user goes to sign-in with that message.
 */
class SignUpActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context, code: String, profileId: String): Intent {
            val intent = Intent(context, SignUpActivity::class.java)
            intent.putExtra(Extras.CODE, code)
            intent.putExtra(Extras.PROFILE_ID, profileId)
            return intent
        }
    }

    private lateinit var binding: ActivitySignupBinding
    private lateinit var googleSignInClient: GoogleSignInClient
    private var code: String = ""
    private var profileId: String = ""
    private var getMemberCall: ApiCall<MemberResponse>? = null
    private var signUpCall: ApiCall<ApiKeyResponse>? = null

    private val googleSignUpActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                dismissProgress()
                return@registerForActivityResult
            }
            handleGoogleSignUp(GoogleSignIn.getSignedInAccountFromIntent(result.data))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        code = intent.getStringExtra(Extras.CODE).orEmpty()
        profileId = intent.getStringExtra(Extras.PROFILE_ID).orEmpty()

        setupGoogleSignIn()
        bindListeners()
        // After recreation the fields hold what the user typed, so they are not filled again.
        getMemberFromCode(savedInstanceState == null)
    }

    /**
     * Deliberately skips super.onStart() in favour of onStartWithoutEnsureLogged(), because this
     * screen runs before any API key is saved.
     */
    override fun onStart() {
        super.onStartWithoutEnsureLogged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // In-flight requests are cancelled so their callbacks do not touch this destroyed activity.
        getMemberCall?.cancel()
        signUpCall?.cancel()
    }

    // region -------------------------------------------- Setup
    private fun setupGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID")
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun bindListeners() {
        with(binding) {
            for (textInput in listOf(firstNameView, lastNameView, emailView, passwordView, confirmPasswordView)) {
                clearErrorOnChange(textInput)
            }
            passwordStrengthView.monitorPasswordInput(passwordView)
            // The keyboard's action on the last field signs up, as the button does.
            confirmPasswordView.setOnEditorActionListener { _, _, _ ->
                // The button is hidden while a sign-up is in progress.
                if (signUpButton.visibility == View.VISIBLE) onSignUpClicked()
                false
            }
            signUpButton.setOnClickListener { onSignUpClicked() }
            googleSignUpButton.setOnClickListener { signUpGoogle() }
            needHelpButton.setOnClickListener { Intercom.client().present(IntercomSpace.HelpCenter) }
        }
    }

    private fun clearErrorOnChange(textInput: TextInput) {
        textInput.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textInput.errorText = null
            }
        })
    }
    // endregion

    // region -------------------------------------------- Invited member
    private fun getMemberFromCode(fillForm: Boolean) {
        binding.contentLayout.invisible()
        binding.progressContainerLayout.show()

        getMemberCall = ZalsatoApiClient.registrationService.getMemberFromCode(code)
        getMemberCall?.enqueue(this, object : ApiCallback<MemberResponse>() {
            override fun onResponse(response: Response<MemberResponse>) {
                showForm()
                response.body()?.member?.let { if (fillForm) fillForm(it) }
            }

            // The server answers a code it does not know, or one already used, with a client error.
            override fun onClientError(response: Response<*>) {
                refuseCode()
            }

            // A network or server failure still shows the empty form; the server checks the code
            // again when the form is sent.
            override fun onError(response: Response<*>?) {
                showForm()
            }
        })
    }

    private fun showForm() {
        binding.progressContainerLayout.hide()
        binding.contentLayout.show()
    }

    private fun fillForm(member: Member) {
        val profile = member.profile ?: return
        with(binding) {
            titleLine1View.text = getString(R.string.signup_title_line_1_1) + " " + profile.firstName.orEmpty() + getString(R.string.signup_title_line_1_2)
            member.organization?.name?.let { titleLine2View.text = it + " " + getString(R.string.signup_title_line_2_2) }
            firstNameView.text = profile.firstName
            lastNameView.text = profile.lastName
            emailView.text = profile.email
        }
    }

    /**
     * Forgets the saved code, or SplashActivity would come back here on every start.
     */
    private fun refuseCode() {
        AppPreferences.getInstance().clearSignUpCode()
        AppPreferences.getInstance().clearProfileId()
        startActivity(SignInActivity.newIntent(this, null, getString(R.string.signup_code_already_used)))
        finish()
    }
    // endregion

    // region -------------------------------------------- Sign up
    /**
     * Every field is required, the email must be one and the two passwords must match. Each field
     * shows its own error, and nothing is sent while one is wrong.
     */
    private fun onSignUpClicked() {
        with(binding) {
            var isValid = true
            for (textInput in listOf(firstNameView, lastNameView, emailView, passwordView, confirmPasswordView)) {
                if (textInput.text.isNullOrEmpty()) {
                    textInput.errorText = getString(R.string.form_error_all_field_required)
                    isValid = false
                }
            }
            val email = emailView.text?.toString().orEmpty()
            if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailView.errorText = getString(R.string.form_error_invalid_email)
                isValid = false
            }
            val password = passwordView.text?.toString().orEmpty()
            val passwordConfirmation = confirmPasswordView.text?.toString().orEmpty()
            if (passwordConfirmation.isNotEmpty() && password != passwordConfirmation) {
                confirmPasswordView.errorText = getString(R.string.change_password_passwords_match_error)
                isValid = false
            }
            if (!isValid) return

            val user = User(
                email = email,
                password = password,
                passwordConfirmation = passwordConfirmation,
                timeZoneName = TimeZone.getDefault().id,
                timeFormat = if (DateFormat.is24HourFormat(this@SignUpActivity)) 24 else 12,
                code = code,
                codeProfileId = profileId,
                profile = Profile(firstName = firstNameView.text?.toString(), lastName = lastNameView.text?.toString())
            )
            signUp(user)
        }
    }

    private fun signUp(user: User) {
        AnalyticsUtils.logEvent("sign_up")
        AnalyticsUtils.logButtonClickEvent("button_sign_up")
        showProgress()
        signUpCall = ZalsatoApiClient.registrationService.signUpUser(UserResponse(user))
        signUpCall?.enqueue(this, signUpCallback)
    }

    private fun signUpGoogle() {
        AnalyticsUtils.logEvent("sign_up")
        AnalyticsUtils.logButtonClickEvent("button_sign_up_google")
        showProgress()
        googleSignUpActivityResult.launch(googleSignInClient.signInIntent)
    }

    private fun handleGoogleSignUp(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            if (account?.serverAuthCode != null) {
                signUpCall = ZalsatoApiClient.registrationService.signUpGoogle(
                    ZalsatoApiClient.BASE_URL + "users/auth/google_oauth2/callback", account.serverAuthCode, code
                )
                signUpCall?.enqueue(this, signUpCallback)
                return
            }
            dismissProgress()
            SnackbarShop.serveMaterialError(this, binding.contentContainerLayout, getString(R.string.status_signin_social_error))
            googleSignInClient.signOut()
        } catch (e: ApiException) {
            dismissProgress()
            Timber.e(e, "Exception in handleGoogleSignUp(): %s failed code=" + e.statusCode, e.message)
            SnackbarShop.serveMaterialError(this, binding.contentContainerLayout, getString(R.string.status_signin_social_error))
        }
    }

    private val signUpCallback = object : ApiCallback<ApiKeyResponse>() {
        override fun onResponse(response: Response<ApiKeyResponse>) {
            val apiKey = response.body()?.apiKey
            if (apiKey == null) {
                dismissProgress()
                SnackbarShop.serveMaterialServerError(this@SignUpActivity, binding.contentContainerLayout)
                return
            }
            AppPreferences.getInstance().saveApiKey(apiKey.id)
            // The invitation is used up, so SplashActivity must not come back here.
            AppPreferences.getInstance().clearProfileId()
            AppPreferences.getInstance().clearSignUpCode()
            FirebaseCrashlytics.getInstance().setUserId(apiKey.userId)
            refreshSessionAndStartMainActivity()
        }

        override fun onError(response: Response<*>?) {
            handleSignUpError(response)
        }
    }

    /**
     * The server names the refused fields in {"errors": {"field": ["message"]}}: a refused code
     * ends the sign-up, a taken email is shown under the email; any other message is shown as is.
     */
    private fun handleSignUpError(response: Response<*>?) {
        dismissProgress()
        // Reading the error body can throw, and it consumes the body.
        val errors = try {
            response?.errorBody()?.string()?.let { JSONObject(it).optJSONObject("errors") }
        } catch (e: Exception) {
            null
        }
        when {
            // A network failure has no response, and ApiCallback has already said so.
            response == null -> return
            errors == null || errors.length() == 0 -> SnackbarShop.serveMaterialServerError(this, binding.contentContainerLayout)
            errors.has("code") -> refuseCode()
            errors.has("email") -> binding.emailView.errorText = getString(R.string.signup_email_already_exists)
            else -> SnackbarShop.serveMaterialError(
                this, binding.contentContainerLayout, errors.optJSONArray(errors.keys().next())?.optString(0).orEmpty()
            )
        }
    }

    private fun refreshSessionAndStartMainActivity() {
        Session.refresh(object : ResponseCallback<SessionQuery.Data>() {
            override fun onResponse(data: SessionQuery.Data) {
                Session.user?.profile?.profileFragment?.displayFirstName?.let { AppPreferences.getInstance().saveUserFirstName(it) }
                startActivity(MainActivity.newIntent(this@SignUpActivity, null, null, null, true))
                finish()
            }

            // The account exists and its key is saved, so the next start goes to the main screen.
            override fun onFailure(exception: Exception) {
                dismissProgress()
                SnackbarShop.serveMaterialServerError(this@SignUpActivity, binding.contentContainerLayout)
            }
        })
    }
    // endregion

    private fun showProgress() {
        binding.signUpButton.invisible()
        binding.googleSignUpButton.isEnabled = false
        binding.buttonProgress.show()
    }

    private fun dismissProgress() {
        binding.signUpButton.show()
        binding.googleSignUpButton.isEnabled = true
        binding.buttonProgress.invisible()
    }
}
