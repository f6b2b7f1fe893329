/*
 * Shows a ScheduleFragment in coworkers mode for one organization and start date, both passed as
 * intent extras that newIntent builds. onCreate reads the extras, inflates the shared
 * fragment-container layout, sets a close icon on the toolbar and then restyles the toolbar and
 * window in setPrimaryTheme. Back presses and the toolbar home button both end in
 * finishActivityFromTop.
 */
package com.zalsato.android.features.scheduler.coworkers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.scheduler.ScheduleFragment
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import org.joda.time.DateTime

class CoworkersScheduleActivity : BaseActivity() {
    private lateinit var binding: ActivityDefaultFragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras the method returns right after super.onCreate, so no layout is set and no
        // fragment is shown.
        val args = intent.extras ?: return
        // Once extras exist, both values are required: a missing organization id or date throws
        // here through the !! operator.
        val organizationId = args.getString(Extras.ORGANIZATION_ID)!!
        val fromDate = BundleCompat.getSerializable(args, Extras.FROM_DATE, DateTime::class.java)!!

        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The icon must be set before setPrimaryTheme, which reads navigationIcon to tint it;
        // called earlier, the tint step would find null and be skipped.
        binding.appBarInclude.toolbar.setNavigationIcon(R.drawable.ic_times_toolbar)

        setPrimaryTheme()

        // On recreation the fragment manager restores the fragment it already had, so the fragment
        // is added only on a fresh start to avoid a duplicate.
        if (savedInstanceState == null) {
            showFragment(ScheduleFragment.newInstance(organizationId, fromDate, isCoworkersSchedule = true))
        }
    }

    companion object {
        /**
         * The keys must match those read in onCreate; the DateTime goes in as a Serializable
         * extra.
         */
        fun newIntent(context: Context, organizationId: String, fromDate: DateTime): Intent {
            return Intent(context, CoworkersScheduleActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.FROM_DATE, fromDate)
            }
        }
    }

    private fun setPrimaryTheme() {
        val textPrimaryOnToolbar = ColorUtils.getThemeColor(this, com.google.android.material.R.attr.colorOnPrimarySurface)
        binding.appBarInclude.toolbarTitleView.setTextColor(textPrimaryOnToolbar)
        binding.appBarInclude.appBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        binding.appBarInclude.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))

        val cancelNavigationIcon = binding.appBarInclude.toolbar.navigationIcon
        // SRC_ATOP tints only the icon's opaque pixels, giving it the same on-primary color as the
        // title text.
        cancelNavigationIcon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            textPrimaryOnToolbar,
            BlendModeCompat.SRC_ATOP
        )

        window.setBackgroundDrawableResource(R.drawable.gradient_scheduler_calendar)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromTop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home is routed through onBackPressed so both ways out share the same finish path.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
