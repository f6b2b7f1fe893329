/*
 * Lists a member's day notes page by page inside the shared infinite-scroll base, which fetches
 * each page and hands the response to onDataFetched; that method passes the items and paging state
 * to the view model. The arguments carry the organization and an edit flag. A tap on a note
 * records the selection in the view model and opens an action sheet, but only when that flag is
 * set and the member can also manage the scheduler. Edits from the edit-note dialog go back
 * through the view model, whose update resource is observed here: success reloads the list, and an
 * error shows a server error snackbar.
 */
package com.zalsato.android.features.day_notes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentDayNotesBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.edit_notes.EditNoteFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.infinite_groupie_fragment.BaseInfiniteGroupieFragment
import com.zalsato.android.graphql.MemberDayNotesQuery
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop

/**
 * The day notes of the member's sites, shown in the main screen's end drawer. From the
 * organization's dashboard, members who manage the schedule may also edit or delete a note.
 */
class DayNotesFragment : BaseInfiniteGroupieFragment<DayNotesViewModel, FragmentDayNotesBinding, MemberDayNotesQuery.Data>() {

    companion object {
        /**
         * Tags keep the two child dialogs apart in childFragmentManager.
         */
        private const val BOTTOM_SHEET_TAG = "bottomSheetFragment"
        private const val EDIT_NOTE_TAG = "editNoteFragment"

        /**
         * The organization's dashboard shows the notes as the company's, which can be edited
         * there; the member's own dashboard shows them read-only.
         */
        fun newInstance(organizationId: String, isCompanyNoteShown: Boolean) = DayNotesFragment().apply {
            // The companion flag is stored under CAN_EDIT, and setArguments reads it back through
            // the view model.
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putBoolean(Extras.CAN_EDIT, isCompanyNoteShown)
            }
        }
    }

    /**
     * Scoped to this fragment, so the view model and its paging state survive a configuration
     * change.
     */
    override val viewModel: DayNotesViewModel by viewModels()

    override fun provideViewBinding(view: View): FragmentDayNotesBinding = FragmentDayNotesBinding.bind(view)

    override fun provideLayoutResId(): Int = R.layout.fragment_day_notes

    override fun provideSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun provideRecyclerView(): RecyclerView = binding.recyclerView

    override fun setArguments() {
        // Must run before canEdit is read on the next line, since the view model only learns the
        // flag from the arguments.
        viewModel.setDataFromArguments(requireArguments())
        // Without both checks no click listener is set, so tapping a note does nothing and the
        // list stays read-only.
        if (viewModel.canEdit && viewModel.canManageScheduler()) {
            viewModel.onNoteClickListener = { dayNote, type ->
                viewModel.onNoteSelected(dayNote, type)
                showNoteActions()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner after super has set up the view, so a recreated view gets a
        // fresh observer.
        bindUpdateObserver()
    }

    override fun setupToolbar() {
        binding.appBarLayout.setCollapsedTitle(getString(R.string.day_notes_title))
        binding.expandedToolbarTitleView.text = getString(R.string.day_notes_title)

        val toolbar = binding.appBarLayout.binding.toolbar
        toolbar.setNavigationIcon(NavigationButtonType.CloseButton.navigationIcon)
        toolbar.setNavigationOnClickListener {
            // With no close listener set, the tap falls back to a back press; with one set, only
            // the listener runs.
            if (onCloseClickedListener == null) {
                activity?.onBackPressed()
            }
            onCloseClickedListener?.invoke()
        }
    }

    override fun onDataFetched(response: MemberDayNotesQuery.Data) {
        // A response with no member or no dayNotes leaves the list as it was.
        response.member?.dayNotes?.let {
            viewModel.updateData(
                newItems = it.items,
                pageMetadataInput = it.page,
                hasNextPage = it.hasNextPage
            )
        }
    }

    private fun bindUpdateObserver() {
        viewModel.updateDayNote.observable.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // A successful change reloads the whole list from the first page, so the edited
                // note shows with the server's values.
                Status.SUCCESS -> viewModel.reloadData()
                Status.ERROR -> SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
                else -> {}
            }
        }
    }

    private fun showNoteActions() {
        // Each tap builds a new sheet with the choices the view model gives for the selected note.
        SingleChoiceBottomSheetFragment<DayNoteAction>().apply {
            setChoiceSet(viewModel.getNoteActionChoiceSet())
            setOnValueSelectedListener {
                when (it.value) {
                    DayNoteAction.EDIT -> showEditNote()
                    DayNoteAction.DELETE -> viewModel.deleteDayNote()
                }
            }
        }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun showEditNote() {
        // The dialog opens with the selected note and its type, both stored by onNoteSelected
        // before the action sheet was shown.
        EditNoteFragment.newInstance(viewModel.getNoteToEdit(), viewModel.selectedDayNoteType).apply {
            // Only the edited note is used; the second callback value is ignored.
            setOnSaveListenerCallback { note, _ ->
                viewModel.updateDayNote(note)
            }
        }.showSafely(childFragmentManager, EDIT_NOTE_TAG)
    }
}
