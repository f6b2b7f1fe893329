/*
 * A fragment where the user enters a multi-factor recovery code, which is reformatted as it is
 * typed and sent through the view model's challengeRecoveryCode call when the editor action fires.
 * One observer on that call's observable drives the UI. It toggles between progress and input,
 * shows server errors, and on success finishes the host activity with RESULT_OK and the response.
 * A response whose error mentions "suspicious" triggers a recaptcha step. The token is saved on
 * the view model and the call is repeated once.
 */
package com.zalsato.android.features.onboarding.otp.recovery_code

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalsato.android.FlavorConfig
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentOnboardingRecoveryCodeBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.managers.recaptcha.RecaptchaAction
import com.zalsato.android.managers.recaptcha.RecaptchaManager
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.SnackbarShop
import kotlinx.coroutines.launch

class OnboardingRecoveryCodeFragment : BaseFragment() {
    companion object {
        fun newInstance(): OnboardingRecoveryCodeFragment {
            return OnboardingRecoveryCodeFragment()
        }
    }

    private var _binding: FragmentOnboardingRecoveryCodeBinding? = null
    /**
     * Throws if used outside the onCreateView to onDestroyView window, so observers are tied to
     * viewLifecycleOwner rather than the fragment.
     */
    private val binding get() = _binding!!
    private val viewModel: OnboardingRecoveryCodeViewModel by viewModels()
    /**
     * Created lazily on the first suspicious response; the lambda passed here routes to
     * handleSuspiciousError.
     */
    private val recaptchaManager: RecaptchaManager by lazy {
        RecaptchaManager(viewModel) {
            handleSuspiciousError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingRecoveryCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the input is wired, so the first call the input can
        // trigger already has a listener.
        bindObservers()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindObservers() {
        bindChallengeRecoveryCodeObserver()
    }

    private fun bindChallengeRecoveryCodeObserver() {
        // Each status is checked by a separate if: loading shows progress and hides input, and
        // every other status restores the input.
        viewModel.challengeRecoveryCode.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status.isLoading()) {
                binding.progressBar.show()
                binding.recoveryCodeInput.hide()
            } else {
                binding.progressBar.hide()
                binding.recoveryCodeInput.show()
            }

            if (resource.status == Status.ERROR) {
                SnackbarShop.serveMaterialServerError(requireContext(), binding.root)
                binding.recoveryCodeInput.requestFocus()
            }

            if (resource.status == Status.SUCCESS) {
                // Only an explicit success of true finishes; a false or null success and null data
                // all fall to the else branch.
                if (resource.data?.success == true) {
                    binding.recoveryCodeInput.errorText = null
                    val intent = Intent().putExtra(Extras.RESULT, resource.data)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finishActivityFromLeft()
                } else {
                    // takeIf yields null when data is null or the error lacks "suspicious", so run
                    // shows the invalid-code text. For example, an error of "suspicious_request"
                    // goes to recaptcha, while "wrong_code" shows the invalid-code message.
                    resource.data?.takeIf { it.error?.contains("suspicious") == true }?.let {
                        handleSuspicious()
                    } ?: run {
                        binding.recoveryCodeInput.errorText = getString(R.string.mfa_one_time_password_recovery_code_invalid_code)
                        binding.recoveryCodeInput.requestFocus()
                    }
                }
            }
        }
    }

    private fun handleSuspicious() {
        // A null token means no recaptcha has been tried yet. Once a token is stored, a further
        // suspicious response shows the validation error instead of starting recaptcha again, so
        // the retry happens at most once.
        if (viewModel.recaptchaToken == null) {
            lifecycleScope.launch {
                recaptchaManager.handleSuspiciousResponse(RecaptchaAction.RECOVERY_CODE) { recaptchaToken ->
                    suspiciousAssessment(recaptchaToken)
                }
            }
        } else handleSuspiciousError()
    }

    /**
     * The token is stored on the view model before the call is re-run, so the repeated challenge
     * can read it from there.
     */
    private fun suspiciousAssessment(recaptchaToken: String) {
        viewModel.recaptchaToken = recaptchaToken
        viewModel.challengeRecoveryCode.call()
    }

    private fun handleSuspiciousError() {
        SnackbarShop.serveMaterialError(requireContext(), binding.root, getString(R.string.status_validation_error))
    }

    private fun setupViews() {
        setupDescription()
        setupCodeInput()
    }

    private fun setupDescription() {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder
            .append("${getString(R.string.mfa_one_time_password_recovery_code_description)} ")

        val learnMoreSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                FlavorConfig.IntercomArticle.MultiFactorAuthentication.presentContent()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireContext(), R.color.tertiary_500)
            }
        }
        // Taken after the description and its trailing space are appended, so the span covers only
        // the learn-more text. A 40-character description starts the span at index 41.
        val learnMoreStartIndex = spannableStringBuilder.length
        spannableStringBuilder.append(getString(R.string.general_learn_more))
        spannableStringBuilder.setSpan(
            learnMoreSpan,
            learnMoreStartIndex,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val spannableString = SpannedString(spannableStringBuilder)
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding.oneTimePasswordDescriptionView.movementMethod = LinkMovementMethod.getInstance()
        binding.oneTimePasswordDescriptionView.text = spannableString
    }

    private fun setupCodeInput() {
        binding.recoveryCodeInput.apply {
            // Caps raw input at codeMaxLength characters; the formatted text written back by the
            // watcher is also subject to this filter.
            setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(viewModel.codeMaxLength)))
            setTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(text: Editable) {
                    val formattedCode = viewModel.formatRecoveryCode(text.toString())
                    // Detach while rewriting the text so the change does not re-trigger this watcher
                    removeTextChangedListener(this)
                    binding.recoveryCodeInput.text = formattedCode
                    // Replacing the text resets the cursor, so it is moved to the end to keep
                    // typing natural.
                    binding.recoveryCodeInput.setSelection(formattedCode.length)
                    setTextChangedListener(this)
                }
            })
            setOnEditorActionListener { _, _, _ ->
                challengeRecoveryCode()
                // Returning false leaves the event unconsumed, so the default editor action
                // handling still runs.
                false
            }
            editTextGravity = android.view.Gravity.CENTER
        }
    }

    private fun challengeRecoveryCode() {
        viewModel.recoveryCode = binding.recoveryCodeInput.text.toString()
        // A badly formatted code shows a format error and focuses the input without making any
        // call.
        if (viewModel.isCodeValid()) {
            viewModel.challengeRecoveryCode.call()
        } else {
            binding.recoveryCodeInput.errorText = getString(R.string.mfa_one_time_password_recovery_code_invalid_code_format)
            binding.recoveryCodeInput.requestFocus()
        }
    }
}
