/*
 * Hosts the unconfirmed-shifts screen in a single fragment container. Callers build the launch
 * intent with newIntent, which stores the organization and member ids as extras, and onCreate
 * reads them back to set the toolbar and attach the fragment. Both the toolbar home button and a
 * back press go through finishActivityFromTop.
 */
package com.zalsato.android.features.shifts_confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultConstrainedFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

class UnconfirmedShiftsActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultConstrainedFragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDefaultConstrainedFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras at all, nothing past the content view is set up; if extras exist but
        // either id is missing, the !! throws.
        intent.extras?.let {
            val organizationId = it.getString(Extras.ORGANIZATION_ID)!!
            val memberId = it.getString(Extras.MEMBER_ID)!!
            setToolbarTitle(getString(R.string.unconfirmed_shifts_title))
            setToolbarNavigationIcon(R.drawable.ic_times_toolbar)

            // The fragment is added only on a fresh start, so after recreation the restored
            // fragment is kept rather than stacked with a new one.
            if (savedInstanceState == null) {
                showFragment(UnconfirmedShiftsFragment.newInstance(organizationId, memberId))
            }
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
     * finishActivityFromTop runs first, and the default back handling still runs after it.
     */
    override fun onBackPressed() {
        finishActivityFromTop()
        super.onBackPressed()
    }

    companion object {
        fun newIntent(context: Context, organizationId: String, memberId: String) =
            Intent(context, UnconfirmedShiftsActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.MEMBER_ID, memberId)
            }
    }
}
