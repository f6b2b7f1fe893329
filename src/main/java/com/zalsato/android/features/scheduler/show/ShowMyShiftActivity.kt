package com.zalsato.android.features.scheduler.show

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

/**
 * Hosts one of the signed-in member's own shifts, opened from the dashboard, a home-screen widget,
 * a notification or the time bank transactions.
 */
class ShowMyShiftActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    companion object {
        fun newIntent(context: Context, organizationId: String, shiftId: String): Intent =
            Intent(context, ShowMyShiftActivity::class.java).apply {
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
        if (savedInstanceState == null) {
            showFragment(ShowMyShiftFragment.newInstance(organizationId, shiftId))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromLeft()
    }
}
