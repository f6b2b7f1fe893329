/*
 * Shows the members picker in a bottom sheet, built by the shared picker base class. The base
 * class is given a fragment-scoped view model and an adapter bound to that same view model. Each
 * loaded response page is added to the adapter, and its page number and next-page flag are stored
 * on the view model's fetcher. Taps toggle a member in the view model's selected set by id.
 */
package com.zalsato.android.features.shared.members_picker

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.graphql.MembersQuery
import com.zalsato.android.models.SimpleMember
import com.zalsato.android.utils.Extras
import java.util.HashSet

class MembersPickerBottomSheetFragment: BasePickerBottomSheetFragment<MembersPickerViewModel, MembersQuery.Item, SimpleMember, MembersPickerAdapter>() {
    companion object {
        /**
         * Every option is packed into the arguments bundle, so this factory is the way to get a
         * fully set-up instance.
         */
        fun newInstance(organizationId: String,
                        pickMode: BasePickerBottomSheetFragment.PickMode,
                        incomingSelectedMembers: HashSet<SimpleMember>,
                        title: String? = null,
                        withPositions: Boolean = true): MembersPickerBottomSheetFragment {
            val fragment = MembersPickerBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putSerializable(Extras.TYPE, pickMode)
                putSerializable(Extras.ITEMS, incomingSelectedMembers)
                putString(Extras.TITLE, title)
                putBoolean(Extras.MEMBER_POSITION, withPositions)
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `getBoolean` gives false when the key is missing; `newInstance` always writes this key,
        // defaulting to true.
        viewModel.withPositions = requireArguments().getBoolean(Extras.MEMBER_POSITION)
    }

    override fun provideTitle(): String? {
        return requireArguments().getString(Extras.TITLE)
    }

    override fun provideViewModel(): MembersPickerViewModel {
        return ViewModelProvider(this).get(MembersPickerViewModel::class.java)
    }

    override fun provideAdapter(): MembersPickerAdapter {
        // `ViewModelProvider(this)` returns the same instance for this fragment and class, so the
        // adapter reads the same selection and flag as the fragment.
        return MembersPickerAdapter(provideViewModel())
    }

    override fun appendData(response: Any) {
        val data = response as? MembersQuery.Data
        data?.organization?.members?.let { members ->
            if (!isAppending && members.hasNextPage) {
                setupRecyclerViewLoadMore()
            }

            adapter.addData(members.items)
            viewModel.items.pagination.page = members.page
            viewModel.items.pagination.hasNextPage = members.hasNextPage
        }
    }

    override fun onItemSelected(adapter: MembersPickerAdapter, position: Int) {
        val simpleMember = adapter.data[position].fragments.simpleMemberWithPositionsFragment.let {
            SimpleMember.fromSimpleMemberWithPositionsFragment(it)
        }

        val isExisting = viewModel.selectedItems.any { it.id == simpleMember.id }

        if (isExisting) {
            // The stored instance with the matching id is removed, not the newly built one. For
            // example, if member "7" is selected, tapping it removes it, and tapping again adds a
            // fresh copy.
            viewModel.selectedItems.remove(viewModel.selectedItems.first { it.id == simpleMember.id })
        } else {
            viewModel.selectedItems.add(simpleMember)
        }
    }
}
