/*
 * Screen that hosts the time bank list. newIntent packs the banks, the last update time and the
 * navigation button type into extras. onCreate reads them back and hands them to
 * NethrisTimeBanksFragment, and the stored navigation type later picks the exit animation. The
 * keys in newIntent and setDataFromExtras must match.
 */
package com.zalsato.android.features.requests.leave.nethris_time_banks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import org.joda.time.DateTime

class NethrisTimeBanksActivity : BaseActivity() {
    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding
    private var nethrisTimeBanks = arrayListOf<NethrisTimeBank>()
    /**
     * Null when the caller passed no date; handed to the fragment as is.
     */
    private var nethrisBanksLastUpdatedAt: DateTime? = null
    /**
     * Same default as newIntent; replaced by the value read from the extras.
     */
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras, onCreate stops here and leaves the inflated container without a
        // fragment.
        val bundle = intent.extras ?: return

        setDataFromExtras(bundle)

        // Runs only on first creation. On recreation the fragment is not built again, but the
        // extras are still re-read above, so the navigation type stays correct for finishing.
        if (savedInstanceState == null) {
            setupAndShowFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finishActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivity()
    }

    private fun setDataFromExtras(bundle: Bundle) {
        // A missing list falls back to an empty one.
        nethrisTimeBanks = BundleCompat.getParcelableArrayList(bundle, Extras.ITEMS, NethrisTimeBank::class.java) ?: arrayListOf()
        nethrisBanksLastUpdatedAt = BundleCompat.getSerializable(bundle, Extras.DATE, DateTime::class.java)
        // Throws if NAVIGATION_TYPE is absent; intents from newIntent always carry it because the
        // parameter has a default.
        navigationButtonType =
            BundleCompat.getParcelable(bundle, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupAndShowFragment() {
        NethrisTimeBanksFragment.newInstance(
            nethrisTimeBanks = nethrisTimeBanks,
            nethrisBanksLastUpdatedAt = nethrisBanksLastUpdatedAt,
            navigationButtonType = navigationButtonType
        ).also {
            showFragment(it)
        }
    }

    private fun finishActivity() {
        // BackButton finishes from the left; every other type finishes from the top.
        if (navigationButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            nethrisTimeBanks: ArrayList<NethrisTimeBank>,
            nethrisBanksLastUpdatedAt: DateTime?,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): Intent =
            Intent(context, NethrisTimeBanksActivity::class.java).apply {
                putExtra(Extras.ITEMS, nethrisTimeBanks)
                putExtra(Extras.DATE, nethrisBanksLastUpdatedAt)
                putExtra(Extras.NAVIGATION_TYPE, navigationButtonType)
            }
    }
}
