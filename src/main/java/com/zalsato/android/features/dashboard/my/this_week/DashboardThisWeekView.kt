/*
 * A vertical dashboard section of menu items, each given a badge count from a
 * DashboardThisWeekModel and opening its own screen with startActivityFromBottom when tapped. Call
 * setup before anything else: it stores the host activity and the model in lateinit fields, then
 * sets up each item in turn, and the click handlers read those fields later. Some items are shown
 * only when an organization feature check or a count check passes. The rest pass no visibility
 * argument.
 */
package com.zalsato.android.features.dashboard.my.this_week

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsato.android.databinding.ViewDashboardThisWeekBinding
import com.zalsato.android.extensions.isFeatureEnabled
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.features.bulletin_board.listing.BillboardThreadsActivity
import com.zalsato.android.features.dashboard.DashboardMenuItemView
import com.zalsato.android.features.kudos.KudosActivity
import com.zalsato.android.features.my_requests.MyRequestsActivity
import com.zalsato.android.features.my_time_off.MyTimeOffActivity
import com.zalsato.android.features.open_shifts.OpenShiftPickShiftsActivity
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shifts_confirm.UnconfirmedShiftsActivity
import com.zalsato.android.features.upcoming_shifts.UpcomingShiftsActivity
import com.zalsato.android.graphql.type.OrganizationDisabledFeature
import com.zalsato.android.models.Session

class DashboardThisWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate makes this view the parent, so the layout's views are attached
     * straight to this LinearLayout.
     */
    private val binding: ViewDashboardThisWeekBinding = ViewDashboardThisWeekBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Both lateinit fields are assigned only in setup, so calling any private setup method or
     * firing a click handler earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: BaseActivity
    private lateinit var thisWeekModel: DashboardThisWeekModel

    init {
        orientation = VERTICAL
    }

    /**
     * Every private setup method reads thisWeekModel, so both fields must be assigned before the
     * calls that follow, as they are here.
     */
    fun setup(activity: BaseActivity, model: DashboardThisWeekModel) {
        this.activity = activity
        this.thisWeekModel = model
        setupUpcomingShifts()
        setupMyTimeOffRequests()
        setupMyScheduleRequests()
        setupUnconfirmedShifts()
        setupOpenShiftS()
        setupNewsFeed()
        setupHighFives()
    }

    private fun setupUpcomingShifts() {
        binding.upcomingShiftsMenuItem.setup(
            badgeCount = thisWeekModel.upcomingShiftsCount)
        {
            // The model is read when the item is tapped, not when it is set up, so the intent uses
            // whatever model the field holds at that moment.
            val intent = UpcomingShiftsActivity.newIntent(context, thisWeekModel.organizationId, thisWeekModel.memberId)
            activity.startActivityFromBottom(intent)
        }
    }

    private fun setupMyTimeOffRequests() {
        // The item is visible only when Session finds an organization for the model's
        // organizationId and my_requests is enabled for it. If no organization is found, the elvis
        // operator gives false and hides the item.
        val hasMyRequests = Session.getOrganization(thisWeekModel.organizationId)?.isFeatureEnabled(OrganizationDisabledFeature.my_requests) ?: false
        binding.myTimeOffRequestsMenuItem.setup(
            badgeCount = thisWeekModel.unreadTimeOffRequestsCount,
            isVisible = hasMyRequests)
        {
            val intent = MyTimeOffActivity.newIntent(context, thisWeekModel.organizationId, thisWeekModel.memberId)
            activity.startActivityFromBottom(intent)
        }
    }

    private fun setupMyScheduleRequests() {
        // This repeats the time-off item's my_requests check, so the two request items are always
        // shown or hidden together.
        val hasMyRequests = Session.getOrganization(thisWeekModel.organizationId)?.isFeatureEnabled(OrganizationDisabledFeature.my_requests) ?: false
        binding.myScheduleRequestsMenuItem.setup(
            badgeCount = thisWeekModel.unreadScheduleRequestsCount,
            isVisible = hasMyRequests)
        {
            val intent = MyRequestsActivity.newIntent(context, thisWeekModel.organizationId, thisWeekModel.memberId, null, false)
            activity.startActivityFromBottom(intent)
        }
    }

    private fun setupUnconfirmedShifts() {
        // The item is hidden when the total is zero or below, so whenever it is visible its badge
        // is positive. For example, a total of 3 shows the item with a badge of 3, while a total
        // of 0 hides it.
        binding.unconfirmedShiftsMenuItem.setup(
            badgeCount = thisWeekModel.unconfirmedShiftsTotalCount,
            isVisible = thisWeekModel.unconfirmedShiftsTotalCount > 0)
        {
            val intent = UnconfirmedShiftsActivity.newIntent(context, thisWeekModel.organizationId, thisWeekModel.memberId)
            activity.startActivityFromBottom(intent)
        }
    }

    private fun setupOpenShiftS() {
        binding.openShiftsMenuItem.setup(
            badgeCount = thisWeekModel.openShiftsTotalCount)
        {
            val intent = OpenShiftPickShiftsActivity.newIntent(context, thisWeekModel.organizationId)
            activity.startActivityFromBottom(intent)
        }
    }

    private fun setupNewsFeed() {
        binding.newsFeedMenuItem.setup(
            badgeCount = thisWeekModel.importantThreadsCount)
        {
            val intent = BillboardThreadsActivity.newIntent(context, thisWeekModel.organizationId)
            activity.startActivityFromBottom(intent)
        }
    }

    private fun setupHighFives() {
        // The model gives only a flag, so it becomes a fixed count: true gives 1, false gives 0.
        val unreadKudosCount = if (thisWeekModel.hasUnreadKudos) 1 else 0
        // Visibility here comes from Session's current organization rather than from the model's
        // organizationId. The check can therefore refer to a different organization than the one
        // passed to KudosActivity.
        binding.highFivesMenuItem.setup(
            badgeCount = unreadKudosCount,
            isVisible = Session.getCurrentOrganization()?.kudosEnabled ?: false)
        {
            val intent = KudosActivity.newIntent(context, thisWeekModel.organizationId, true)
            activity.startActivityFromBottom(intent)
        }
    }
}
