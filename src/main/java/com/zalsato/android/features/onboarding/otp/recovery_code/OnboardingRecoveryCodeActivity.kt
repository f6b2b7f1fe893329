/*
 * Hosts the onboarding recovery-code fragment in a single-container activity, with toolbar icon
 * and exit animation both driven by a NavigationButtonType read from the launch intent. onCreate
 * reads that value before configuring the toolbar and showing the fragment, and finishActivity
 * later reuses it to pick the exit direction. newIntent is the launcher and always supplies
 * BackButton.
 */
package com.zalsato.android.features.onboarding.otp.recovery_code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class OnboardingRecoveryCodeActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerBinding

    private var navigationButtonType: NavigationButtonType = NavigationButtonType.BackButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras the method returns right after setting the layout, so the toolbar icon
        // stays unset and no fragment is shown.
        val data = intent.extras ?: return
        setDataFromExtras(data)
        setupActivityToolbar()
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            setupAndShowFragment()
        }
    }

    override fun onStart() {
        super.onStartWithoutEnsureLogged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finishActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivity()
    }

    private fun setDataFromExtras(data: Bundle) {
        // The non-null assertion throws if extras exist but lack NAVIGATION_TYPE.
        navigationButtonType = BundleCompat.getParcelable(data, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupActivityToolbar() {
        setToolbarNavigationIcon(navigationButtonType.navigationIcon)
    }

    private fun setupAndShowFragment() {
        showFragment(OnboardingRecoveryCodeFragment.newInstance())
    }

    private fun finishActivity() {
        // BackButton closes toward the left; any other navigation type closes toward the top.
        if (navigationButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, OnboardingRecoveryCodeActivity::class.java).apply {
                putExtra(Extras.NAVIGATION_TYPE, NavigationButtonType.BackButton)
            }
        }
    }
}
