/*
 * Hosts the form for creating or editing one of the user's leave requests. The caller builds the
 * launch intent with `newIntent`. `onCreate` checks for an active session with a current
 * organization, reads the extras into fields, and hands them all to a single
 * `NewEditMyLeaveRequestFormFragment`. The stored navigation button type later decides which
 * finish helper closes the screen, from the toolbar home button or from back.
 */
package com.zalsato.android.features.my_time_off.requests.new_edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import org.joda.time.DateTime

class NewEditMyLeaveRequestFormActivity : BaseActivity() {

    /**
     * Inflated before the session check, so the content view is set even when the activity
     * finishes at once.
     */
    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding
    private lateinit var organizationId: String
    /**
     * Null when no request id was passed.
     */
    private var leaveRequestId: String? = null
    private var prefilledStartAt: DateTime? = null
    private var prefilledEndAt: DateTime? = null
    /**
     * Defaults to the close style when the extra is missing or cannot be read.
     */
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    companion object {
        /**
         * Optional values default to null, and the button type defaults to close. A null id or
         * date is still written as an extra and reads back as null in `setDataFromExtras`.
         */
        fun newIntent(
            context: Context,
            organizationId: String,
            leaveRequestId: String? = null,
            prefilledStartAt: DateTime? = null,
            prefilledEndAt: DateTime? = null,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): Intent {
            val intent = Intent(context, NewEditMyLeaveRequestFormActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.REQUEST_ID, leaveRequestId)
            intent.putExtra(Extras.START_DATE, prefilledStartAt)
            intent.putExtra(Extras.END_DATE, prefilledEndAt)
            intent.putExtra(Extras.NAVIGATION_TYPE, navigationButtonType)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before `setDataFromExtras`, whose fallback for a missing organization id
        // force-unwraps the current organization.
        if (!Session.isActive() || Session.getCurrentOrganization() == null) {
            finish()
            return
        }

        setDataFromExtras(intent.extras)

        // The fragment is built only on first creation. A recreated activity skips this, but it
        // still reloads its fields from the intent above.
        if (savedInstanceState == null) {
            setupAndShowFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button closes the screen the same way as back.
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

    private fun setDataFromExtras(extras: Bundle?) {
        // With no organization id extra, it uses the session's current organization, which the
        // check in `onCreate` has already confirmed is non-null.
        organizationId = extras?.getString(Extras.ORGANIZATION_ID) ?: Session.getCurrentOrganization()!!.id
        leaveRequestId = extras?.getString(Extras.REQUEST_ID)
        // `BundleCompat` reads the typed serializable on both old and new API levels. If the value
        // is absent or of another type, it yields null.
        prefilledStartAt = extras?.let { BundleCompat.getSerializable(it, Extras.START_DATE, DateTime::class.java) }
        prefilledEndAt = extras?.let { BundleCompat.getSerializable(it, Extras.END_DATE, DateTime::class.java) }
        navigationButtonType = extras?.let {
            BundleCompat.getParcelable(
                it,
                Extras.NAVIGATION_TYPE,
                NavigationButtonType::class.java
            )
        } ?: NavigationButtonType.CloseButton
    }

    private fun setupAndShowFragment() {
        showFragment(
            NewEditMyLeaveRequestFormFragment.newInstance(
                organizationId,
                leaveRequestId,
                prefilledStartAt,
                prefilledEndAt,
                navigationButtonType
            )
        )
    }

    private fun finishActivity() {
        // `BackButton` finishes from the left. Any other type, including the default
        // `CloseButton`, finishes from the top.
        if (navigationButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }
}
