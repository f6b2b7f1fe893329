/*
 * Shows a week total as a rounded, colored pill of text. Changing total or computeInDays rebuilds
 * only the text through updateText, while changing status or style rebuilds the text color and
 * background through setupViews. The constructor applies text appearance and padding, then reads
 * total, status and style from layout attributes, and each assignment runs its setter. It then
 * finishes with setupViews. The explicit set functions let callers use setter calls alongside
 * property assignment, and each one ends in the same property setter.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R
import com.zalsato.android.views.widgets.WeekTotalStatusStyle
import com.zalsato.android.extensions.backgroundColorRes
import com.zalsato.android.extensions.colorRes
import com.zalsato.android.extensions.strokeColorRes
import com.zalsato.android.extensions.strokeWidth
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.ViewUtils
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.joda.time.Period

class WeekTotalStatusPill
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.agWeekTotalStatusPillStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var total: Int = 0
        // The JVM name keeps this generated setter from clashing with the declared setTotal(Int)
        // below; the same holds for the other three properties.
        @JvmName("updateTotal") set(value) {
            field = value
            updateText()
        }

    /**
     * With computeInDays the total is a number of days rather than seconds.
     */
    var computeInDays: Boolean = false
        @JvmName("updateComputeInDays") set(value) {
            field = value
            updateText()
        }

    var style: WeekTotalStatusStyle = WeekTotalStatusStyle.ON_SURFACE
        @JvmName("updateStyle") set(value) {
            field = value

            setupViews()
        }

    var status: WeekTotalStatus = WeekTotalStatus.default
        @JvmName("updateStatus") set(value) {
            // Unlike the style setter, an unchanged status skips the redraw.
            if (value == field) {
                return
            }
            field = value

            setupViews()
        }

    init {
        TextViewCompat.setTextAppearance(this, R.style.Zalsato_Text_5_Medium)
        val vPadding =
            context.resources.getDimensionPixelSize(R.dimen.week_total_status_pill_padding_vertical)
        val hPadding =
            context.resources.getDimensionPixelSize(R.dimen.week_total_status_pill_padding_horizontal)
        setPadding(hPadding, vPadding - 1, hPadding, vPadding)
        setIncludeFontPadding(false)
        textAlignment = View.TEXT_ALIGNMENT_CENTER

        context.theme.obtainStyledAttributes(attrs, R.styleable.WeekTotalStatusPill, 0, 0).apply {
            try {
                // Attributes are read by position in the styleable array; enum attributes hold
                // ordinals that index values() directly, and -1 marks an unset status so it falls
                // back to the default.
                total = getInt(1, 0)
                val statusIndex =
                    getInt(2, -1)
                status =
                    if (statusIndex != -1) WeekTotalStatus.values()[statusIndex]
                    else WeekTotalStatus.default
                style =
                    WeekTotalStatusStyle.values()[
                        getInt(
                            3,
                            WeekTotalStatusStyle.ON_SURFACE.ordinal
                        )
                    ]
            } finally {
                recycle()
            }
        }

        setupViews()
    }

    // Callers use both the property and the setter forms.
    fun setTotal(total: Int) {
        this.total = total
    }

    fun setComputeInDays(computeInDays: Boolean) {
        this.computeInDays = computeInDays
    }

    fun setStatus(status: WeekTotalStatus) {
        this.status = status
    }

    fun setStyle(style: WeekTotalStatusStyle) {
        this.style = style
    }

    private fun updateText() {
        // For seconds, the sign is split off and the magnitude formatted: a total of -5400 becomes
        // abs 5400, then 5,400,000 ms, which Period splits into time fields before the duration
        // formatter prints it with a minus prefix. Widening to Long before abs keeps Int.MIN_VALUE
        // positive.
        text = when {
            // The layout editor preview shows fixed sample text instead of a formatted total.
            isInEditMode -> "20 H"
            computeInDays -> ShiftUtils.totalInDaysString(total, context)
            else -> (if (total < 0) "-" else "") + DateUtils.getDurationFormatter(false).print(Period(TimeUnit.SECONDS.toMillis(abs(total.toLong())))).toString()
        }
    }

    private fun setupViews() {
        setTextColor(ContextCompat.getColor(context, status.colorRes()))
        // Each call builds a fresh drawable. Fill color depends on both status and style, while
        // text color, stroke width and stroke color depend on status alone, and stroke width is
        // converted through ViewUtils.dpToPx.
        val shape =
            GradientDrawable().apply {
                cornerRadius =
                    context.resources.getDimension(R.dimen.week_total_status_pill_radius)
                setColor(
                    ContextCompat.getColorStateList(context, status.backgroundColorRes(style))
                )
                setStroke(
                    ViewUtils.dpToPx(status.strokeWidth()),
                    ContextCompat.getColorStateList(context, status.strokeColorRes())
                )
            }
        background = shape
    }
}
