/*
 * Reads the organization, shift id and type from the intent, sets the title from the view model
 * and fetches the shift's dates for the subtitle. Delete shows a feedback dialog and calls the
 * delete mutation. The result observer closes the dialog on error and shows series actions when
 * the server returns them without a shift. Otherwise it finishes with RESULT_OK. Picking a series
 * action stores it and deletes again.
 */
package com.zalsato.android.features.scheduler.delete_shift

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.ActivityDeleteShiftBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.new_edit.shift_series_actions.ShiftSeriesActionsFragment
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop

/**
 * Asks before deleting a shift or a time off: its day (or days), and whether the deletion is
 * published. A shift of a series asks which of the series goes. Finishes with RESULT_OK once
 * deleted.
 */
class DeleteShiftActivity : BaseActivity() {
    private lateinit var binding: ActivityDeleteShiftBinding
    private val viewModel by viewModels<DeleteShiftViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteShiftBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // All three extras are required, as newIntent puts them; a missing one throws here.
        viewModel.organizationId = intent.getStringExtra(Extras.ORGANIZATION_ID)!!
        viewModel.shiftId = intent.getStringExtra(Extras.SHIFT_ID)!!
        viewModel.type = BundleCompat.getSerializable(intent.extras!!, Extras.TYPE, DeleteShiftViewModel.Type::class.java)!!

        binding.titleView.text = viewModel.getTitle().asString(this)
        // The checkbox starts from the view model's value and writes each change back, so the
        // choice outlives a recreated activity.
        binding.publishDeletionCheckbox.isChecked = viewModel.shouldPublishDeletion
        binding.publishDeletionCheckbox.setOnCheckedChangeListener { _, checked -> viewModel.shouldPublishDeletion = checked }
        binding.cancelButton.setOnClickListener { onBackPressed() }
        binding.deleteButton.setOnClickListener { deleteShift() }
        bindObservers()
        viewModel.shiftDates.fetch()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromLeft()
    }

    private fun bindObservers() {
        // The progress overlay follows the loading status. The subtitle waits until a shift is
        // present in the data.
        viewModel.shiftDates.observable.observe(this) { resource ->
            binding.progressContainerLayout.isVisible = resource.status == Status.LOADING
            val shift = resource.data?.organization?.shift ?: return@observe
            viewModel.shift = shift
            val start = DateUtils.getFullDateWithoutYear(this, shift.startDate)
            // Start and end dates are compared as days. A shift ending the next morning, for
            // example, gets the range string with both dates.
            binding.subtitleView.text = if (shift.startDate == shift.endDate) {
                getString(viewModel.getSingleDayStringRes(), start)
            } else {
                getString(viewModel.getMultipleDaysStringRes(), start, DateUtils.getFullDateWithoutYear(this, shift.endDate))
            }
        }
        // The feedback dialog is looked up by tag rather than held in a field, so it is found even
        // after recreation.
        viewModel.deleteShift.observable.observe(this) { resource ->
            val feedback = supportFragmentManager.findFragmentByTag(ActionFeedbackDialogFragment.TAG) as? ActionFeedbackDialogFragment
            val result = resource.data
            when {
                resource.status == Status.ERROR -> {
                    feedback?.dismiss()
                    val error = resource.errors?.errors?.firstOrNull()?.errorFragment
                    if (error != null) ApiErrorHandler.handleWithMaterialSnackbar(this, binding.root, error)
                    else SnackbarShop.serveMaterialServerError(this, binding.root)
                }
                // Loading, and a success without data, change nothing.
                resource.status != Status.SUCCESS || result == null -> {}
                // No deleted shift but a list of series actions closes the dialog and offers the
                // actions with the series summary.
                result.shift == null && result.shiftSeriesPossibleActions != null -> {
                    feedback?.dismiss()
                    showShiftSeriesActions(result.shiftSeriesSummary, result.shiftSeriesPossibleActions)
                }
                else -> {
                    setResult(Activity.RESULT_OK)
                    // While the dialog is shown, the screen finishes only in the dialog's
                    // onFinishLoading callback.
                    if (feedback != null) feedback.onFinishLoading { finishActivityFromLeft() } else finishActivityFromLeft()
                }
            }
        }
    }

    private fun deleteShift() {
        ActionFeedbackDialogFragment.newInstance(
            line1Text = viewModel.getActionFeedbackDialogFirstText().asString(this),
            line2Text = viewModel.getActionFeedbackDialogSecondText().asString(this),
            theme = ActionFeedbackDialogFragment.Theme.RED,
        ).showSafely(supportFragmentManager, ActionFeedbackDialogFragment.TAG)
        // The dialog is shown before the call so the result observer finds it by tag.
        viewModel.deleteShift.call()
    }

    private fun showShiftSeriesActions(summary: String?, actions: List<ShiftSeriesAction>) {
        ShiftSeriesActionsFragment.newInstance(summary, actions, object : ShiftSeriesActionsFragment.ShiftSeriesActionsDelegate {
            override fun actionSelected(action: ShiftSeriesAction?) {
                // The action may be null. It is stored on the view model before the delete is sent
                // again through the same path.
                viewModel.selectedAction = action
                deleteShift()
            }
        }).showSafely(supportFragmentManager, SHIFT_SERIES_ACTIONS_TAG)
    }

    companion object {
        private const val SHIFT_SERIES_ACTIONS_TAG = "ShiftSeriesActionsFragment"

        fun newIntent(context: Context, organizationId: String, shiftId: String, type: DeleteShiftViewModel.Type): Intent =
            Intent(context, DeleteShiftActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.SHIFT_ID, shiftId)
                putExtra(Extras.TYPE, type)
            }
    }
}
