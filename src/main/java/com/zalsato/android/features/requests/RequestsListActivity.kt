package com.zalsato.android.features.requests

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerBinding
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

/**
 * Hosts a manager's screen of requests (a list of one kind, opened from the dashboard's upcoming
 * requests, or one request opened from its list); each names its title and its fragment.
 */
abstract class RequestsListActivity : BaseActivity() {

    protected abstract val titleRes: Int
    protected abstract fun createFragment(organizationId: String): Fragment

    private lateinit var binding: ActivityDefaultFragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarNavigationIcon(NavigationButtonType.CloseButton.navigationIcon)
        setToolbarTitle(getString(titleRes))

        // The fragment is only added on first creation, so recreating the activity does not add a
        // second copy.
        if (savedInstanceState == null) {
            showFragment(createFragment(intent.getStringExtra(Extras.ORGANIZATION_ID)!!))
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
}
