/*
 * Supplies ViewPager2 pages, one per navigation item, building each page's fragment from the
 * item's tab type and the organization id. The schedule start date is shared, changeable state.
 * createFragment reads it only when it builds a schedule page. showScheduleFrom stores a new date
 * and also passes it to a schedule page that already exists, which it finds by fragment tag.
 */
package com.zalsato.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalsato.android.features.dashboard.DashboardFragment
import com.zalsato.android.features.messenger.conversations.ConversationsFragment
import com.zalsato.android.features.my_requests.MyRequestsFragment
import com.zalsato.android.features.scheduler.ScheduleFragment
import com.zalsato.android.features.timesheets.TimesheetFragment
import com.zalsato.android.models.NavigationItem
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.models.Session
import org.joda.time.DateTime

class MainViewPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val navigationItems: List<NavigationItem>,
    private val organizationId: String,
    private var myScheduleFromDate: DateTime
): FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The schedule page starts from this date from now on; a schedule page already made moves to it.
     */
    fun showScheduleFrom(date: DateTime) {
        myScheduleFromDate = date
        // indexOfFirst gives -1 when no item has type SCHEDULE, and the guard then skips the
        // lookup.
        val position = navigationItems.indexOfFirst { it.type == NavigationTabs.SCHEDULE }
        // The safe cast yields null when that page has not been created yet, so the stored date is
        // used later when createFragment builds it.
        if (position >= 0) (getFragmentByPosition(position) as? ScheduleFragment)?.showDate(date.toLocalDate())
    }

    // FragmentStateAdapter tags its fragments with "f" followed by the item id
    fun getFragmentByPosition(position: Int): Fragment? {
        // Position works as the item id because getItemId is not overridden here, so page 2 has
        // tag "f2". Negative positions are mapped to "f0".
        return fragmentManager.findFragmentByTag("f" + position.coerceAtLeast(0))
    }

    override fun getItemCount(): Int {
        return navigationItems.size
    }

    override fun createFragment(position: Int): Fragment {
        // ViewPager2 asks only for positions below getItemCount, so the index stays in range.
        return when(navigationItems[position].type) {
            NavigationTabs.DASHBOARD -> {
                DashboardFragment.newInstance(organizationId)
            }
            NavigationTabs.SCHEDULE -> {
                ScheduleFragment.newInstance(organizationId, myScheduleFromDate)
            }
            NavigationTabs.MY_REQUESTS -> {
                // The !! throws unless Session.currentMember is set before this tab or the
                // timesheet tab is created.
                MyRequestsFragment.newInstance(organizationId, Session.currentMember!!.id)
            }
            NavigationTabs.TIMESHEETS -> {
                TimesheetFragment.newInstance(organizationId, Session.currentMember!!.id)
            }
            NavigationTabs.MESSENGER -> {
                ConversationsFragment.newInstance(organizationId)
            }
            else -> Fragment()
        }
    }
}
