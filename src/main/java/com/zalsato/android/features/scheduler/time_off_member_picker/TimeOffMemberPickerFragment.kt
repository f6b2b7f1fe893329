/*
 * Runs a paged, searchable member list in a bottom sheet, with the data kept in
 * TimeOffMemberPickerViewModel. The search bar, the member section and a loading footer sit in one
 * adapter. The members fetcher drives the list: a search restarts it, scrolling near the end
 * appends a page, and each success refills the list and the blank state. The caller has to set the
 * listener before the view is created, because the listener is never saved with the sheet's state.
 */
package com.zalsato.android.features.scheduler.time_off_member_picker

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentMemberPickerBinding
import com.zalsato.android.features.scheduler.schedule_item.ScheduleLoadMoreItem
import com.zalsato.android.features.scheduler.time_off_member_picker.groupie_items.TimeOffMemberItem
import com.zalsato.android.features.shared.SearchBarItem
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.graphql.fragment.MemberTimeOffFragment
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import org.joda.time.LocalDate

/**
 * Sheet to pick the employee a new time off is for: the organization's employees with their hours
 * of the week, page by page, matching the search. A tap reports the employee and closes the sheet;
 * a sheet recreated without its listener closes itself.
 */
class TimeOffMemberPickerFragment :
    BaseBottomSheetDialogFragment<FragmentMemberPickerBinding>(R.layout.fragment_member_picker) {

    companion object {
        /**
         * The date may be null. It travels as a Serializable and is read back with BundleCompat in
         * onViewCreated.
         */
        fun newInstance(organizationId: String, date: LocalDate?) = TimeOffMemberPickerFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putSerializable(Extras.DATE, date)
            }
        }
    }

    private val viewModel by viewModels<TimeOffMemberPickerViewModel>()
    private val adapter = GroupieAdapter()
    /**
     * This is held only in this object, not in the arguments or the saved state, so a sheet
     * rebuilt by the system starts with null here.
     */
    private var onItemSelectedListener: ((MemberTimeOffFragment?) -> Unit)? = null

    fun setOnItemSelectedListener(listener: (MemberTimeOffFragment?) -> Unit) {
        onItemSelectedListener = listener
    }

    override fun getViewBinding(view: View) = FragmentMemberPickerBinding.bind(view)

    /** The layout's root is no header, so the title lies in a view of its own. */
    override fun provideTitleView(): TextView? = view?.findViewById(R.id.title_text_view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no listener, a pick could reach nobody, so the sheet closes before it loads
        // anything. dismissAllowingStateLoss does not throw if the state has already been saved.
        if (onItemSelectedListener == null) {
            dismissAllowingStateLoss()
            return
        }
        // The !! throws when the sheet was not built through newInstance.
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        viewModel.date = BundleCompat.getSerializable(requireArguments(), Extras.DATE, LocalDate::class.java)
        // Reads back what writeTo put in the bundle in onSaveInstanceState.
        savedInstanceState?.let { viewModel.readFrom(it) }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The adapter belongs to the fragment, not to its view. Clearing it first keeps a rebuilt
        // view from holding the sections twice.
        adapter.clear()
        adapter.add(
            Section(
                SearchBarItem(
                    { query ->
                        if ((viewModel.searchQuery ?: "") != query) {
                            viewModel.searchQuery = query
                            viewModel.members.fetch(true)
                        }
                    },
                    {},
                    searchQuery = viewModel.searchQuery
                )
            )
        )
        adapter.add(viewModel.membersSection)
        adapter.add(viewModel.footerLoadingSection)
        // Only member rows react to taps; taps on the search bar and on the loading footer are
        // ignored.
        adapter.setOnItemClickListener { item, _ ->
            if (item is TimeOffMemberItem) {
                onItemSelectedListener?.invoke(item.member)
                dismiss()
            }
        }
        binding.recyclerView.addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
            override fun onLoadMore() {
                val members = viewModel.members
                // The first check stops a second load while one is in flight. The second waits
                // until the first page has arrived. The third stops at the end: after the last
                // page arrives, hasNextPage is false and further scrolling loads nothing.
                if (!viewModel.isAppending && members.lastFetchedPage > 0 && members.pagination.hasNextPage) {
                    viewModel.isAppending = true
                    viewModel.footerLoadingSection.update(listOf(ScheduleLoadMoreItem()))
                    members.loadMore()
                }
            }
        })
        title = getString(R.string.member_picker_title)
        // Loading states are ignored. On error, the append flag and the footer are reset so a
        // later scroll can try again.
        viewModel.members.observable.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    viewModel.updateData(resource.data)
                    // The blank state is judged after updateData, from the section as it now
                    // stands.
                    binding.blankStateView.isVisible = viewModel.membersSection.itemCount == 0
                }
                Status.ERROR -> {
                    viewModel.isAppending = false
                    viewModel.footerLoadingSection.clear()
                }
                else -> {}
            }
        }
        viewModel.members.fetch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }
}
