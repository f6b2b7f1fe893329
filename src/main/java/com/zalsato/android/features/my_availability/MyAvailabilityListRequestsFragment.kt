/*
 * Lists the member's availability lists as requests, split into a pending section and an others
 * section, and opens a request's screen on tap. load fetches both lists from the repository and
 * show rebuilds the whole adapter from them, so every pull to refresh replaces every row. The
 * adapter is a field that outlives the view: it is attached in onViewCreated and detached in
 * onDestroyView.
 */
package com.zalsato.android.features.my_availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentMyAvailabilityListRequestsBinding
import com.zalsato.android.databinding.ItemAvailabilityListRequestBinding
import com.zalsato.android.extensions.localizedStartDate
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.adapters.SectionHeaderItem
import com.zalsato.android.graphql.fragment.AvailabilityListSummaryFragment
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop

/**
 * The member's availability lists as requests: those waiting for approval, then the others. A
 * pull loads them again.
 */
class MyAvailabilityListRequestsFragment : BaseFragment() {

    companion object {
        fun newInstance(organizationId: String) = MyAvailabilityListRequestsFragment().apply {
            arguments = bundleOf(Extras.ORGANIZATION_ID to organizationId)
        }
    }

    private var _binding: FragmentMyAvailabilityListRequestsBinding? = null
    private val binding get() = _binding!!
    private val adapter = GroupieAdapter()
    /**
     * Read from the arguments on every access; a fragment not made by newInstance throws here.
     */
    private val organizationId get() = requireArguments().getString(Extras.ORGANIZATION_ID)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyAvailabilityListRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which outlives the view, so it keeps no hold on the destroyed
        // RecyclerView.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.blankStateView.isVisible = false
        binding.swipeRefreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        // Each call starts a new network-only request and a new observer tied to the view's
        // lifecycle, so a pull never shows cached data.
        MyAvailabilityRepository.getListRequests(organizationId).observe(viewLifecycleOwner) { resource ->
            binding.swipeRefreshLayout.isRefreshing = resource.status.isLoading()
            when (resource.status) {
                Status.SUCCESS -> resource.data?.member?.let { member ->
                    show(
                        member.pendingLists?.availabilityListListFragment?.items.orEmpty().map { it.availabilityListSummaryFragment },
                        member.otherLists?.availabilityListListFragment?.items.orEmpty().map { it.availabilityListSummaryFragment }
                    )
                }
                // On error the rows from the last success stay in place.
                Status.ERROR -> SnackbarShop.serveMaterialServerError(requireContext(), binding.root)
                else -> {}
            }
        }
    }

    private fun show(pending: List<AvailabilityListSummaryFragment>, others: List<AvailabilityListSummaryFragment>) {
        val items = mutableListOf<com.xwray.groupie.Group>()
        // Example: 0 pending and 2 other lists give no pending header, then the others header and
        // 2 rows, 3 items in all.
        if (pending.isNotEmpty()) items += SectionHeaderItem(R.string.my_availability_list_requests_pending_approval)
        items += pending.map { RequestItem(it) }
        if (others.isNotEmpty()) items += SectionHeaderItem(R.string.my_availability_list_requests_others)
        items += others.map { RequestItem(it) }
        adapter.replaceAll(items)
        binding.blankStateView.setText(R.string.my_availability_list_requests_blank_state)
        // The blank text shows only when both sections are empty, since a header is added only for
        // a non-empty section.
        binding.blankStateView.isVisible = items.isEmpty()
    }

    /** One list: its start, how often it repeats, its status and its comments; a tap opens it. */
    private inner class RequestItem(val list: AvailabilityListSummaryFragment) : BindableItem<ItemAvailabilityListRequestBinding>() {

        override fun getLayout(): Int = R.layout.item_availability_list_request

        override fun initializeViewBinding(view: View) = ItemAvailabilityListRequestBinding.bind(view)

        override fun bind(viewBinding: ItemAvailabilityListRequestBinding, position: Int) = with(viewBinding) {
            val context = root.context
            dateView.text = list.localizedStartDate(context, true)
            statusView.status = list.status
            repeatIntervalContainerLayout.isVisible = list.repeatInterval != null
            repeatIntervalView.text = if (list.repeatInterval == 1) {
                context.getString(R.string.my_availability_list_info_every_week)
            } else {
                context.getString(R.string.my_availability_list_info_every_x_weeks, list.repeatInterval)
            }
            // A list without a request counts as 0 comments and hides the count; otherwise the
            // quantity string picks the plural form for the number, as for 1 versus 2.
            val commentsCount = list.request?.availabilityListRequestFragment?.commentsCount ?: 0
            commentsCountView.isVisible = commentsCount > 0
            commentsCountView.text = context.resources.getQuantityString(R.plurals.my_availability_list_requests_comments_count, commentsCount, commentsCount)
            root.setOnClickListener {
                // Opens the request screen by the list's own id, for the organization of this
                // fragment.
                requireActivity().startActivityFromRight(MyAvailabilityListRequestActivity.newIntent(context, organizationId, list.id))
            }
        }
    }
}
