/*
 * Hosts a PublishSummaryFragment as the only screen content, in a container layout that has no
 * toolbar. newIntent stores an organization id, a filters form and a count of changed shifts as
 * extras, and onCreate reads them back under the same keys to build the fragment. The fragment is
 * added only on first creation. On recreation the fragment manager restores the existing fragment,
 * so no second copy is added.
 */
package com.zalsato.android.features.scheduler.employees.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.scheduler.employees.filters.EmployeesScheduleFiltersForm
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

class PublishSummaryActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras the method returns before the layout is inflated, so the activity shows
        // no content.
        val extras = intent.extras ?: return
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A non-null state means the fragment manager already restored the fragment, and replacing
        // it again would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container_view,
                    PublishSummaryFragment.newInstance(
                        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!,
                        filtersForm = BundleCompat.getParcelable(extras, Extras.FILTERS, EmployeesScheduleFiltersForm::class.java)!!,
                        shiftsChangedCounts = extras.getInt(Extras.COUNT),
                    ),
                    PublishSummaryFragment::class.java.toString()
                )
                .commit()
        }
    }

    override fun onBackPressed() {
        // Default back handling runs first, then finishActivityFromTop is called on this activity.
        super.onBackPressed()
        this.finishActivityFromTop()
    }

    companion object {
        /**
         * These extra keys must match the ones onCreate reads. onCreate asserts the id and form
         * are non-null, so both are required here.
         */
        fun newIntent(context: Context, organizationId: String, filtersForm: EmployeesScheduleFiltersForm, shiftsChangedCounts: Int): Intent {
            return Intent(context, PublishSummaryActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.FILTERS, filtersForm)
                putExtra(Extras.COUNT, shiftsChangedCounts)
            }
        }
    }
}
