/*
 * Hosts either the new-shift or the edit-shift screen in a single fragment container, chosen by
 * whether the launching intent carries a shift id. newIntent writes the extras that onCreate reads
 * back, so both must use the same keys.
 */
package com.zalsato.android.features.scheduler.new_edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsato.android.R
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate

class NewEditShiftActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_default_fragment_container_no_toolbar)

        // Without extras the layout is shown with no fragment in it.
        val parameters = intent.extras ?: return
        val shiftId = parameters.getString(Extras.SHIFT_ID)
        // Organization and site ids are required; a missing one throws here, as does a date extra
        // that is not a LocalDate.
        val organizationId = parameters.getString(Extras.ORGANIZATION_ID)!!
        val siteId = parameters.getString(Extras.SITE_ID)!!
        val date = parameters.getSerializable(Extras.DATE) as LocalDate

        val fragment = if (shiftId == null) {
            NewShiftFragment.newInstance(organizationId, siteId, date)
        } else {
            EditShiftFragment.newInstance(shiftId, organizationId, siteId, date)
        }

        // On recreation the fragment manager restores the earlier fragment, so the instance built
        // above is attached only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainerView, fragment, fragment::class.java.toString()).commit()
        }
    }

    override fun onBackPressed() {
        finishActivityFromLeft()
        super.onBackPressed()
    }

    companion object {
        /**
         * Leaving shiftId at its default of null opens the new-shift screen.
         */
        fun newIntent(
            context: Context,
            shiftId: String? = null,
            organizationId: String,
            siteId: String,
            date: LocalDate
        ): Intent =
            Intent(context, NewEditShiftActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.SHIFT_ID, shiftId)
                putExtra(Extras.SITE_ID, siteId)
                putExtra(Extras.DATE, date)
            }
    }
}
