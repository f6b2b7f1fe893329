/*
 * Hosts a single form screen that either creates a new time off or edits an existing one, choosing
 * by whether the launch intent carries a shift id. newIntent packs the organization, shift, date,
 * site, member and navigation type as extras, and onCreate reads them back to build the matching
 * fragment with the same values. The stored navigation type also chooses the exit animation when
 * back is pressed.
 */
package com.zalsato.android.features.scheduler.new_edit_time_off

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate

class NewEditTimeOffActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let { arguments ->
            val shiftId = arguments.getString(Extras.SHIFT_ID)
            // Organization id, date and navigation type must be present in every launch; siteId
            // and memberId are only forced non-null on the new-time-off path.
            val organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
            val date = BundleCompat.getSerializable(arguments, Extras.DATE, LocalDate::class.java) as LocalDate
            val siteId = arguments.getString(Extras.SITE_ID)
            val memberId = arguments.getString(Extras.MEMBER_ID)
            navigationButtonType = BundleCompat.getParcelable(arguments, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!

            // A null shift id means a new entry. For example, NewTimeOffLauncher passes no
            // shiftId, so a NewTimeOffFragment is built; a launch with shiftId set builds an
            // EditTimeOffFragment instead, and site and member are not used.
            val fragment = if (shiftId == null) {
                NewTimeOffFragment.newInstance(organizationId, siteId!!, date, memberId!!, navigationButtonType)
            } else {
                EditTimeOffFragment.newInstance(shiftId, organizationId, date, navigationButtonType)
            }

            // The fragment is built on every creation but only committed on the first one, so
            // after recreation the fragment manager's restored instance is kept. It is tagged with
            // its class name.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container_view, fragment, fragment.javaClass.toString())
                    .commit()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // BackButton slides the screen out to the left; any other type, including the CloseButton
        // default, exits toward the top.
        if (navigationButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }

    companion object {
        /**
         * Leave shiftId null to create a time off, in which case siteId and memberId must be
         * given. Pass shiftId to edit, and the site and member are then ignored.
         */
        fun newIntent(
            context: Context,
            shiftId: String? = null,
            organizationId: String,
            date: LocalDate,
            siteId: String? = null,
            memberId: String? = null,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): Intent {
            return Intent(context, NewEditTimeOffActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                // Null values are still put as extras, so onCreate's getString returns null for
                // them.
                putExtra(Extras.SHIFT_ID, shiftId)
                putExtra(Extras.DATE, date)
                putExtra(Extras.SITE_ID, siteId)
                putExtra(Extras.MEMBER_ID, memberId)
                putExtra(Extras.NAVIGATION_TYPE, navigationButtonType)
            }
        }
    }
}
