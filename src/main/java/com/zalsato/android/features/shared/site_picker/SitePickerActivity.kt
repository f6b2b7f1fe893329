/*
 * Hosts a SitePickerFragment in a container layout and hands it the organization id and schedule
 * filters read from the launching intent. newIntent builds that intent with both extras. Both Up
 * and back end the screen through finishActivityFromTop.
 */
package com.zalsato.android.features.shared.site_picker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.zalsato.android.R
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.ScheduleFiltersForm
import com.zalsato.android.utils.Extras

class SitePickerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default_fragment_container)

        // Without extras, onCreate stops here after setting the layout, so no fragment is shown.
        // If the filters extra is missing, the !! below throws.
        val extras = intent.extras ?: return
        val organizationId = extras.getString(Extras.ORGANIZATION_ID) ?: ""
        val filters = extras.getParcelable<ScheduleFiltersForm>(Extras.FILTERS)!!

        setToolbarTitle(getString(R.string.schedule_filters_select_location))

        // On recreation the framework restores the existing fragment, so a new one is added only
        // on first creation.
        if (savedInstanceState == null) {
            showFragment(SitePickerFragment.newInstance(organizationId, filters))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = when (item.itemId) {
            android.R.id.home -> {
                finishActivityFromTop()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromTop()
    }

    companion object {
        fun newIntent(context: Context, organizationId: String, filters: ScheduleFiltersForm): Intent {
            val intent = Intent(context, SitePickerActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.FILTERS, filters)
            return intent
        }
    }
}
