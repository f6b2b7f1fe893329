/*
 * Hosts the one-time-password fragment for multi-factor authentication, reading the method, grace
 * period, email-confirmation flag and navigation button type from the intent extras. onCreate
 * reads the extras, sets the toolbar icon from the navigation type, then shows the fragment on a
 * fresh start only. The same navigation type picks the exit transition for both the toolbar home
 * button and back press: slide left for BackButton, and slide from the top otherwise.
 */
package com.zalsato.android.features.onboarding.otp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.MultiFactorAuthenticationMethod
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class OnboardingOtpActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerBinding

    private lateinit var otpMethod: MultiFactorAuthenticationMethod
    private var challengeGracePeriod: Int = 0
    private var emailConfirmationRequired: Boolean = false
    /**
     * Kept when the intent has no extras, so finishActivity still has a value to compare.
     */
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras, the toolbar icon and the fragment are both skipped.
        val extras = intent.extras ?: return
        setDataFromExtras(extras)
        setupActivityToolbar()

        // On recreation, the fragment manager restores the existing fragment, so it is not shown a
        // second time.
        if (savedInstanceState == null) setupAndShowFragment()
    }

    override fun onStart() {
        super.onStartWithoutEnsureLogged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returning true marks the home press as handled, so the superclass never sees it.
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
        // The method and navigation type extras are both required, and the !! throws if either is
        // missing.
        otpMethod = BundleCompat.getSerializable(
            extras,
            Extras.OTP_METHOD,
            MultiFactorAuthenticationMethod::class.java
        )!!
        // getInt and getBoolean fall back to 0 and false when these extras are absent.
        challengeGracePeriod = extras.getInt(Extras.OTP_CHALLENGE_GRACE_PERIOD)
        emailConfirmationRequired = extras.getBoolean(Extras.OTP_EMAIL_CONFIRMATION_REQUIRED)
        // newIntent always puts CloseButton here, so BackButton needs an intent built another way.
        navigationButtonType = BundleCompat.getParcelable(
            extras,
            Extras.NAVIGATION_TYPE,
            NavigationButtonType::class.java
        )!!
    }

    private fun setupActivityToolbar() {
        // The icon comes from the navigation type, so it matches the transition that
        // finishActivity will use.
        setToolbarNavigationIcon(navigationButtonType.getNavigationIcon())
    }

    private fun setupAndShowFragment() {
        // Passes the values read in setDataFromExtras on to the fragment.
        val fragment = OnboardingOtpFragment.newInstance(
            otpMethod,
            challengeGracePeriod,
            emailConfirmationRequired
        )
        showFragment(fragment)
    }

    private fun finishActivity() {
        // BackButton leaves with finishActivityFromLeft. CloseButton, or any other type, leaves
        // with finishActivityFromTop.
        if (navigationButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            otpMethod: MultiFactorAuthenticationMethod,
            challengeGracePeriod: Int,
            emailConfirmationRequired: Boolean
        ): Intent {
            // The navigation type is fixed to CloseButton, so activities started through this
            // intent close with the slide-from-top transition.
            return Intent(context, OnboardingOtpActivity::class.java).apply {
                putExtra(Extras.OTP_METHOD, otpMethod)
                putExtra(Extras.OTP_CHALLENGE_GRACE_PERIOD, challengeGracePeriod)
                putExtra(Extras.OTP_EMAIL_CONFIRMATION_REQUIRED, emailConfirmationRequired)
                putExtra(Extras.NAVIGATION_TYPE, NavigationButtonType.CloseButton)
            }
        }
    }
}
