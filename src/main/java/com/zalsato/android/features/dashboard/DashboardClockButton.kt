package com.zalsato.android.features.dashboard

import android.content.Context
import android.util.AttributeSet
import com.zalsato.android.R
import com.zalsato.android.graphql.fragment.DashboardTimeEntryFragment
import com.google.android.material.button.MaterialButton

/**
 * The dashboard's clock button: "clock out" while a time entry is in progress, "clock in"
 * otherwise. Shown only to members allowed to clock from the app.
 */
class DashboardClockButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    init {
        setIconResource(R.drawable.ic_clock_full)
        text = context.getString(R.string.time_clock_clock_in)
    }

    fun setup(timeEntryInProgress: DashboardTimeEntryFragment?, onClick: () -> Unit) {
        text = context.getString(
            if (timeEntryInProgress != null) R.string.time_clock_clock_out else R.string.time_clock_clock_in
        )
        setOnClickListener { onClick() }
    }
}
