package com.zalsato.android.features.dashboard

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentDashboardBinding
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.dashboard.header.DashboardNextShiftViewModel
import com.zalsato.android.features.dashboard.header.DashboardTimeEntryInProgressViewModel
import com.zalsato.android.features.dashboard.my.MyDashboardFragment
import com.zalsato.android.features.dashboard.organization.OrganizationDashboardFragment
import com.zalsato.android.features.scheduler.show.ShowMyShiftActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.time_clock.TimeClockActivity
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The dashboard tab. The header shows the member's time entry in progress, or else their next
 * shift; the clock button is there for members who may clock from the app. Below, the member's
 * own dashboard and, for supervisors, managers and admins, the organization's, one page each.
 * Pulling down reloads the header and the page shown.
 */
class DashboardFragment : BaseFragment() {

    companion object {
        fun newInstance(organizationId: String) = DashboardFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
            }
        }
    }

    private val viewModel by viewModels<DashboardViewModel>()
    private val pages = mutableListOf(R.string.dashboard_my_space)
    private val dashboardToolbar = DashboardToolbar()

    private var _binding: FragmentDashboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setDataFromArguments(requireArguments())
        setupViews()
        bindObservers()

        if (viewModel.dataFetched) {
            setupHeader()
        } else {
            viewModel.fetchData()
        }
    }

    override fun onResume() {
        super.onResume()
        dashboardToolbar.refresh()
        // Back from clocking in or out, the header shows the new clock status; back from
        // confirming or picking shifts, the page shows the new counts.
        if (viewModel.dataFetched) {
            viewModel.fromRefresh = true
            viewModel.fetchData(forceRefresh = true)
            currentPage()?.onRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViews() {
        setupScrollingBottomSheet()
        setupPages()
        setupSwipeRefresh()
        binding.dashboardHeaderView.showShiftListener = { shiftId ->
            requireActivity().startActivityFromRight(
                ShowMyShiftActivity.newIntent(requireContext(), viewModel.organizationId, shiftId)
            )
        }
        binding.dashboardClockButton.isVisible = viewModel.canClock
    }

    private fun setupScrollingBottomSheet() {
        dashboardToolbar.register(this, viewModel, binding)
        dashboardToolbar.setup()
        binding.scrollingBottomSheet.setupToolbar(R.drawable.ic_menu) { (activity as? MainActivity)?.navigationDrawer?.open() }
        // The drawer button's icon is a plain shape, so its word stands beside it, as the notifications button's does, and opens the drawer too.
        binding.scrollingBottomSheet.toolbar.addView(TextView(requireContext()).apply {
            setText(R.string.general_more)
            setPaddingRelative(0, 0, resources.getDimensionPixelSize(R.dimen.content_spacing_small), 0)
            setOnClickListener { (activity as? MainActivity)?.navigationDrawer?.open() }
        }, 0)
        // The bar's words leave the organization's name little room, so it keeps to one line and ends in an ellipsis.
        binding.scrollingBottomSheet.toolbar.findViewById<TextView>(R.id.toolbar_title_view).apply { maxLines = 1; ellipsize = TextUtils.TruncateAt.END }
        binding.scrollingBottomSheet.setup(
            requireActivity(),
            viewLifecycleOwner.lifecycle,
            expandedState = ScrollingBottomSheetState.Expanded(
                toolbarTitle = Session.getOrganization(viewModel.organizationId)?.name ?: getString(R.string.dashboard_title)
            ),
            // The header lies on the main screen's light window, so the drawer button is drawn in the accent colour.
            restedState = ScrollingBottomSheetState.Rested(textColorRes = R.color.primary_500),
            onStateChangedCallback = { isExpanded ->
                dashboardToolbar.updateNotificationBackgroundColor(isExpanded)
            }
        )
    }

    /**
     * The member's dashboard, then the organization's; the tabs show only when there are two pages.
     */
    private fun setupPages() {
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = when (pages[position]) {
                R.string.dashboard_organization -> OrganizationDashboardFragment.newInstance(viewModel.organizationId)
                else -> MyDashboardFragment.newInstance(viewModel.organizationId)
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(pages[position])
        }.attach()
        showOrganizationPageIfNeeded()
    }

    /**
     * Supervisors, managers and admins get the organization's page once the widgets it shows are
     * known.
     */
    private fun showOrganizationPageIfNeeded() {
        if (viewModel.dataFetched && !viewModel.isCurrentUserEmployee && R.string.dashboard_organization !in pages) {
            pages.add(R.string.dashboard_organization)
            binding.viewPager.adapter?.notifyItemInserted(pages.lastIndex)
        }
        binding.tabLayout.isVisible = pages.size > 1
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fromRefresh = true
            viewModel.fetchData(forceRefresh = true)
            currentPage()?.onRefresh()
        }
    }

    /**
     * FragmentStateAdapter tags its pages "f" followed by the item id, which is the position here.
     */
    private fun currentPage(): RefreshableFragment? =
        childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem) as? RefreshableFragment

    private fun bindObservers() {
        viewModel.dashboardFetcher.observable.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    viewModel.fromRefresh = false
                    val data = resource.data ?: return@observe
                    if (viewModel.updateData(data)) {
                        setupHeader()
                        showOrganizationPageIfNeeded()
                    }
                }
                Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    viewModel.fromRefresh = false
                    val message = resource.exception?.message
                    if (message != null) {
                        SnackbarShop.serveMaterialError(requireContext(), binding.root, message)
                    } else {
                        SnackbarShop.serveMaterialServerError(requireContext(), binding.root)
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupHeader() {
        val context = requireContext()
        val firstName = Session.user?.profile?.profileFragment?.displayFirstName.orEmpty()
        binding.dashboardHeaderView.setup(
            getString(R.string.dashboard_welcome_title, firstName),
            viewModel.timeEntryInProgress?.let { DashboardTimeEntryInProgressViewModel(context, it) },
            viewModel.nextShift?.let { DashboardNextShiftViewModel(context, it) }
        )
        setupClockButton()
    }

    private fun setupClockButton() {
        binding.dashboardClockButton.isVisible = viewModel.canClock
        binding.dashboardClockButton.setup(viewModel.timeEntryInProgress) {
            requireActivity().startActivityFromBottom(
                TimeClockActivity.newIntent(requireContext(), viewModel.organizationId)
            )
        }
    }
}
