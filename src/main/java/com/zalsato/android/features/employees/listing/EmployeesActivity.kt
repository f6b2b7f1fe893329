/*
 * Hosts the employee list of one organization in a single fragment container, with the toolbar
 * icon and exit animation set by the navigation type that is passed in. newIntent puts the
 * organization id and the navigation type into extras. onCreate reads them back, sets up the
 * toolbar and adds the fragment only on a fresh start. The toolbar home button and back press both
 * end in finishActivity, which picks a left or top exit from that same stored navigation type.
 */
package com.zalsato.android.features.employees.listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class EmployeesActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerBinding
    private lateinit var organizationId: String
    /**
     * Starts as the close button and is replaced from the extras in onCreate, so finishActivity's
     * choice of transition depends on those extras.
     */
    private var navButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the intent carries no extras, the toolbar is not configured, no fragment is shown and
        // organizationId stays uninitialized.
        intent.extras?.let {
            setDataFromExtras(it)
            setupActivityToolbar()

            // A recreated activity keeps its earlier fragment, so showing the fragment only on
            // first creation avoids a second copy.
            if (savedInstanceState == null) {
                setupAndShowFragment()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishActivity()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivity()
    }

    private fun setDataFromExtras(extras: Bundle) {
        // Both extras are required; a missing id or navigation type throws a NullPointerException
        // here.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        navButtonType = BundleCompat.getParcelable(extras, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupActivityToolbar() {
        setToolbarNavigationIcon(navButtonType.navigationIcon)
        setToolbarTitle(getString(R.string.employees_title))
    }

    private fun setupAndShowFragment() {
        showFragment(EmployeesFragment.newInstance(organizationId))
    }

    private fun finishActivity() {
        if (navButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            organizationId: String,
            navButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): Intent {
            val intent = Intent(context, EmployeesActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.NAVIGATION_TYPE, navButtonType)
            return intent
        }
    }
}
