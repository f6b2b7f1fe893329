package com.zalsato.android.features.onboarding.biometry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentBiometrySignInBinding
import com.zalsato.android.extensions.collectLifecycleFlow
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.features.onboarding.SignInViewModel
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.utils.SnackbarShop

/**
 * Signs the remembered user in with the device's biometrics: the prompt hands back the stored
 * credential, which the host activity sends as a password sign-in. Cancelling switches to the
 * password form.
 */
class SignInBiometryFragment : BaseFragment() {

    private var _binding: FragmentBiometrySignInBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel: SignInViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBiometrySignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
        setupViews()
        // The prompt opens by itself the first time only, not after a recreation.
        if (savedInstanceState == null) authenticate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindObservers() {
        collectLifecycleFlow(viewModel.showProgress) { showProgress() }
        collectLifecycleFlow(viewModel.dismissProgress) { dismissProgress() }
    }

    private fun setupViews() {
        with(binding) {
            nameTextView.text = viewModel.userFirstName
            emailTextView.text = viewModel.userEmail
            useBiometryButton.setOnClickListener { authenticate() }
            cancelButton.setOnClickListener { viewModel.onBiometryCancelClicked() }
        }
    }

    private fun authenticate() {
        val biometricAuthenticationManager = viewModel.biometricAuthenticationManager
        // Without a stored credential there is nothing to sign in with: the password form is shown.
        if (!biometricAuthenticationManager.hasCredentials()) {
            viewModel.onBiometryCancelClicked()
            return
        }
        if (!biometricAuthenticationManager.isAlreadyEnrolled()) {
            SnackbarShop.serveMaterialError(requireContext(), binding.root, getString(R.string.biometry_signin_no_biometric_method))
            return
        }
        showProgress()
        biometricAuthenticationManager.authenticate(
            requireContext(),
            getString(R.string.biometry_signin_title),
            getString(R.string.biometry_signin_subtitle),
            getString(R.string.general_cancel),
            onSuccess = { viewModel.onSignInClicked(it) },
            onFailure = { message ->
                // The prompt can answer after the view is gone.
                if (_binding != null) {
                    dismissProgress()
                    message?.let { SnackbarShop.serveMaterialError(requireContext(), binding.root, it.toString()) }
                }
            }
        )
    }

    private fun showProgress() {
        binding.useBiometryButton.invisible()
        binding.progress.show()
    }

    private fun dismissProgress() {
        binding.useBiometryButton.show()
        binding.progress.invisible()
    }

    companion object {
        fun newInstance() = SignInBiometryFragment()
    }
}
