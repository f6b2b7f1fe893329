/*
 * Runs the list of a shift member picker on top of its ViewModel, which keeps the sections and the
 * picks and so outlives each view. When the view is created, the subclass loads its arguments and
 * any saved picks are restored. The delegate's title row then replaces the header, the sections
 * are added to one adapter, and the first fetch starts. Each tap changes the picks in the
 * ViewModel, redraws every row's check and reports to the listener. Scrolling near the end asks
 * for the next page, and each fetch status shows or hides the loading row or an error.
 */
package com.zalsato.android.features.scheduler.shift_member_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentMemberPickerBinding
import com.zalsato.android.features.scheduler.shift_member_picker.groupie_items.ShiftMemberItem
import com.zalsato.android.features.scheduler.shift_member_picker.groupie_items.ShiftOpenShiftItem
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

/**
 * The list of a shift member picker: its ViewModel's sections, page after page. Each pick (one
 * member in SINGLE mode, any number in MULTIPLE mode) or the open-shift row reports the picked
 * members and whether the shift is open, and the rows' checks follow the picks.
 */
abstract class BaseShiftMemberPickerFragment<ViewModel : BaseShiftMemberPickerViewModel<*, Data>, Data> : BaseFragment() {

    /**
     * Gives the row shown above the list, in place of the picker's own.
     */
    interface TitleItemProvider {
        /**
         * A null row leaves the header section as it is.
         */
        fun provideTitleItem(): Group?
    }

    protected abstract val viewModel: ViewModel

    private var _binding: FragmentMemberPickerBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    private val adapter = GroupieAdapter()
    /**
     * Read only once, in onViewCreated, so it has to be set before the view is created.
     */
    private var titleItemDelegate: TitleItemProvider? = null
    private var onItemPickedListener: ((List<SimpleMemberWithWeekTotals>, Boolean) -> Unit)? = null

    abstract fun setArguments()
    abstract fun onDataFetched(response: Data)

    fun setOnItemSelectedListener(listener: (List<SimpleMemberWithWeekTotals>, Boolean) -> Unit) {
        onItemPickedListener = listener
    }

    fun setTitleItemDelegate(delegate: TitleItemProvider) {
        titleItemDelegate = delegate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMemberPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setArguments()
        // Saved picks, open state and query overwrite what the arguments set just above.
        savedInstanceState?.let { viewModel.readFrom(it, requireContext()) }
        titleItemDelegate?.provideTitleItem()?.let { viewModel.headerSection.update(listOf(it)) }
        setupRecyclerView()
        bindObserver()
        viewModel.fetchData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view. Detaching it here lets the old
        // RecyclerView go with its view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun setupRecyclerView() = binding.recyclerView.run {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        layoutManager = linearLayoutManager
        adapter = this@BaseShiftMemberPickerFragment.adapter
        // The adapter is kept while the view is rebuilt, so without this clear the sections would
        // be added a second time.
        this@BaseShiftMemberPickerFragment.adapter.clear()
        this@BaseShiftMemberPickerFragment.adapter.addAll(viewModel.sections)
        this@BaseShiftMemberPickerFragment.adapter.setOnItemClickListener { item, _ ->
            when (item) {
                is ShiftOpenShiftItem -> {
                    viewModel.selectedMembers.clear()
                    viewModel.open = true
                    showSelection()
                    onItemPickedListener?.invoke(emptyList(), true)
                }
                is ShiftMemberItem -> {
                    viewModel.onMemberClicked(item.member)
                    showSelection()
                    // Reports a copy of the list. In SINGLE mode with A picked, tapping B reports
                    // ([B], false). Tapping B again reports ([], false), because unpicking leaves
                    // open unchanged.
                    onItemPickedListener?.invoke(viewModel.selectedMembers.toList(), viewModel.open)
                }
            }
        }

        addOnScrollListener(object : InfiniteScrollListener(linearLayoutManager) {
            override fun onLoadMore() {
                viewModel.onLoadMore()
            }
        })
    }

    private fun showSelection() {
        for (position in 0 until adapter.itemCount) {
            // Rows other than member and open-shift rows are skipped, with no redraw.
            when (val row = adapter.getItem(position)) {
                is ShiftMemberItem -> row.isSelected = row.member in viewModel.selectedMembers
                is ShiftOpenShiftItem -> row.isSelected = viewModel.open
                else -> continue
            }
            // Redraws the row so that bind sets its check circle from isSelected.
            adapter.notifyItemChanged(position)
        }
    }

    private fun bindObserver() {
        viewModel.membersFetcher.observable.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // A next page already shows the small row that onLoadMore added. Only a first
                    // load gets the 48 dp row.
                    if (!viewModel.isAppending) {
                        viewModel.showLoading()
                    }
                }
                Status.SUCCESS -> {
                    resource.data?.let { onDataFetched(it) }
                    viewModel.hideLoading()
                }
                Status.ERROR -> {
                    // Resets paging so that a later scroll can ask for the page again.
                    viewModel.isAppending = false
                    viewModel.hideLoading()
                    val message = resource.exception?.message
                    // Shows the exception's message when it has one, otherwise a generic server
                    // error.
                    if (message != null) {
                        SnackbarShop.serveMaterialError(requireContext(), binding.recyclerView, message)
                    } else {
                        SnackbarShop.serveMaterialServerError(requireContext(), binding.recyclerView)
                    }
                }
                else -> {}
            }
        }
    }
}
