/*
 * Shows the first sheet of the feedback flow, which asks for one of two answers and then hands
 * over to a follow-up sheet. Each button logs a select_content event, sets clickedOnButton, shows
 * the negative or positive follow-up on the activity's fragment manager and then dismisses this
 * sheet. Unlike the follow-ups, it does not save the completed flag on a click. That is left to
 * the follow-up's buttons or its onDismiss. A dismissal without a click logs an abort and sets the
 * flag, which ends the flow.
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

class FeedbackWelcomeBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentFeedbackBinding>(
        R.layout.fragment_feedback
    ) {

    /**
     * Keeps onDismiss from logging an abort after a button has passed the user on to a follow-up
     * sheet. It lives only in this instance and starts false.
     */
    private var clickedOnButton: Boolean = false

    override fun getViewBinding(view: View): FragmentFeedbackBinding {
        return FragmentFeedbackBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The local field is used instead of the shared flag because saving the flag on a click
        // would make the follow-up's onDismiss return early, so no abort would be logged if the
        // user then closed the follow-up without answering.
        if (AppPreferences.getInstance().feedbackCompleted() || clickedOnButton) return

        AnalyticsUtils.logEvent(AnalyticsUtils.Event.FEEDBACK_ABORTED.rawValue)
        AppPreferences.getInstance().saveFeedbackCompleted(true)
    }

    private fun setupViews() {
        binding.titleView.text =
            String.format(
                "%s %s",
                getString(R.string.feedback_welcome_title),
                "\ud83d\udc4b"
            )
        binding.subtitleView.text =
            getString(R.string.feedback_welcome_subtitle)
        binding.negativeButton.text =
            getString(R.string.feedback_welcome_buttons_negative)
        // No FEEDBACK_COMPLETE event is logged here, because completion is logged by the follow-up
        // sheet's buttons.
        binding.negativeButton.setOnClickListener {
            // Set before dismiss() so that this sheet's onDismiss check finds it true.
            clickedOnButton = true
            val parameters = Bundle().apply {
                putString(
                    "item_category",
                    AnalyticsUtils.Category.BUTTON_CLICK.rawValue
                )
                putString(
                    "item_name",
                    "button_negative"
                )
                putString("index", "Welcome dialog")
            }
            AnalyticsUtils.logEvent("select_content", parameters)
            val feedbackNegativeBottomSheetFragment =
                FeedbackNegativeBottomSheetFragment()
            // Shown on the activity's fragment manager so the follow-up outlives this sheet. The
            // tag is the class's toString(), "class
            // com.zalsato.android.features.feedback.FeedbackNegativeBottomSheetFragment".
            feedbackNegativeBottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                feedbackNegativeBottomSheetFragment.javaClass.toString()
            )
            // The follow-up is a separate fragment already added to the activity's manager, so
            // dismissing this sheet afterwards closes only the welcome sheet.
            dismiss()
        }
        binding.positiveButton.text =
            getString(R.string.feedback_welcome_buttons_positive)
        binding.positiveButton.setOnClickListener {
            clickedOnButton = true
            val parameters = Bundle().apply {
                putString(
                    "item_category",
                    AnalyticsUtils.Category.BUTTON_CLICK.rawValue
                )
                putString(
                    "item_name",
                    "button_positive"
                )
                putString("index", "Welcome dialog")
            }
            AnalyticsUtils.logEvent("select_content", parameters)
            val feedbackPositiveBottomSheetFragment =
                FeedbackPositiveBottomSheetFragment()
            // This mirrors the negative branch, with the same manager and the same class-name tag
            // scheme.
            feedbackPositiveBottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                feedbackPositiveBottomSheetFragment.javaClass.toString()
            )
            dismiss()
        }
    }

    companion object {
        /**
         * Returns a plain instance with no arguments, since nothing in this class reads fragment
         * arguments.
         */
        fun newInstance(): FeedbackWelcomeBottomSheetFragment {
            return FeedbackWelcomeBottomSheetFragment()
        }
    }
}
