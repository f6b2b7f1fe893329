/*
 * Supplies the two ViewPager2 pages of the time-off screen, leave requests and time banks, each
 * built for the given organization and member. It also looks up a page that already exists through
 * the FragmentManager.
 */
package com.zalsato.android.features.my_time_off

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalsato.android.features.my_time_off.banks.MyTimeBanksFragment
import com.zalsato.android.features.my_time_off.requests.MyLeaveRequestsFragment

class MyTimeOffViewPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val organizationId: String,
    val memberId: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * This relies on the "f" + item id tag that FragmentStateAdapter gives its fragments, with
     * item id equal to position by default. A position of -1 is clamped to "f0", and it returns
     * null if that page hasn't been created yet.
     */
    fun getFragmentByPosition(position: Int): Fragment? {
        return fragmentManager.findFragmentByTag("f${maxOf(position, 0)}")
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> MyLeaveRequestsFragment.newInstance(organizationId, memberId)
        1 -> MyTimeBanksFragment.newInstance(organizationId, memberId)
        else -> Fragment()
    }

    override fun getItemCount(): Int = 2
}
