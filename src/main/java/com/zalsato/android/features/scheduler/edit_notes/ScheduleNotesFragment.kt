/*
 * Runs two fetchers on ScheduleNotesViewModel. dayNote reads the notes for the organization, site
 * and day held there. updateDayNote sends the view model's dayNoteForm. Every successful read or
 * save rebuilds the note rows and resets dayNoteForm from the returned note, so each edit starts
 * from the server's text. A date change reads that day's notes, and a failed save reads them
 * again. While loading, shimmering placeholders replace the rows.
 */
package com.zalsato.android.features.scheduler.edit_notes

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentScheduleNotesBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.DayNoteType
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.date_picker.DatePickerBottomSheetFragment
import com.zalsato.android.graphql.fragment.DayNoteFragment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.design_system.tooltip.TooltipHelper
import com.zalsato.android.views.design_system.tooltip.TooltipSectionModel
import org.joda.time.LocalDate

/**
 * Sheet with the two notes of one site's schedule day: the note to employees and the note to
 * managers and supervisors. Tapping a note opens EditNoteFragment; saving it sends both notes of
 * the day, and the sheet then shows what the server kept.
 */
class ScheduleNotesFragment :
    BaseBottomSheetDialogFragment<FragmentScheduleNotesBinding>(R.layout.fragment_schedule_notes) {

    private val viewModel by viewModels<ScheduleNotesViewModel>()
    private var onDismissListener: (() -> Unit)? = null

    /**
     * Runs on every dismissal of the sheet: back, swipe, outside tap or the close button.
     */
    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun getViewBinding(view: View) = FragmentScheduleNotesBinding.bind(view)

    // The layout has its own app bar instead of the shared header.
    override fun provideTitleView(): TextView? = view?.let { binding.appBarInclude.toolbarTitleView }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before the header is set up by the base class, and only once: after recreation the
        // view model keeps the date picked in the sheet.
        if (viewModel.organizationId == null) {
            setDataFromArguments(requireArguments())
        }
        super.onViewCreated(view, savedInstanceState)
        title = getString(R.string.schedule_notes_notes)

        setupViews()
        bindObservers()
        // First read of the day's notes. Later reads, after a date change or a failed save, go
        // through dayNote.call.
        viewModel.dayNote.fetch()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    private fun setDataFromArguments(arguments: Bundle) {
        viewModel.organizationId = arguments.getString(Extras.ORGANIZATION_ID)
        viewModel.siteId = arguments.getString(Extras.SITE_ID)
        viewModel.date = BundleCompat.getSerializable(arguments, Extras.DATE, LocalDate::class.java)
    }

    private fun setupViews() {
        binding.appBarInclude.toolbar.apply {
            setNavigationIcon(R.drawable.ic_times_toolbar)
            // Dismissing from the close icon also runs the dismiss listener through onDismiss.
            setNavigationOnClickListener { dismiss() }
        }

        setupSite()
        setupDate()

        binding.headerTitleView.text = getString(R.string.schedule_notes_no_need_to_publish)
        binding.tooltipIconView.setOnClickListener {
            TooltipHelper.showMdTooltip(
                it,
                TooltipSectionModel(
                    title = StringVersatile.fromResource(R.string.schedule_notes_no_need_to_publish),
                    content = StringVersatile.fromResource(R.string.schedule_notes_displayed_in_schedule_after_save),
                ),
            )
        }

        // The blank state starts hidden, and only the error branch of the dayNote observer shows
        // it.
        binding.blankStateView.hide()
    }

    private fun setupSite() {
        val organizationId = viewModel.organizationId
        val member = Session.getMemberByOrganizationId(organizationId)
        // The site name comes from the member's sites; the field is shown only when the
        // organization has more than one site.
        val siteName =
            member?.memberSites?.firstOrNull { it.site.id == viewModel.siteId }?.site?.name
                ?: member?.mainSite?.takeIf { it.id == viewModel.siteId }?.name
        binding.siteTextInput.apply {
            labelText = getString(R.string.general_site)
            setText(siteName)
            // The site is shown but cannot be changed here.
            isEnabled = false
            // An organization missing from the session counts as zero sites, so the field stays
            // hidden.
            if ((Session.getOrganization(organizationId)?.sitesCount ?: 0) > 1) show() else hide()
        }
    }

    private fun setupDate() {
        // Without a date, the date field is left as inflated, with no label, text or click
        // handler.
        val date = viewModel.date ?: return
        binding.dateTextInput.apply {
            labelText = getString(R.string.schedule_notes_date)
            setText(DateUtils.getMediumDate(requireContext(), date.toDateTimeAtStartOfDay()))
            // The field is disabled when selection is not allowed, and the click handler checks
            // the same flag again.
            isEnabled = viewModel.allowDateSelection
            setOnClickListener {
                if (!viewModel.allowDateSelection) return@setOnClickListener
                // The picker opens at the date currently shown.
                DatePickerBottomSheetFragment.newInstance(date).apply {
                    setOnDateSetListener { picked ->
                        viewModel.date = picked
                        // Rerunning setupDate shows the new date and replaces this click listener,
                        // so the next picker opens at the picked date.
                        setupDate()
                        // The new day's notes are read; dayNoteForm is reset to them when they
                        // arrive.
                        viewModel.dayNote.call()
                    }
                }.showSafely(childFragmentManager, DATE_PICKER_TAG)
            }
        }
    }

    private fun bindObservers() {
        viewModel.dayNote.observable.observe(viewLifecycleOwner) {
            // Both observers drive the same placeholders, so loading from either one hides the
            // note rows.
            showLoading(it.status == Status.LOADING)
            when (it.status) {
                Status.SUCCESS -> {
                    binding.blankStateView.hide()
                    // A day with no dayNote passes null, which shows both notes empty.
                    showNotes(it.data?.organization?.site?.dayNote?.dayNoteFragment)
                }
                Status.ERROR -> {
                    // The rows are removed so the error text stands alone.
                    binding.notesContainerLayout.removeAllViews()
                    binding.blankStateView.apply {
                        text = getString(R.string.status_server_error)
                        show()
                    }
                }
                else -> Unit
            }
        }

        // Save errors go to a snackbar rather than the blank state, and the notes already shown
        // stay in place.
        viewModel.updateDayNote.observable.observe(viewLifecycleOwner) {
            showLoading(it.status == Status.LOADING)
            when (it.status) {
                // A successful save rebuilds the rows from the note the mutation returns, not from
                // the text typed.
                Status.SUCCESS -> showNotes(it.data?.dayNote?.dayNoteFragment)
                Status.ERROR -> {
                    val error = it.errors?.errors?.firstOrNull()?.errorFragment
                    if (error != null) {
                        ApiErrorHandler.handleWithMaterialSnackbar(requireContext(), binding.mainContainerLayout, error)
                    } else {
                        SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
                    }
                    // The form may hold the text that was refused; the notes are read again so
                    // the sheet and the form show what the server has.
                    viewModel.dayNote.call()
                }
                else -> Unit
            }
        }
    }

    /**
     * Shows the placeholders and hides the notes, or the reverse; the shimmer runs only while the
     * placeholders are visible.
     */
    private fun showLoading(loading: Boolean) {
        binding.placeholdersLayout.apply {
            if (loading) {
                startShimmer()
                show()
                binding.notesContainerLayout.hide()
            } else {
                hide()
                stopShimmer()
                binding.notesContainerLayout.show()
            }
        }
    }

    /**
     * A day without a note record shows both notes empty, ready to be added.
     */
    private fun showNotes(dayNote: DayNoteFragment?) {
        // The form is replaced on every load, so the next edit is applied on top of the latest
        // loaded text.
        viewModel.dayNoteForm = DayNoteForm(dayNote?.note, dayNote?.noteSuperiors)
        // Removing the old rows first leaves exactly two rows after each call.
        binding.notesContainerLayout.removeAllViews()
        addNoteView(DayNoteType.EMPLOYEE, R.string.schedule_notes_employees_note, dayNote?.note)
        addNoteView(DayNoteType.SUPERIOR, R.string.schedule_notes_managers_note, dayNote?.noteSuperiors)
    }

    private fun addNoteView(type: DayNoteType, title: Int, note: String?) {
        val noteView = ScheduleNoteView(requireContext()).apply {
            titleText = getString(title)
            // A null or blank note shows the add prompt as its text, but the editor receives the
            // real value.
            noteText = if (note.isNullOrBlank()) getString(R.string.schedule_notes_add_a_note) else note
            // The note captured here is the text loaded for this row, and the editor opens with
            // it.
            onClickListener = { showEditNote(type, note) }
        }
        binding.notesContainerLayout.addView(noteView)
    }

    private fun showEditNote(type: DayNoteType, note: String?) {
        EditNoteFragment.newInstance(note = note, type = type).apply {
            // The editor reports which type it saved, and that type is stored as
            // selectedDayNoteType before the form is changed.
            setOnSaveListenerCallback { text, savedType ->
                viewModel.selectedDayNoteType = savedType
                // Only the edited note changes; the other one is sent back as it was loaded.
                when (savedType) {
                    // Blank text clears the note: a note of only spaces, for example, is sent as
                    // null.
                    DayNoteType.EMPLOYEE -> viewModel.dayNoteForm.note = text.ifBlank { null }
                    DayNoteType.SUPERIOR -> viewModel.dayNoteForm.noteSuperiors = text.ifBlank { null }
                }
                // The form stays changed even if the save fails, until the reload triggered by the
                // error resets it.
                viewModel.updateDayNote.call()
            }
        }.showSafely(childFragmentManager, EDIT_NOTE_TAG)
    }

    companion object {
        private const val DATE_PICKER_TAG = "DatePickerBottomSheetFragment"
        private const val EDIT_NOTE_TAG = "EditNoteFragment"

        /**
         * The date is put as a Serializable and read back with BundleCompat.getSerializable; the
         * ids are read with getString.
         */
        fun newInstance(
            organizationId: String,
            siteId: String,
            date: LocalDate,
        ): ScheduleNotesFragment =
            ScheduleNotesFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(Extras.ORGANIZATION_ID, organizationId)
                        putString(Extras.SITE_ID, siteId)
                        putSerializable(Extras.DATE, date)
                    }
            }
    }
}
