/*
 * Runs the one-time-password step of onboarding sign-in and returns the resulting ApiKeyResponse
 * to whoever started the host activity. newInstance packs the OTP method, grace period and
 * email-confirmation flag into arguments, and onViewCreated hands them to the view model, whose
 * fields then drive the image, texts and button visibility. Submitting a code stores it on the
 * view model and calls challengeOtp, and that call's observer handles loading, errors and success.
 * A reply flagged "suspicious" starts a recaptcha check that stores a token and repeats the
 * challenge. A successful challenge or an OK result from the recovery-code screen sets the
 * activity result and finishes the activity.
 */
package com.zalsato.android.features.onboarding.otp

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentOnboardingOtpBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.extensions.setDebouncedClickListener
import com.zalsato.android.features.onboarding.otp.recovery_code.OnboardingRecoveryCodeActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.managers.recaptcha.RecaptchaAction
import com.zalsato.android.managers.recaptcha.RecaptchaManager
import com.zalsato.android.models.ApiKeyResponse
import com.zalsato.android.models.MultiFactorAuthenticationMethod
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import kotlinx.coroutines.launch

class OnboardingOtpFragment : BaseFragment() {

    private var _binding: FragmentOnboardingOtpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * IllegalStateException from checkNotNull.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel: OnboardingOtpViewModel by viewModels()

    private val recaptchaManager by lazy {
        // Lazy, so the manager is built on first use. It takes its recaptcha client from the view
        // model and shows the validation-error snackbar when the assessment itself fails.
        RecaptchaManager(recaptchaClientProvider = viewModel, onSuspiciousAssessmentError = { handleSuspiciousError() })
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, which
     * the Activity Result API requires.
     */
    private val recoveryCodeActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        result.data?.let {
            // If the extra is absent, null is passed on and the activity still finishes with
            // RESULT_OK.
            val data = IntentCompat.getParcelableExtra(it, Extras.RESULT, ApiKeyResponse::class.java)
            setupReturnIntent(data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Must run before setupViews, because every setup reads view-model values derived from
            // these arguments. requireArguments throws if the fragment was not created through
            // newInstance.
            setDataFromArguments(requireArguments())
        }
        bindObservers()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // lives on.
        _binding = null
    }

    // region Binding observables

    private fun bindObservers() {
        bindChallengeOtpObserver()
        bindResendEmailCodeObserver()
    }

    private fun bindChallengeOtpObserver() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // binding is never read after it is cleared.
        viewModel.challengeOtp.observable.observe(viewLifecycleOwner) { resource ->
            val isLoading = resource.status.isLoading()
            with(binding) {
                otpCodeInput.isVisible = !isLoading
                trustDeviceCheckbox.isVisible = !isLoading
                buttonsContainerLayout.isVisible = !isLoading
                progressBar.isVisible = isLoading
            }

            if (resource.status == Status.ERROR) {
                SnackbarShop.serveMaterialServerError(requireContext(), binding.root)
                binding.otpCodeInput.requestFocusToEnd()
            }

            if (resource.status == Status.SUCCESS) {
                // Null data counts as a rejected code as well as an explicit false.
                if (resource.data?.success != true) {
                    val error = resource.data?.error
                    // Only a server error text containing "suspicious" goes to recaptcha; any
                    // other failure just marks the input invalid.
                    if (error?.contains("suspicious") == true) {
                        handleSuspicious()
                    } else {
                        binding.otpCodeInput.isValid = false
                        binding.otpCodeInput.requestFocusToEnd()
                    }
                } else {
                    binding.otpCodeInput.isValid = true
                    setupReturnIntent(resource.data)
                }
            }
        }
    }

    private fun handleSuspicious() {
        // A stored token means the recaptcha retry has already run, so a second suspicious reply
        // only shows an error instead of looping.
        if (viewModel.recaptchaToken != null) {
            handleSuspiciousError()
        } else {
            // Launched in lifecycleScope so the work is cancelled with the fragment.
            // suspiciousAssessment is passed as the callback that receives the token.
            lifecycleScope.launch {
                recaptchaManager.handleSuspiciousResponse(RecaptchaAction.OTP, ::suspiciousAssessment)
            }
        }
    }

    private fun suspiciousAssessment(recaptchaToken: String) {
        // Stored before the retry so a repeated suspicious reply takes the error branch in
        // handleSuspicious.
        viewModel.recaptchaToken = recaptchaToken
        viewModel.challengeOtp.call()
    }

    private fun handleSuspiciousError() {
        SnackbarShop.serveMaterialError(requireContext(), binding.root, getString(R.string.status_validation_error))
    }

    private fun bindResendEmailCodeObserver() {
        viewModel.resendEmailCode.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                SnackbarShop.serveMaterialSuccess(
                    requireContext(),
                    binding.mainContainerLayout,
                    getString(R.string.mfa_one_time_password_resend_code_email_sent)
                )
            }
        }
    }

    // endregion

    // region Setups

    private fun setupViews() {
        setupImage()
        setupTitle()
        setupDescription()
        setupCodeInput()
        setupTrustDeviceCheckbox()
        setupResendCodeButton()
        setupRecoveryCodeButton()
        setupButtonsDivider()
    }

    private fun setupImage() {
        binding.oneTimePasswordImageView.setImageResource(viewModel.imageResource)
    }

    private fun setupTitle() {
        binding.oneTimePasswordTitleView.text = viewModel.title.asString(requireContext())
    }

    private fun setupDescription() {
        binding.oneTimePasswordDescriptionView.text = viewModel.description.asString(requireContext()).parseAsHtml()
    }

    private fun setupCodeInput() {
        binding.otpCodeInput.setSendCode {
            // The attempt is stored on the view model first because challengeOtp.call() takes no
            // arguments.
            viewModel.otpAttempt = it
            viewModel.challengeOtp.call()
        }
    }

    private fun setupTrustDeviceCheckbox() {
        binding.trustDeviceCheckbox.text = viewModel.challengeGracePeriodText.asString(requireContext())
        // The view model is updated only on check changes, so it keeps its own value until the
        // user toggles the box.
        binding.trustDeviceCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.skipOtpChallengeUntilRequired = isChecked
        }
    }

    private fun setupResendCodeButton() {
        with(binding.resendCodeButton) {
            setDebouncedClickListener { viewModel.resendEmailCode.call() }
            // Resending is offered only for the email method.
            isVisible = viewModel.otpMethod == MultiFactorAuthenticationMethod.Email
        }
    }

    private fun setupRecoveryCodeButton() {
        with(binding.recoveryCodeButton) {
            setOnClickListener {
                launchActivityFromRight(
                    activityResultLauncher = recoveryCodeActivityResult,
                    intent = OnboardingRecoveryCodeActivity.newIntent(requireContext()),
                    activity = requireActivity()
                )
            }
            // The recovery-code path is hidden whenever email confirmation is required.
            isVisible = !viewModel.otpEmailConfirmationRequired
        }
    }

    private fun setupButtonsDivider() {
        // Relies on running after both button setups. For example, email method with confirmation
        // required gives resend visible and recovery hidden, so the divider is hidden.
        binding.buttonsDivider.isVisible =
            binding.resendCodeButton.isVisible && binding.recoveryCodeButton.isVisible
    }

    // endregion

    // region Intents

    private fun setupReturnIntent(apiKey: ApiKeyResponse?) {
        val data = Intent()
            .putExtra(Extras.RESULT, apiKey)
        // The result is set before finishing so the caller receives it.
        requireActivity().setResult(RESULT_OK, data)
        finishActivityFromTop(requireActivity())
    }

    // endregion

    companion object {
        fun newInstance(
            otpMethod: MultiFactorAuthenticationMethod,
            challengeGracePeriod: Int,
            emailConfirmationRequired: Boolean
        ) = OnboardingOtpFragment().apply {
            // These keys are what setDataFromArguments reads back. The method enum is stored as a
            // Serializable.
            arguments = Bundle().apply {
                putSerializable(Extras.OTP_METHOD, otpMethod)
                putInt(Extras.OTP_CHALLENGE_GRACE_PERIOD, challengeGracePeriod)
                putBoolean(Extras.OTP_EMAIL_CONFIRMATION_REQUIRED, emailConfirmationRequired)
            }
        }
    }
}
