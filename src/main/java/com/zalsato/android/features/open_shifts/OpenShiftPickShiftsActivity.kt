/*
 * Hosts the open-shift picking screen: the companion factory packs an organization id and an
 * optional date into an Intent, and onCreate reads them back, sets up the toolbar and passes them
 * to OpenShiftPickerShiftsFragment. The fragment is added only on a fresh start, and both the home
 * button and back go through finishActivityFromTop.
 */
package com.zalsato.android.features.open_shifts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultConstrainedFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate

class OpenShiftPickShiftsActivity : BaseActivity() {

    companion object {
        @JvmOverloads
        fun newIntent(context: Context, organizationId: String, date: LocalDate? = null): Intent {
            val intent = Intent(context, OpenShiftPickShiftsActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.DATE, date)
            return intent
        }
    }

    private lateinit var binding: ActivityDefaultConstrainedFragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDefaultConstrainedFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras the method returns after setting the layout, so the container stays empty
        // and no toolbar title is set.
        val bundle = intent.extras ?: return
        // A missing organization id throws here; newIntent always puts one.
        val organizationId = bundle.getString(Extras.ORGANIZATION_ID)!!
        // Yields null when no date was passed.
        val date = BundleCompat.getSerializable(bundle, Extras.DATE, LocalDate::class.java)

        setToolbarTitle(getString(R.string.my_requests_open_shift_pick_shifts_title))
        setToolbarNavigationIcon(R.drawable.ic_times_toolbar)

        // On recreation the framework restores the existing fragment, so adding another would
        // stack a second copy.
        if (savedInstanceState == null) {
            showFragment(OpenShiftPickerShiftsFragment.newInstance(organizationId, date))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finishActivityFromTop()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * finishActivityFromTop runs before the default back handling.
     */
    override fun onBackPressed() {
        finishActivityFromTop()
        super.onBackPressed()
    }
}
