/*
 * Builds its three children in code and stacks them vertically. The padding and the gaps between
 * cards use the same normal content spacing. setup switches the children and forwards a tap on
 * either card to showShiftListener as a shift id.
 */
package com.zalsato.android.features.dashboard.header

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R

/**
 * Top of the dashboard: a greeting, then the member's time entry in progress when clocked in,
 * otherwise their next shift. Neither card shows when there is nothing to show.
 */
class DashboardHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val headerTextView = TextView(context).apply {
        TextViewCompat.setTextAppearance(this, R.style.Zalsato_Text_Headline6_SemiBold)
    }
    private val timeEntryInProgressView = DashboardTimeEntryInProgressView(context).apply {
        isVisible = false
    }
    private val nextShiftView = DashboardNextShiftView(context).apply {
        isVisible = false
    }

    /**
     * Gets the id of the shift tapped in either card. While it is null, taps are ignored.
     */
    var showShiftListener: ((shiftId: String) -> Unit)? = null

    init {
        orientation = VERTICAL
        val spacing = resources.getDimensionPixelSize(R.dimen.content_spacing_normal)
        setPadding(spacing, spacing, spacing, spacing)
        addView(headerTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(timeEntryInProgressView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = spacing
        })
        addView(nextShiftView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = spacing
        })
    }

    /**
     * A time entry in progress takes the place of the next shift.
     */
    fun setup(
        headerText: CharSequence,
        timeEntryInProgressViewModel: DashboardTimeEntryInProgressViewModel?,
        nextShiftViewModel: DashboardNextShiftViewModel?
    ) {
        headerTextView.text = headerText

        // Visibility is set even when the model is null, so a card left from an earlier setup
        // hides.
        timeEntryInProgressView.isVisible = timeEntryInProgressViewModel != null
        timeEntryInProgressViewModel?.let { viewModel ->
            timeEntryInProgressView.setup(viewModel)
            // An entry without a shift ignores the tap, so the listener only ever receives an id
            // that exists.
            timeEntryInProgressView.showShiftListener = {
                viewModel.timeEntry.shift?.let { showShiftListener?.invoke(it.id) }
            }
        }

        // Example: an entry and a next shift both present hide the next-shift card. Both null hide
        // both cards, leaving only the greeting.
        nextShiftView.isVisible = timeEntryInProgressViewModel == null && nextShiftViewModel != null
        // While an entry is shown, the next-shift view keeps its earlier setup and listener but
        // stays hidden.
        if (timeEntryInProgressViewModel == null) {
            nextShiftViewModel?.let { viewModel ->
                nextShiftView.setup(viewModel)
                nextShiftView.showShiftListener = { showShiftListener?.invoke(viewModel.shift.id) }
            }
        }
    }
}
