/*
 * Reads both fields, checks them with the activity-scoped SignInViewModel, and passes a Credential
 * to it. The view model then signs in and later emits dismissProgress. This fragment shows the
 * progress itself when a sign-in starts, while the view model emits dismissProgress and may emit
 * showProgress. Because the button is hidden while progress shows, a second submit is refused
 * until dismissProgress.
 */
package com.zalsato.android.features.onboarding

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalsato.android.databinding.FragmentSignInBinding
import com.zalsato.android.extensions.collectLifecycleFlow
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.models.Credential
import com.zalsato.android.utils.SimpleTextWatcher
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

/**
 * The email and password form. The host activity, through the shared SignInViewModel, sends the
 * credential and dismisses the progress when the sign-in fails.
 */
class SignInFragment : BaseFragment() {

    private var _binding: FragmentSignInBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Shared with the host activity, which receives the sign-in calls and sends the progress
     * events.
     */
    private val viewModel: SignInViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
        setupViews(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindObservers() {
        // Collected through collectLifecycleFlow, so the events are handled alongside this
        // fragment's lifecycle.
        collectLifecycleFlow(viewModel.showProgress) { showProgress() }
        collectLifecycleFlow(viewModel.dismissProgress) { dismissProgress() }
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        with(binding) {
            // The email given by the caller wins over the one remembered from an earlier sign-in.
            if (savedInstanceState == null) {
                // Only on first creation, so text the user typed survives recreation.
                emailView.text = viewModel.prefilledEmail ?: viewModel.userEmail
            }
            emailView.setTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Typing in a field clears that field's error shown by the last attempt.
                    emailView.errorText = null
                }
            })
            passwordView.setTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    passwordView.errorText = null
                }
            })
            // The keyboard's action on the password signs in, as the button does.
            passwordView.setOnEditorActionListener { _, _, event ->
                if ((event == null || event.action == KeyEvent.ACTION_DOWN) && signInButton.visibility == View.VISIBLE) {
                    onSignInClicked()
                }
                // Returning false leaves the editor's default handling in place.
                false
            }
            signInButton.setOnClickListener { onSignInClicked() }
            signInWithGoogleButton.setOnClickListener {
                // Shows progress before handing over, since Google sign-in gives no field feedback
                // here.
                showProgress()
                viewModel.onGoogleSignInClicked()
            }
            forgotPasswordButton.setOnClickListener {
                requireActivity().startActivityFromBottom(ForgotPasswordActivity.newIntent(requireContext()))
            }
            needHelpButton.setOnClickListener { Intercom.client().present(IntercomSpace.HelpCenter) }
        }
    }

    /**
     * Both fields are checked and show their error before anything is sent.
     */
    private fun onSignInClicked() {
        val email = binding.emailView.text?.toString()
        val password = binding.passwordView.text?.toString()
        val emailValidation = viewModel.validateEmail(email)
        val passwordValidation = viewModel.validatePassword(password)
        // A null message clears the error from an earlier attempt.
        binding.emailView.errorText = emailValidation.errorMessage?.asString(requireContext())
        binding.passwordView.errorText = passwordValidation.errorMessage?.asString(requireContext())
        if (!emailValidation.isValid || !passwordValidation.isValid) return

        showProgress()
        viewModel.onSignInClicked(Credential(email!!, password!!))
    }

    private fun showProgress() {
        // Hiding the button also blocks the keyboard's sign-in action, which checks that the
        // button is visible.
        binding.signInButton.invisible()
        binding.progress.show()
    }

    private fun dismissProgress() {
        binding.signInButton.show()
        binding.progress.invisible()
    }

    companion object {
        fun newInstance() = SignInFragment()
    }
}
