/*
 * Shows the bottom sheet that follows a negative answer in the feedback flow, filling the shared
 * feedback layout with its own strings and wiring its two buttons. Either button logs a completion
 * event and a select_content event, marks feedback as completed in AppPreferences and closes the
 * sheet. The positive button also opens the Intercom message composer. Any other way of closing
 * reaches onDismiss with the flag unset, so an abort is logged and the flag is set, which keeps
 * one outcome from being counted twice.
 */
package com.zalsato.android.features.feedback

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentFeedbackBinding
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.utils.AnalyticsUtils
import io.intercom.android.sdk.Intercom

class FeedbackNegativeBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentFeedbackBinding>(
        R.layout.fragment_feedback
    ) {

    /**
     * Wraps the given view in the generated binding that setupViews reads through the binding
     * property.
     */
    override fun getViewBinding(view: View): FragmentFeedbackBinding {
        return FragmentFeedbackBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is already true after a button press, because each handler saves it before
        // calling dismiss(), so only a dismissal without a click, or one after an earlier
        // completion, gets past this check.
        if (AppPreferences.getInstance().feedbackCompleted()) return

        AnalyticsUtils.logEvent(AnalyticsUtils.Event.FEEDBACK_ABORTED.rawValue)
        AppPreferences.getInstance().saveFeedbackCompleted(true)
    }

    private fun setupViews() {
        binding.titleView.text =
            getString(R.string.feedback_negative_title)
        binding.subtitleView.text =
            getString(R.string.feedback_negative_subtitle)
        binding.negativeButton.text =
            getString(R.string.feedback_negative_buttons_negative)
        binding.negativeButton.setOnClickListener {
            AnalyticsUtils.logEvent(AnalyticsUtils.Event.FEEDBACK_COMPLETE.rawValue)
            // The category, name and index keys are the same in all three feedback sheets, and
            // only item_name and index change.
            val parameters = Bundle().apply {
                putString(
                    "item_category",
                    AnalyticsUtils.Category.BUTTON_CLICK.rawValue
                )
                putString(
                    "item_name",
                    "button_negative"
                )
                putString("index", "Negative experience dialog")
            }
            AnalyticsUtils.logEvent("select_content", parameters)
            // Saved before dismiss() so that onDismiss sees the flag set and skips the abort
            // event.
            AppPreferences.getInstance().saveFeedbackCompleted(true)
            dismiss()
        }
        binding.positiveButton.text =
            getString(R.string.feedback_negative_buttons_positive)
        binding.positiveButton.setOnClickListener {
            AnalyticsUtils.logEvent(AnalyticsUtils.Event.FEEDBACK_COMPLETE.rawValue)
            val parameters = Bundle().apply {
                putString(
                    "item_category",
                    AnalyticsUtils.Category.BUTTON_CLICK.rawValue
                )
                putString(
                    "item_name",
                    "button_positive"
                )
                putString("index", "Negative experience dialog")
            }
            AnalyticsUtils.logEvent("select_content", parameters)
            AppPreferences.getInstance().saveFeedbackCompleted(true)
            // Opens the composer through the SDK's shared client before this sheet closes.
            Intercom.client().displayMessageComposer()
            dismiss()
        }
    }
}
