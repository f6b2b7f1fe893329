/*
 * Renders one employee work-status tile. A fixed status, read from the employeeWorkStatus XML
 * attribute, picks the icon and label, and a count picks the colors, the enabled state and the
 * rounded background. Construction applies the status first, then the count, then forces a color
 * pass, because every color getter reads both fields. After inflation only the count can change,
 * through setup, which also wires a click callback that reports the tile's status. A late or
 * absent tile with at least one employee turns red, and every other case, including any count of
 * zero, uses the primary palette.
 */
package com.zalsato.android.features.dashboard.organization.widgets.employee_work_status

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewEmployeeWorkStatusBinding
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusStatus
import com.zalsato.android.utils.ViewUtils

class EmployeeWorkStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The two-argument inflate attaches the layout's views to this tile, so they become its direct
     * children.
     */
    private val binding = ViewEmployeeWorkStatusBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Count starts at 0, so a count of 0 from XML makes setCount skip its refresh; the final
     * setCountViews call in init covers that case.
     */
    private var count: Int = 0
    private var status: DashboardWidgetEmployeesWorkStatusStatus = DashboardWidgetEmployeesWorkStatusStatus.working

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.EmployeeWorkStatusView, defStyle, 0
        )
        try {
            // Maps the employeeWorkStatus XML enum value to its status
            val statusId = attributes.getInt(R.styleable.EmployeeWorkStatusView_employeeWorkStatus, -1)
            setStatus(
                when(statusId) {
                    0 -> DashboardWidgetEmployeesWorkStatusStatus.working
                    1 -> DashboardWidgetEmployeesWorkStatusStatus.on_break
                    2 -> DashboardWidgetEmployeesWorkStatusStatus.late_or_absent
                    else -> DashboardWidgetEmployeesWorkStatusStatus.UNKNOWN__
                }
            )
            // Applied after setStatus so that, if the count changes here, the colors it computes
            // already see the XML status.
            setCount(attributes.getInt(R.styleable.EmployeeWorkStatusView_employeeWorkStatusCount, 0))
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws.
            attributes.recycle()
        }
        orientation = VERTICAL
        val widgetPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_12dp)
        setPadding(widgetPadding, widgetPadding, widgetPadding, widgetPadding)
        // Needed because setCount skips its refresh when the count equals the current value, so
        // with the default of 0 the colors and background would otherwise never be applied.
        setCountViews()
    }

    private fun setStatus(status: DashboardWidgetEmployeesWorkStatusStatus) {
        this.status = status
        setStatusViews()
    }

    private fun setCount(count: Int) {
        // Redraws only on a real change; for example, calling setup(5) twice refreshes once.
        if (this.count != count) {
            this.count = count
            setCountViews()
        }
    }

    fun setup(
        count: Int,
        onClickListener: (status: DashboardWidgetEmployeesWorkStatusStatus) -> Unit
    ) {
        setCount(count)
        // The callback receives this.status at click time, which is the status fixed by the XML
        // attribute, not a value passed to setup.
        setOnClickListener {
            onClickListener(this.status)
        }
    }

    /**
     * Changes only the icon and label; colors are left to setCountViews, which reads the status
     * set here.
     */
    private fun setStatusViews() {
        val (iconId, labelRes) = when(status) {
            DashboardWidgetEmployeesWorkStatusStatus.working -> {
                R.drawable.ic_play to R.string.dashboard_employee_work_status_working
            }
            DashboardWidgetEmployeesWorkStatusStatus.on_break -> {
                R.drawable.ic_pause to R.string.dashboard_employee_work_status_on_break
            }
            DashboardWidgetEmployeesWorkStatusStatus.late_or_absent -> {
                R.drawable.ic_warning_full to R.string.dashboard_employee_work_status_late_or_absent
            }
            else -> 0 to 0
        }
        binding.employeeWorkStatusIconView.setImageResource(iconId)
        binding.employeeWorkStatusTextView.text = context.getString(labelRes)
    }

    private fun setCountViews() {
        // A count of zero or below disables the tile, so touches do not fire the click callback.
        isEnabled = count > 0
        binding.employeeWorkStatusIconView.setColorFilter(getIconColor())
        binding.employeeWorkStatusCountView.apply {
            text = count.toString()
            setTextColor(getCountColor())
        }
        binding.employeeWorkStatusTextView.setTextColor(getTextColor())
        background = getBackgroundDrawable()
    }

    private fun getIconColor(): Int {
        // For example, late_or_absent with count 2 gives red_500, while count 0, or any count for
        // working, gives primary_300.
        val colorId = if (status == DashboardWidgetEmployeesWorkStatusStatus.late_or_absent && count >= 1) {
            R.color.red_500
        } else {
            R.color.primary_300
        }
        return ContextCompat.getColor(context, colorId)
    }

    private fun getCountColor(): Int {
        // Zero or negative counts use the faded primary_200 whatever the status; positive counts
        // are red_500 only for late_or_absent and primary_500 otherwise.
        val colorId = if (count >= 1) {
            if (status == DashboardWidgetEmployeesWorkStatusStatus.late_or_absent) {
                R.color.red_500
            } else {
                R.color.primary_500
            }
        } else {
            R.color.primary_200
        }
        return ContextCompat.getColor(context, colorId)
    }

    private fun getTextColor(): Int {
        val colorId = if (status == DashboardWidgetEmployeesWorkStatusStatus.late_or_absent && count >= 1) {
            R.color.red_400
        } else {
            R.color.primary_300
        }
        return ContextCompat.getColor(context, colorId)
    }

    /**
     * Builds a fresh two-layer drawable on each call: an 8dp rounded fill, tinted by status and
     * count, with the selectable drawable layered on top of it.
     */
    private fun getBackgroundDrawable(): LayerDrawable {
        val foreground = ContextCompat.getDrawable(
            context, R.drawable.selectable_rounded_rectangle_12dp_background_cta
        )
        val backgroundColor = if (status == DashboardWidgetEmployeesWorkStatusStatus.late_or_absent && count >= 1) {
            R.color.red_25
        } else {
            R.color.primary_25
        }
        val background = GradientDrawable()
        background.cornerRadius = ViewUtils.dpToPx(8).toFloat()
        background.setColor(ContextCompat.getColorStateList(context, backgroundColor))
        return LayerDrawable(arrayOf(background, foreground))
    }
}
