/*
 * Shows a switch that turns biometric sign-in on or off and keeps it in step with AppPreferences.
 * Turning it off saves false and clears the stored email and the biometric manager's credentials.
 * Turning it on saves true first, then opens a confirmation dialog that leads to SignOutActivity.
 * Any way of closing that dialog without confirming sets the switch back off, which runs the
 * listener again. The dialog and the binding share the view's lifetime, so onDestroyView dismisses
 * the dialog before it drops the binding.
 */
package com.zalsato.android.features.password_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentPasswordSettingsBinding
import com.zalsato.android.features.onboarding.SignOutActivity
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.managers.biometric.BiometricAuthenticationManager
import com.zalsato.android.models.Session

class PasswordSettingsFragment : Fragment() {

    companion object {
        fun newInstance(): PasswordSettingsFragment {
            return PasswordSettingsFragment()
        }
    }

    private var _binding: FragmentPasswordSettingsBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    /**
     * Kept so that onDestroyView can tell whether a confirmation is still open and dismiss it.
     */
    private var confirmDialog: MaterialDialog? = null
    private val biometricAuthenticationManager by lazy { BiometricAuthenticationManager() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPasswordSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.appBarLayout.binding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_times_toolbar)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dismiss the dialog so its buttons can't reach binding after it is nulled. Its dismiss
        // listener runs only after that, so an unconfirmed switch is turned off here; a restored
        // view state turns it on again and asks anew.
        if (confirmDialog?.isShowing == true) binding.activateBiometrySwitch.isChecked = false
        confirmDialog?.dismiss()
        _binding = null
    }

    private fun setupViews() {
        setupActivateBiometrySwitch()
    }

    private fun setupActivateBiometrySwitch() {
        binding.activateBiometrySwitch.apply {
            // A missing stored value counts as off. The value is set before the listener is
            // attached, so the initial state neither saves again nor opens the dialog.
            isChecked = AppPreferences.getInstance().biometricAuthenticationEnabled ?: false
            setOnCheckedChangeListener { _, isChecked ->
                AppPreferences.getInstance().saveBiometricAuthenticationEnabled(isChecked)
                // The preference is saved before the user confirms. Closing the dialog without
                // confirming reverts it.
                if (isChecked) {
                    showConfirmRedirectToSignIn()
                } else {
                    AppPreferences.getInstance().clearUserEmail()
                    biometricAuthenticationManager.clearCredentials()
                }
            }
        }
    }

    private fun showConfirmRedirectToSignIn() {
        // Only the positive button sets this. The dismiss listener reads it when the dialog
        // closes, including after a button has closed it.
        var confirmed = false
        confirmDialog = MaterialDialog.Builder(requireContext())
            .title(getString(R.string.general_warning))
            .content(getString(R.string.password_settings_confirm_dialog_text))
            .negativeText(getString(R.string.general_cancel))
            .positiveText(getString(R.string.general_ok))
            .onPositive { _, _ ->
                confirmed = true
                startActivity(
                    SignOutActivity.newIntent(
                        requireContext(),
                        Session.user?.email
                    )
                )
            }
            .onNegative { _, _ ->
                binding.activateBiometrySwitch.isChecked = false
            }
            .dismissListener {
                if (!confirmed) {
                    // This uses the nullable binding because it can run after onDestroyView has
                    // nulled it. Setting false fires the switch listener, which saves false and
                    // clears the credentials.
                    _binding?.activateBiometrySwitch?.isChecked = false
                }
            }
            .show()
    }
}
