/*
 * Shows the time-off tabs in a ViewPager2 and starts the leave-request form from a menu action.
 * The arguments feed the view model in onViewCreated, and its ids, tab list and selected tab then
 * drive the pager adapter and the tab labels, so setDataFromArguments must run before setupViews.
 * When the form returns RESULT_OK, the page at position 0 is refreshed and a success snackbar is
 * shown.
 */
package com.zalsato.android.features.my_time_off

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentMyTimeOffBinding
import com.zalsato.android.extensions.launchActivityFromBottom
import com.zalsato.android.features.my_time_off.requests.MyLeaveRequestsFragment
import com.zalsato.android.features.my_time_off.requests.new_edit.NewEditMyLeaveRequestFormActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.google.android.material.tabs.TabLayoutMediator

class MyTimeOffFragment : BaseFragment() {

    private var _binding: FragmentMyTimeOffBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<MyTimeOffViewModel>()

    private lateinit var viewPagerAdapter: MyTimeOffViewPagerAdapter

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires; results other than RESULT_OK are ignored.
     */
    private val createEditLeaveRequestResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            when (activityResult.resultCode) {
                Activity.RESULT_OK -> handleActivityResultForCreateEditLeaveRequest(activityResult)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMyTimeOffBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_my_time_off, menu)
        menu.findItem(R.id.action_picker_menu_item)?.icon?.let { icon ->
            DrawableCompat.setTint(
                icon,
                ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary)
            )
            // The item is made visible only when it and its icon exist, after tinting the icon
            // with the theme's colorPrimary.
            menu.findItem(R.id.action_picker_menu_item).isVisible = true
        }

        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_picker_menu_item) {
            createLeaveRequest()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
    }

    private fun setupViews() {
        setupViewPager()
        setupTabLayout()
    }

    private fun setupViewPager() {
        viewPagerAdapter = MyTimeOffViewPagerAdapter(
            childFragmentManager,
            lifecycle,
            viewModel.organizationId,
            viewModel.memberId
        )

        with(binding.viewPager) {
            adapter = viewPagerAdapter
            // Swiping is turned off, so pages change only through the tab layout.
            isUserInputEnabled = false
        }
    }

    private fun setupTabLayout() {
        // Each tab's label comes from viewModel.tabs at the same position, so tabs needs an entry
        // for every page index.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = (viewModel.tabs[position]).stringVersatile.asString(requireContext())
        }.attach()

        // A preselected tab is found by its index in tabs; if it is not in the list, indexOf gives
        // -1 and getTabAt returns null.
        viewModel.selectedTab?.let {
            binding.tabLayout.selectTab(
                binding.tabLayout.getTabAt(viewModel.tabs.indexOf(it))
            )
        }
    }

    private fun createLeaveRequest() {
        val intent = NewEditMyLeaveRequestFormActivity.newIntent(
            context = requireContext(),
            organizationId = viewModel.organizationId
        )
        createEditLeaveRequestResult.launchActivityFromBottom(intent, requireActivity())
    }

    private fun handleActivityResultForCreateEditLeaveRequest(activityResult: ActivityResult) {
        // INDEX is read only when the result has data carrying that key; otherwise index stays
        // null.
        val index = if (activityResult.data != null && activityResult.data!!.hasExtra(Extras.INDEX)) {
            activityResult.data!!.getIntExtra(Extras.INDEX, 0)
        } else null

        // Position 0 is expected to hold MyLeaveRequestsFragment; the safe cast skips the refresh
        // if the adapter returns anything else.
        val myLeaveRequestsFragment = viewPagerAdapter.getFragmentByPosition(0) as? MyLeaveRequestsFragment
        myLeaveRequestsFragment?.onRefresh()
        // The index is formatted with toString, so an index of 3 appears as "3" in the message.
        SnackbarShop.serveMaterialSuccess(
            _context = requireContext(),
            coordinatorLayout = binding.mainContainerLayout,
            message = getString(R.string.my_requests_leave_sent_for_approval_info, index.toString())
        )
    }

    companion object {
        /**
         * The ids go under the same Extras keys the activity uses; requireArguments in
         * onViewCreated throws if the fragment was created without arguments.
         */
        fun newInstance(organizationId: String, memberId: String): MyTimeOffFragment {
            return MyTimeOffFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.MEMBER_ID, memberId)
                }
            }
        }
    }
}
