/*
 * Hosts the transactions screen. newIntent packs the organization, member, time bank, reference
 * year and navigation style into extras. onCreate reads them back and shows
 * MyTimeOffTransactionsFragment in the shared container. The navigation style picks the toolbar
 * icon, and it decides whether closing, from the home button or a back press, animates toward the
 * left or the top.
 */
package com.zalsato.android.features.my_time_off.transactions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class MyTimeOffTransactionsActivity : BaseActivity() {
    private lateinit var binding: ActivityDefaultFragmentContainerBinding
    private lateinit var organizationId: String
    private lateinit var memberId: String
    private lateinit var timeBankId: String
    /**
     * Read with getInt, so a missing extra becomes 0.
     */
    private var referenceYear: Int = 0
    private var navButtonType: NavigationButtonType = NavigationButtonType.BackButton

    companion object {
        fun newIntent(
            context: Context,
            organizationId: String,
            memberId: String,
            timeBankId: String,
            referenceYear: Int,
            navButtonType: NavigationButtonType = NavigationButtonType.BackButton,
        ): Intent {
            return Intent(context, MyTimeOffTransactionsActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.MEMBER_ID, memberId)
                putExtra(Extras.TIME_BANK_ID, timeBankId)
                putExtra(Extras.REFERENCE_YEAR, referenceYear)
                putExtra(Extras.NAVIGATION_TYPE, navButtonType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras, onCreate returns right after setting the layout. The lateinit ids stay
        // unset, and neither the toolbar nor the fragment is set up.
        intent.extras?.let(::setDataFromExtras) ?: return

        setupActivityToolbar()
        // Runs only on first creation, so a recreated activity does not call showFragment a second
        // time.
        if (savedInstanceState == null) {
            setupAndShowFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finishActivity()
            true
        } else super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Default back handling runs first, then finishActivity applies the exit animation that
        // matches the navigation style.
        super.onBackPressed()
        finishActivity()
    }

    private fun setDataFromExtras(extras: Bundle) {
        // Each required value is asserted with !!, so a missing id or navigation type throws
        // NullPointerException here.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        memberId = extras.getString(Extras.MEMBER_ID)!!
        timeBankId = extras.getString(Extras.TIME_BANK_ID)!!
        referenceYear = extras.getInt(Extras.REFERENCE_YEAR)
        navButtonType = BundleCompat.getParcelable(extras, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupActivityToolbar() {
        setToolbarNavigationIcon(navButtonType.navigationIcon)
        setToolbarTitle(getString(R.string.my_time_off_transactions_title))
    }

    private fun setupAndShowFragment() {
        showFragment(
            MyTimeOffTransactionsFragment.newInstance(
                organizationId,
                memberId,
                timeBankId,
                referenceYear
            )
        )
    }

    private fun finishActivity() {
        // BackButton closes from the left; every other navigation type closes from the top.
        if (navButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }
}
