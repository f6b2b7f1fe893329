/*
 * Hosts the transfer request form. newIntent packs the organization, shift, optional request id,
 * request subtype and navigation button type into extras. onCreate reads them back, sets the
 * toolbar icon and title, then shows NewEditTransferFragment with the same values. The navigation
 * button type chosen at launch also decides which finish extension runs when the user taps home or
 * presses back. setResult lets callers report an outcome, and a null intent becomes a cancel.
 */
package com.zalsato.android.features.shifts_transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultConstrainedFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class NewEditTransferActivity : BaseActivity() {
    private lateinit var binding: ActivityDefaultConstrainedFragmentContainerBinding

    private lateinit var organizationId: String
    private lateinit var shiftId: String
    private var requestId: String? = null
    private lateinit var requestSubType: TransferRequestSubType
    /**
     * Stays CloseButton until setDataFromExtras overwrites it with the value sent at launch.
     */
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    companion object {
        /**
         * requestId may be null and is passed through unchanged. navButtonType defaults to
         * CloseButton, so an intent built here always carries a navigation type for
         * setDataFromExtras to read.
         */
        fun newIntent(
            context: Context,
            organizationId: String,
            shiftId: String,
            requestId: String?,
            requestSubType: TransferRequestSubType,
            navButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): Intent {
            return Intent(context, NewEditTransferActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.SHIFT_ID, shiftId)
                putExtra(Extras.REQUEST_ID, requestId)
                putExtra(Extras.REQUEST_SUB_TYPE, requestSubType)
                putExtra(Extras.NAVIGATION_TYPE, navButtonType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultConstrainedFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras the layout is still shown, but toolbar setup and the fragment are skipped
        // and the lateinit fields stay unset.
        val extras = intent.extras ?: return

        setDataFromExtras(extras)
        setupActivityToolbar()
        // Only a first launch creates the fragment. After recreation the system restores fragments
        // that were already added, so a new one is not created here again.
        if (savedInstanceState == null) {
            setupAndShowFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishActivity()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivity()
    }

    /**
     * A non-null intent gives RESULT_OK with that intent as data. A null one gives RESULT_CANCELED
     * with no data.
     */
    fun setResult(intent: Intent?) {
        intent?.let {
            setResult(RESULT_OK, intent)
        } ?: run {
            setResult(RESULT_CANCELED)
        }
    }

    /**
     * The !! calls throw if the organization id, shift id, subtype or navigation type is missing.
     * Only requestId may be absent.
     */
    private fun setDataFromExtras(extras: Bundle) {
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        shiftId = extras.getString(Extras.SHIFT_ID)!!
        requestId = extras.getString(Extras.REQUEST_ID)
        requestSubType = BundleCompat.getSerializable(extras, Extras.REQUEST_SUB_TYPE, TransferRequestSubType::class.java)!!
        navigationButtonType = BundleCompat.getParcelable(extras, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupActivityToolbar() {
        setToolbarNavigationIcon(navigationButtonType.navigationIcon)
        // offer gets the offer title. swap and any other subtype get the swap title.
        setToolbarTitle(if (requestSubType == TransferRequestSubType.offer) {
            getString(R.string.my_schedule_shift_offer_the_shift)
        } else {
            getString(R.string.my_schedule_shift_swap_the_shift)
        })
    }

    private fun setupAndShowFragment() {
        showFragment(NewEditTransferFragment.newInstance(organizationId, shiftId, requestId, requestSubType))
    }

    private fun finishActivity() {
        // BackButton finishes with finishActivityFromLeft. CloseButton and any other type use
        // finishActivityFromTop.
        if (navigationButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }
}
