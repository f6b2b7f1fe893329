/*
 * Shows a before-and-after pair of week-total pills joined by an arrow, comparing a week's old
 * total and status with its new ones. The pill style is read once from XML attributes in init and
 * applied to both pills on every setup call. One setup overload takes a WeekTotalFragment and
 * fills both pills without touching visibility. The other takes a SimpleMemberWithWeekTotals and
 * shows or hides the arrow and new pill depending on whether a new total exists.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewWeekTotalStatusComparatorBinding
import com.zalsato.android.extensions.colorRes
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.graphql.fragment.WeekTotalFragment
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.views.widgets.WeekTotalStatusStyle
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class WeekTotalStatusComparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.agWeekTotalStatusComparatorViewStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewWeekTotalStatusComparatorBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Public and mutable, but only applied inside setup, so changing it afterwards takes effect on
     * the next setup call.
     */
    var pillStyle: WeekTotalStatusStyle = WeekTotalStatusStyle.ON_SURFACE

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.WeekTotalStatusComparatorView,
            defStyleAttr,
            0
        ).apply {
            try {
                // The attribute's integer is used as an index into the style enum's declaration
                // order; when the attribute is absent, ON_SURFACE's ordinal is used.
                pillStyle =
                    WeekTotalStatusStyle.values()[getInt(
                        R.styleable.WeekTotalStatusComparatorView_weekTotalStatusComparatorViewStyle,
                        WeekTotalStatusStyle.ON_SURFACE.ordinal
                    )]
            } finally {
                // Recycling in finally releases the TypedArray even if reading the attribute
                // throws.
                recycle()
            }
        }

        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Never changes the visibility of the pills or arrow; it only updates their content and the
     * arrow tint.
     */
    fun setup(
        weekTotal: WeekTotalFragment,
        memberComputeInDays: Boolean = false
    ) {
        binding.totalStatusPill.apply {
            setComputeInDays(memberComputeInDays)
            // In days mode it uses oldDays, with null treated as 0. Otherwise oldDuration is read
            // as seconds and passed as a whole-second Int, so 27000 stays 27000.
            setTotal(if (memberComputeInDays) weekTotal.oldDays ?: 0 else weekTotal.oldDuration.toDuration(DurationUnit.SECONDS).inWholeSeconds.toInt())
            setStatus(weekTotal.oldStatus)
            setStyle(pillStyle)
        }

        binding.newTotalStatusPill.apply {
            setComputeInDays(memberComputeInDays)
            setTotal(if (memberComputeInDays) weekTotal.newDays ?: 0 else weekTotal.newDuration.toDuration(DurationUnit.SECONDS).inWholeSeconds.toInt())
            setStatus(weekTotal.newStatus)
            setStyle(pillStyle)
        }

        // The arrow takes the new status's color via SRC_ATOP, so it matches the new pill rather
        // than the old one.
        binding.comparatorArrowImageView.setColorFilter(
            ContextCompat.getColor(context, weekTotal.newStatus.colorRes()),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * The old pill is always filled. The arrow and new pill are filled and shown only when a new
     * week total exists; otherwise they are hidden.
     */
    fun setup(simpleMember: SimpleMemberWithWeekTotals) {
        binding.totalStatusPill.apply {
            setComputeInDays(simpleMember.computeInDays)
            setTotal(simpleMember.weekTotal.toInt())
            setStatus(simpleMember.weekTotalStatus)
            setStyle(pillStyle)
        }

        val simpleNewWeekTotal = simpleMember.newWeekTotal

        if (simpleNewWeekTotal != null) {
            // A missing new status falls back to WeekTotalStatus.default, which drives both the
            // new pill and the arrow color.
            val newWeekTotalStatus = simpleMember.newWeekTotalStatus ?: WeekTotalStatus.default

            binding.newTotalStatusPill.apply {
                setComputeInDays(simpleMember.computeInDays)
                setTotal(simpleNewWeekTotal.toInt())
                setStatus(newWeekTotalStatus)
                setStyle(pillStyle)
            }

            binding.comparatorArrowImageView.setColorFilter(
                ContextCompat.getColor(context, newWeekTotalStatus.colorRes()),
                PorterDuff.Mode.SRC_ATOP
            )

            // All three views are shown explicitly because an earlier call without a new total may
            // have hidden the arrow and new pill.
            binding.totalStatusPill.show()
            binding.comparatorArrowImageView.show()
            binding.newTotalStatusPill.show()
        } else {
            // The old pill keeps whatever visibility it already has; only the comparison half is
            // hidden.
            binding.comparatorArrowImageView.hide()
            binding.newTotalStatusPill.hide()
        }
    }
}
