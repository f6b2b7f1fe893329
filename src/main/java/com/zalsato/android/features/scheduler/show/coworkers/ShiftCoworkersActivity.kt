/*
 * Hosts CoworkersFragment in a full-screen container without a toolbar. ShowMyShiftFragment opens
 * it through newIntent with the organization and shift ids. onCreate hands both ids to the
 * fragment, and back finishes with finishActivityFromLeft.
 */
package com.zalsato.android.features.scheduler.show.coworkers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

/**
 * Hosts CoworkersFragment: who else works on the day of one of the member's shifts.
 */
class ShiftCoworkersActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context, organizationId: String, shiftId: String): Intent =
            Intent(context, ShiftCoworkersActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.SHIFT_ID, shiftId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater).root)
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment.
        if (savedInstanceState == null) {
            // Both extras are asserted non-null, so an intent without them throws here.
            showFragment(CoworkersFragment.newInstance(intent.getStringExtra(Extras.ORGANIZATION_ID)!!, intent.getStringExtra(Extras.SHIFT_ID)!!))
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
