package com.zalsato.android.features.requests.leave

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerBinding
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

/**
 * The organization's leave requests for a manager, opened from the dashboard's upcoming requests.
 */
class LeaveRequestsActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarNavigationIcon(NavigationButtonType.CloseButton.navigationIcon)
        setToolbarTitle(getString(R.string.requests_time_off_title))

        // The fragment is only added on first creation, so recreating the activity does not add a
        // second copy.
        if (savedInstanceState == null) {
            showFragment(LeaveRequestsFragment.newInstance(intent.getStringExtra(Extras.ORGANIZATION_ID)!!))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishActivityFromTop()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun newIntent(context: Context, organizationId: String): Intent {
            return Intent(context, LeaveRequestsActivity::class.java)
                .putExtra(Extras.ORGANIZATION_ID, organizationId)
        }
    }
}
