/*
 * Fills a bottom sheet from its arguments: the day, and the counts of created, updated and deleted
 * shifts. Each count above zero becomes one plural line. newInstance packs these values under the
 * companion's keys, and onViewCreated reads them back with the same keys. The confirm callback is
 * a plain field, so whoever shows the sheet sets it after newInstance.
 */
package com.zalsato.android.features.scheduler.employees.publish

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentRevertScheduleChangesBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate

/**
 * Asks before the changes of a day are reverted: how many new, changed and deleted shifts go back
 * to their published state. "Yes, revert" calls onRevertConfirmed; a sheet recreated without it
 * closes itself.
 */
class RevertScheduleChangesFragment :
    BaseBottomSheetDialogFragment<FragmentRevertScheduleChangesBinding>(R.layout.fragment_revert_schedule_changes) {

    companion object {
        private const val CREATED = "created"
        private const val UPDATED = "updated"
        private const val DELETED = "deleted"

        /**
         * The date is stored under Extras.DATE and read back with getSerializable as a LocalDate.
         * The counts are read with getInt, which gives 0 for a missing key.
         */
        fun newInstance(date: LocalDate, created: Int, updated: Int, deleted: Int) = RevertScheduleChangesFragment().apply {
            arguments = bundleOf(Extras.DATE to date, CREATED to created, UPDATED to updated, DELETED to deleted)
        }
    }

    var onRevertConfirmed: (() -> Unit)? = null

    override fun getViewBinding(view: View) = FragmentRevertScheduleChangesBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is not in the arguments bundle, so after the sheet is recreated the field
        // is null again.
        if (onRevertConfirmed == null) {
            dismissAllowingStateLoss()
            return
        }
        val arguments = requireArguments()
        val date = BundleCompat.getSerializable(arguments, Extras.DATE, LocalDate::class.java)!!
        with(binding) {
            appBarInclude.toolbarTitleView.text = getString(R.string.schedule_publish_summary_revert_changes_title)
            appBarInclude.toolbar.setNavigationIcon(R.drawable.ic_times_toolbar)
            appBarInclude.toolbar.setNavigationOnClickListener { dismiss() }
            alertView.text = getString(R.string.schedule_publish_summary_revert_changes_disclaimer)
            dateTextView.text = getString(
                R.string.schedule_publish_summary_revert_changes_for_day,
                DateUtils.getFullDateWithoutYear(requireContext(), date).capitalized()
            )
            revertableChangesTextView.text = getString(R.string.schedule_publish_summary_revert_changes_changes)
            // The container is emptied first, so it holds only the lines built below.
            revertChangesContainerLayout.removeAllViews()
            // Example: created 2, updated 0 and deleted 1 give two lines, the created plural with
            // quantity 2 and the deleted plural with quantity 1; the filter drops the updated
            // pair. All three at 0 leave the container empty.
            listOf(
                R.plurals.schedule_publish_summary_revert_changes_created to arguments.getInt(CREATED),
                R.plurals.schedule_publish_summary_revert_changes_updated to arguments.getInt(UPDATED),
                R.plurals.schedule_publish_summary_revert_changes_deleted to arguments.getInt(DELETED)
            ).filter { it.second > 0 }.forEach { (plural, count) ->
                revertChangesContainerLayout.addView(TextView(requireContext()).apply {
                    // The count is passed twice: once to choose the plural form and once as the
                    // format argument.
                    text = resources.getQuantityString(plural, count, count)
                })
            }
            cancelButton.text = getString(R.string.schedule_publish_summary_revert_changes_no_cancel)
            cancelButton.setOnClickListener { dismiss() }
            revertButton.text = getString(R.string.schedule_publish_summary_revert_changes_yes_revert)
            revertButton.setOnClickListener {
                // The callback runs before dismiss, while the sheet is still attached.
                onRevertConfirmed?.invoke()
                dismiss()
            }
        }
    }
}
