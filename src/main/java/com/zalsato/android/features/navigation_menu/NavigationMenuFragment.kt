/*
 * Builds the drawer menu from Session each time refresh runs. onViewCreated calls refresh, and it
 * is public so it can run again. For that reason, each setup step sets both the visibility and the
 * click action of its items. Items open either a main-screen tab through openTab or a separate
 * screen through openScreen, and both then close the drawer of the hosting MainActivity. The
 * member may be null, and the items that need one are then hidden.
 */
package com.zalsato.android.features.navigation_menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalsato.android.MainActivity
import com.zalsato.android.databinding.FragmentNavigationMenuBinding
import com.zalsato.android.extensions.isSupervisorOrManager
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.extensions.startActivityNoTransition
import com.zalsato.android.extensions.timeAndAttendanceEnabled
import com.zalsato.android.features.bulletin_board.listing.BillboardThreadsActivity
import com.zalsato.android.features.employees.listing.EmployeesActivity
import com.zalsato.android.features.kudos.KudosActivity
import com.zalsato.android.features.my_requests.MyRequestsActivity
import com.zalsato.android.features.my_time_off.MyTimeOffActivity
import com.zalsato.android.features.resources.ResourcesActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.models.Session

/**
 * Root of the main screen's drawer: the current organization (another one can be picked when the
 * user belongs to several), the main screen's tabs, the member's requests and the organization's
 * screens the member may open, and help and support.
 */
class NavigationMenuFragment : BaseFragment() {

    companion object {
        fun newInstance() = NavigationMenuFragment()
    }

    /**
     * This is null when the fragment is detached or hosted by another activity. Every use goes
     * through ?. and then does nothing.
     */
    private val navigationDrawer get() = (activity as? MainActivity)?.navigationDrawer

    private var _binding: FragmentNavigationMenuBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNavigationMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Shows the menu again from the session, which may have changed since the drawer was last open.
     */
    fun refresh() {
        // Without a view, refresh does nothing. Without a current organization, the menu keeps
        // what it showed before.
        if (_binding == null) return
        val organization = Session.getCurrentOrganization() ?: return
        // The member may be null here, and each setup step below handles that case.
        val member = Session.getMemberByOrganizationId(organization.id)
        setupOrganization(organization)
        setupTabs(organization, member)
        setupRequests(organization, member)
        setupOrganizationScreens(organization, member)
        binding.helpAndSupportMenuItem.setup {
            navigationDrawer?.showHelpAndSupportFragment()
        }
    }

    fun scrollToTop() {
        // Reading _binding makes a call without a view do nothing instead of throwing.
        _binding?.navigationMenuScrollView?.scrollTo(0, 0)
    }

    private fun setupOrganization(organization: SessionQuery.Organization) {
        // A user with one organization sees the plain header. A user with several sees the picker,
        // whose tap opens the organization picker.
        val isMultiOrg = Session.isMultiOrg()
        binding.currentOrganizationContainerLayout.isVisible = !isMultiOrg
        binding.pickerOrganizationContainerLayout.isVisible = isMultiOrg
        binding.currentOrganizationNameView.text = organization.name
        binding.pickerCurrentOrganizationNameView.text = organization.name
        // Both avatars are loaded, since either container may be the visible one after a later
        // refresh.
        listOf(binding.currentOrganizationAvatarImageView, binding.pickerCurrentOrganizationAvatarImageView).forEach {
            ZalsatoImageLoader.Builder()
                .with(requireContext())
                .loadCircle(organization.pictureThumbUrl)
                .into(it)
        }
        binding.pickerOrganizationContainerLayout.setOnClickListener { navigationDrawer?.showOrganizationPickerFragment() }
    }

    private fun setupTabs(organization: SessionQuery.Organization, member: SessionQuery.Member?) {
        binding.overviewMenuItem.setup { openTab(organization, NavigationTabs.DASHBOARD) }
        binding.scheduleMenuItem.setup { openTab(organization, NavigationTabs.SCHEDULE) }
        // The timesheets item is hidden when time and attendance is off for the organization.
        binding.timesheetsMenuItem.setup(isVisible = organization.timeAndAttendanceEnabled) {
            openTab(organization, NavigationTabs.TIMESHEETS)
        }
        binding.messengerMenuItem.setup { openTab(organization, NavigationTabs.MESSENGER) }
        // A null member gives a badge count of 0.
        binding.messengerMenuItem.setBadgeCount(member?.unreadConversationsCount ?: 0)
    }

    private fun setupRequests(organization: SessionQuery.Organization, member: SessionQuery.Member?) {
        binding.scheduleRequestsMenuItem.setup(isVisible = member != null) {
            // The item is already hidden without a member. The early return keeps the click from
            // using a null one.
            member ?: return@setup
            openScreen(MyRequestsActivity.newIntent(requireContext(), organization.id, member.id))
        }
        binding.timeOffRequestsMenuItem.setup(isVisible = member != null) {
            member ?: return@setup
            openScreen(MyTimeOffActivity.newIntent(requireContext(), organization.id, member.id))
        }
    }

    /**
     * Referral has no screen in the app, so its item stays hidden.
     */
    private fun setupOrganizationScreens(organization: SessionQuery.Organization, member: SessionQuery.Member?) {
        // Only supervisors and managers see employees, and a null member counts as neither.
        binding.employeesMenuItem.setup(isVisible = member?.isSupervisorOrManager == true) {
            openScreen(EmployeesActivity.newIntent(requireContext(), organization.id))
        }
        binding.newsFeedMenuItem.setup {
            openScreen(BillboardThreadsActivity.newIntent(requireContext(), organization.id))
        }
        binding.highFivesMenuItem.setup(isVisible = organization.kudosEnabled) {
            openScreen(KudosActivity.newIntent(requireContext(), organization.id))
        }
        binding.resourcesMenuItem.setup(isVisible = organization.resourcesEnabled) {
            openScreen(ResourcesActivity.newIntent(requireContext(), organization.id))
        }
        binding.referralMenuItem.isVisible = false
    }

    /**
     * A tab opens in the main screen already showing, then the drawer closes.
     */
    private fun openTab(organization: SessionQuery.Organization, tab: NavigationTabs) {
        // MainActivity starts with no transition, with the organization and the tab in its intent.
        requireActivity().startActivityNoTransition(MainActivity.newIntent(requireContext(), organization.id, tab))
        navigationDrawer?.close()
    }

    private fun openScreen(intent: Intent) {
        // Other screens slide in from the bottom, and then the drawer closes.
        requireActivity().startActivityFromBottom(intent)
        navigationDrawer?.close()
    }
}
