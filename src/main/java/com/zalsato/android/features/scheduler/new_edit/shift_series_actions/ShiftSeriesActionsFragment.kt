/*
 * Shows a full-screen dialog where the user picks one shift series action from radio buttons and
 * confirms it. newInstance packs the summary and the actions' raw values into the arguments.
 * onViewCreated unpacks them into the view model, then builds the toolbar, the summary alert and
 * one radio button per action. The view model holds the current choice, and the submit button
 * passes it to the delegate before dismissing.
 */
package com.zalsato.android.features.scheduler.new_edit.shift_series_actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.AlertView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * Full-screen dialog letting the user pick which action to apply to a shift series.
 */
class ShiftSeriesActionsFragment : AppCompatDialogFragment() {

    /**
     * Selection state lives here rather than in the fragment, so a choice made before the view is
     * rebuilt is kept.
     */
    private val viewModel: ShiftSeriesActionsViewModel by viewModels()
    /**
     * Not stored in the arguments, so it is not rebuilt from them; with no delegate, submitting
     * only dismisses.
     */
    var delegate: ShiftSeriesActionsDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Zalsato_Dialog_Fullscreen_BottomToTop)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_shift_series_actions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.seriesSummary = requireArguments().getString(EXTRA_SERIES_SUMMARY)
        // Actions arrive as raw-value strings and are mapped back to enum values; a missing key or
        // a value that is not an ArrayList gives null.
        viewModel.seriesActions =
            requireArguments().getSerializable(EXTRA_SERIES_ACTIONS)?.let { array ->
                (array as? ArrayList<String>)?.map { ShiftSeriesAction.safeValueOf(it) }
            }
        // An existing choice wins, and the first action is preselected only when nothing is chosen
        // yet. For example, actions [A, B] select A on first show, but after the user picks B, a
        // rebuilt view keeps B. Null or empty actions leave it null.
        viewModel.selectedAction = viewModel.selectedAction ?: viewModel.seriesActions?.firstOrNull()
        setupViews()
    }

    private fun setupViews() {
        val toolbar: MaterialToolbar = requireView().findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_times_toolbar)
        toolbar.setNavigationOnClickListener {
            dismiss()
        }
        toolbar.setNavigationIconTint(ColorUtils.getThemeColor(requireContext(), com.onesignal.R.attr.colorPrimary))

        setupSummary()
        setupActions()

        val submitButton = requireView().findViewById<Button>(R.id.submit_button)
        submitButton.setOnClickListener {
            // May pass null when no actions were supplied.
            delegate?.actionSelected(viewModel.selectedAction)
            dismiss()
        }
    }

    private fun setupSummary() {
        // With a null summary the alert is hidden; otherwise a bold label is followed by the
        // summary text.
        viewModel.seriesSummary?.let { summary ->
            val alertView: AlertView = requireView().findViewById(R.id.alert_view)
            alertView.text = buildSpannedString {
                bold {
                    append(getString(R.string.scheduler_new_edit_shift_shift_series_actions_alert))
                }
                // The leading space separates the bold label from the summary.
                append(" $summary")
            }
            requireView().findViewById<AlertView>(R.id.alert_view).show()
        } ?: run {
            requireView().findViewById<AlertView>(R.id.alert_view).hide()
        }
    }

    private fun setupActions() {
        // With null actions no buttons are added, though the submit button still works.
        viewModel.seriesActions?.forEach { action ->
            val radioButton = MaterialRadioButton(ContextThemeWrapper(requireContext(), R.style.Zalsato))
            // The label string is looked up by a name built from the action's raw value.
            val resId =
                radioButton.resources.getIdentifier(
                    "scheduler.new_edit_shift.shift_series_actions.${action.rawValue}",
                    "string",
                    requireContext().packageName
                )
            // An action with no matching string gets no button, yet it can still be the
            // preselected value from onViewCreated.
            if (resId == 0) {
                return@forEach
            }
            setupRadioButtonStyle(radioButton)
            radioButton.text = getString(resId)
            radioButton.isChecked = action == viewModel.selectedAction
            // Buttons sit in a LinearLayout rather than a RadioGroup, so exclusivity is enforced
            // by hand here. Unchecking the others calls their listeners with false, which return
            // early.
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) return@setOnCheckedChangeListener
                // Set all other buttons to unchecked
                requireView().findViewById<LinearLayout>(R.id.options_container_layout).children.forEach {
                    if (it is MaterialRadioButton) {
                        it.isChecked = false
                    }
                }
                // The loop above unchecked this button as well, so it is checked again.
                radioButton.isChecked = true
                viewModel.selectedAction = action
            }
            requireView().findViewById<LinearLayout>(R.id.options_container_layout).addView(radioButton)
        }
    }

    private fun setupRadioButtonStyle(radioButton: MaterialRadioButton) {
        // A zero minimum height lets each row shrink to its text plus padding.
        radioButton.minHeight = 0
        radioButton.setPadding(
            /* left = */ ViewUtils.dpToPx(12),
            /* top = */ radioButton.paddingTop,
            /* right = */ radioButton.paddingRight,
            /* bottom = */ radioButton.paddingBottom
        )
        radioButton.setTextAppearance(R.style.Zalsato_Text_1)
        radioButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_400))
    }

    interface ShiftSeriesActionsDelegate {
        fun actionSelected(action: ShiftSeriesAction?)
    }

    companion object {
        const val EXTRA_SERIES_SUMMARY = "SERIES_SUMMARY"
        const val EXTRA_SERIES_ACTIONS = "SERIES_ACTIONS"

        fun newInstance(
            seriesSummary: String?,
            seriesActions: List<ShiftSeriesAction>?,
            delegate: ShiftSeriesActionsDelegate? = null
        ): ShiftSeriesActionsFragment {
            val fragment = ShiftSeriesActionsFragment()
            fragment.delegate = delegate
            fragment.arguments = Bundle().apply {
                putString(EXTRA_SERIES_SUMMARY, seriesSummary)
                // A null list is stored as null, which later yields no buttons.
                putStringArrayList(EXTRA_SERIES_ACTIONS, seriesActions?.map { it.rawValue }?.let { ArrayList(it) })
            }
            return fragment
        }
    }
}
