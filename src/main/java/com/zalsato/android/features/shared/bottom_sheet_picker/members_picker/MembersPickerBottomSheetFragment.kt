/*
 * Shows a bottom-sheet list of an organization's members to pick from, built on the base picker
 * fragment. newInstance packs the organization id, pick mode, preselected members, title and
 * positions flag into arguments, and onViewCreated copies the flag into the view model after the
 * base setup. Each page of query results comes through appendData, which adds rows to the adapter
 * and records the page and hasNextPage on the view model's fetcher. Taps toggle a SimpleMember in
 * the view model's selectedItems, which the adapter reads when it binds rows.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker.members_picker

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.graphql.MembersQuery
import com.zalsato.android.models.SimpleMember
import com.zalsato.android.utils.Extras
import java.util.HashSet

class MembersPickerBottomSheetFragment :
    BasePickerBottomSheetFragment<
            MembersPickerViewModel,
            MembersQuery.Item,
            SimpleMember,
            MembersPickerAdapter>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBoolean returns false when the key is absent, so positions are turned off for
        // arguments that lack it.
        viewModel.withPositions = requireArguments().getBoolean(Extras.MEMBER_POSITION)
    }

    override fun provideTitle(): String? {
        return requireArguments().getString(Extras.TITLE)
    }

    override fun provideViewModel() =
        ViewModelProvider(this).get(MembersPickerViewModel::class.java)

    override fun provideAdapter() =
        MembersPickerAdapter(provideViewModel())

    override fun appendData(data: Any) {
        val items = (data as? MembersQuery.Data)?.organization?.members ?: return
        // Load-more is set up only for a response that is not an append and reports more pages.
        if (!isAppending && items.hasNextPage) {
            setupRecyclerViewLoadMore()
        }
        adapter.addData(items.items)
        viewModel.items.pagination.page = items.page
        viewModel.items.pagination.hasNextPage = items.hasNextPage
    }

    override fun onItemSelected(adapter: MembersPickerAdapter, position: Int) {
        // The item is used only as a null check, so taps on rows without the member fragment do
        // nothing.
        val item = adapter.data[position].simpleMemberWithPositionsFragment ?: return
        val simpleMember = SimpleMember.fromSimpleMemberWithPositionsFragment(adapter.data[position])
        // A first tap adds the member and a second tap on the same id removes the stored entry.
        val existingItem = viewModel.selectedItems.find { it.id == simpleMember.id }
        if (existingItem == null) {
            viewModel.selectedItems.add(simpleMember)
        } else {
            viewModel.selectedItems.remove(existingItem)
        }
    }

    companion object {
        fun newInstance(
            organizationId: String,
            pickMode: PickMode,
            incomingSelectedMembers: HashSet<SimpleMember>,
            title: String? = null,
            withPositions: Boolean = true
        ): MembersPickerBottomSheetFragment {
            return MembersPickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putSerializable(Extras.TYPE, pickMode)
                    putSerializable(Extras.ITEMS, incomingSelectedMembers)
                    putString(Extras.TITLE, title)
                    putBoolean(Extras.MEMBER_POSITION, withPositions)
                }
            }
        }
    }
}
