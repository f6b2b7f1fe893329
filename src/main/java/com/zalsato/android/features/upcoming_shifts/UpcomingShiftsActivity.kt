/*
 * Hosts the upcoming shifts list for one organization member. newIntent puts both ids into the
 * intent, and onCreate reads them back, sets the toolbar and adds UpcomingShiftsFragment only on a
 * fresh start. Both the toolbar home button and back navigation go through finishActivityFromTop.
 */
package com.zalsato.android.features.upcoming_shifts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultConstrainedFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

class UpcomingShiftsActivity : BaseActivity() {
    private lateinit var binding: ActivityDefaultConstrainedFragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultConstrainedFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras, the layout is still shown but the toolbar setup and the fragment are
        // skipped.
        val extras = intent.extras ?: return
        val organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        val memberId = extras.getString(Extras.MEMBER_ID)!!

        setToolbarTitle(getString(R.string.upcoming_shifts_title))
        setToolbarNavigationIcon(R.drawable.ic_times_toolbar)

        // A non-null savedInstanceState means the activity is being recreated, so no second
        // fragment is created here.
        if (savedInstanceState == null) {
            val fragment = UpcomingShiftsFragment.newInstance(organizationId, memberId)
            showFragment(fragment)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finishActivityFromTop(this)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    /**
     * finishActivityFromTop runs first, and the default back handling still runs after it.
     */
    override fun onBackPressed() {
        finishActivityFromTop(this)
        super.onBackPressed()
    }

    companion object {
        /**
         * The extra keys must match the ones onCreate reads, or its !! calls throw.
         */
        fun newIntent(context: Context, organizationId: String, memberId: String): Intent {
            val intent = Intent(context, UpcomingShiftsActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.MEMBER_ID, memberId)
            return intent
        }
    }
}
