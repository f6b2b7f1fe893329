/*
 * Hosts ShowEmployeeShiftFragment in a full-screen container without a toolbar. newIntent puts the
 * organization and shift ids into the intent. onCreate reads them back and adds the fragment only
 * on first creation. Back finishes with finishActivityFromLeft after the default handling.
 */
package com.zalsato.android.features.scheduler.show

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

/**
 * Hosts an employee's shift as their supervisor or manager sees it, opened from the organization
 * dashboard's work status.
 */
class ShowShiftActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    companion object {
        /**
         * The extras are keyed by the same Extras constants that onCreate reads back with non-null
         * assertions, so callers should build the intent here.
         */
        fun newIntent(context: Context, organizationId: String, shiftId: String): Intent =
            Intent(context, ShowShiftActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.SHIFT_ID, shiftId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both ids are required; a missing one throws here.
        val organizationId = intent.getStringExtra(Extras.ORGANIZATION_ID)!!
        val shiftId = intent.getStringExtra(Extras.SHIFT_ID)!!
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            showFragment(ShowEmployeeShiftFragment.newInstance(organizationId, shiftId))
        }
    }

    /**
     * finishActivityFromLeft runs after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromLeft()
    }
}
