/*
 * Inflates the deletion screen, ties its send button to the acknowledge checkbox, and on a tap
 * enqueues the account service's deletion-confirmation call and observes its LiveData. Success
 * sets RESULT_OK and closes the screen; an error enables the button again and shows a server-error
 * snackbar. Both ways back, the toolbar icon and the system back, end in finishActivityFromTop.
 */
package com.zalsato.android.features.profile.delete_account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsato.android.R
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentDeleteAccountBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.utils.SnackbarShop

/**
 * Asks for the deletion of the user's account, opened from the profile. Its button is enabled only
 * once the user has acknowledged what the deletion removes. The profile shows a confirmation when
 * this screen finishes with RESULT_OK, once the server was asked to send the e-mail that confirms
 * the deletion.
 */
class DeleteAccountActivity : BaseActivity() {

    private lateinit var binding: FragmentDeleteAccountBinding

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, DeleteAccountActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBarInclude.toolbar.apply {
            setNavigationIcon(R.drawable.ic_times_toolbar)
            // The close icon goes through onBackPressed so it finishes with the same animation as
            // the system back.
            setNavigationOnClickListener { onBackPressed() }
        }
        binding.appBarInclude.toolbarTitleView.text = getString(R.string.send_deletion_confirmation_title)
        binding.alertView.text = getString(R.string.send_deletion_confirmation_confirmation_email)
        binding.acknowledgeCheckbox.text = getString(R.string.send_deletion_confirmation_acknowledge)
        binding.sendDeletionConfirmationButton.text = getString(R.string.send_deletion_confirmation_delete_my_account)

        // Matches the button to the box as it is now; the listener below keeps them in step on
        // each later change.
        binding.sendDeletionConfirmationButton.isEnabled = binding.acknowledgeCheckbox.isChecked
        binding.acknowledgeCheckbox.setOnCheckedChangeListener { _, isChecked ->
            binding.sendDeletionConfirmationButton.isEnabled = isChecked
        }
        binding.sendDeletionConfirmationButton.setOnClickListener { sendDeletionConfirmation() }
    }

    private fun sendDeletionConfirmation() {
        // Disabled before the call so a second tap cannot send another request while this one
        // runs; only an error turns it back on.
        binding.sendDeletionConfirmationButton.isEnabled = false
        ApiCallExecutor.enqueue(ZalsatoApiClient.myAccountService.sendDeletionConfirmation()).observe(this) {
            // Loading states fall into the empty branch, leaving the button disabled until the
            // call settles.
            when (it.status) {
                Status.SUCCESS -> {
                    // The result is set before finishing so the profile receives RESULT_OK.
                    setResult(RESULT_OK)
                    finishActivityFromTop()
                }
                Status.ERROR -> {
                    binding.sendDeletionConfirmationButton.isEnabled = true
                    SnackbarShop.serveMaterialServerError(this, binding.mainContainerLayout)
                }
                else -> {}
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromTop()
    }
}
