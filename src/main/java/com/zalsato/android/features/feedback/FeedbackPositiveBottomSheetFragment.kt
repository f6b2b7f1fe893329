/*
 * Shows the bottom sheet that follows a positive answer in the feedback flow, using the same
 * layout and binding as the negative sheet. The title and subtitle are each a string resource
 * followed by a space and a fixed character sequence. Both buttons log completion and a
 * select_content event and set the completed flag before closing. The positive button also opens
 * FlavorConfig.playStoreUri in another app when one can handle it. A dismissal without a button
 * press logs an abort and sets the flag, unless an earlier answer already set it.
 */
package com.zalsato.android.features.feedback

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalsato.android.FlavorConfig
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentFeedbackBinding
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.utils.AnalyticsUtils

class FeedbackPositiveBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentFeedbackBinding>(
        R.layout.fragment_feedback
    ) {

    override fun getViewBinding(view: View): FragmentFeedbackBinding {
        return FragmentFeedbackBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Example: a first-time user swipes the sheet away, so feedbackCompleted() is false,
        // FEEDBACK_ABORTED is logged once and the flag becomes true, and any later dismissal of a
        // feedback sheet returns here.
        if (AppPreferences.getInstance().feedbackCompleted()) return

        AnalyticsUtils.logEvent(AnalyticsUtils.Event.FEEDBACK_ABORTED.rawValue)
        AppPreferences.getInstance().saveFeedbackCompleted(true)
    }

    private fun setupViews() {
        // The "%s %s" format joins the resource text and the escaped sequence with a single space.
        binding.titleView.text =
            String.format(
                "%s %s",
                getString(R.string.feedback_positive_title),
                "\ud83d\udc4d"
            )
        binding.subtitleView.text =
            String.format(
                "%s %s",
                getString(R.string.feedback_positive_subtitle),
                "\ud83d\ude01"
            )
        binding.negativeButton.text =
            getString(R.string.feedback_positive_buttons_negative)
        binding.negativeButton.setOnClickListener {
            AnalyticsUtils.logEvent(AnalyticsUtils.Event.FEEDBACK_COMPLETE.rawValue)
            val parameters = Bundle().apply {
                putString(
                    "item_category",
                    AnalyticsUtils.Category.BUTTON_CLICK.rawValue
                )
                putString(
                    "item_name",
                    "button_negative"
                )
                // index records which dialog the click came from, so that the shared item_name
                // values can be told apart across the three sheets.
                putString("index", "Positive experience dialog")
            }
            AnalyticsUtils.logEvent("select_content", parameters)
            AppPreferences.getInstance().saveFeedbackCompleted(true)
            dismiss()
        }
        binding.positiveButton.text =
            getString(R.string.feedback_positive_buttons_positive)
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
                putString("index", "Positive experience dialog")
            }
            AnalyticsUtils.logEvent("select_content", parameters)
            // Set before the other activity starts and before dismiss(), so leaving for the store
            // still counts as completed and onDismiss logs no abort.
            AppPreferences.getInstance().saveFeedbackCompleted(true)
            val intent = Intent(Intent.ACTION_VIEW, FlavorConfig.playStoreUri)
            // resolveActivity returns null when no installed activity handles this ACTION_VIEW
            // intent. In that case nothing starts and startActivity cannot throw
            // ActivityNotFoundException, but the sheet still closes.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
            dismiss()
        }
    }
}
