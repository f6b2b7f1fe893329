/*
 * A horizontal row of two status pills joined by an arrow, comparing a current week total with a
 * new one. The layout is inflated once, and the pill style is read from attributes at
 * construction. Each setup call then pushes totals, statuses and the stored style into the pills
 * and tints the arrow with the new status color. Setting pillStyle only stores the value, so it
 * takes effect at the next setup.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.views.components.WeekTotalStatusPill
import com.zalsato.android.extensions.colorRes
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.graphql.fragment.WeekTotalFragment
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.zalsato.android.models.SimpleMemberWithWeekTotals

class WeekTotalStatusComparatorView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.agWeekTotalStatusComparatorViewStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    var pillStyle: WeekTotalStatusStyle = WeekTotalStatusStyle.ON_SURFACE
        set(value) {
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_week_total_status_comparator, this)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.WeekTotalStatusComparatorView,
            defStyleAttr,
            0
        )
            .apply {
                try {
                    // Attribute index 1 holds an ordinal into WeekTotalStatusStyle, defaulting to
                    // ON_SURFACE.
                    pillStyle =
                        WeekTotalStatusStyle.values()[
                            getInt(
                                1,
                                WeekTotalStatusStyle.ON_SURFACE.ordinal
                            )
                        ]
                } finally {
                    recycle()
                }
            }

        gravity = Gravity.CENTER_VERTICAL
    }

    // Fills both pills from the old and new values without changing any visibility.
    fun setup(weekTotal: WeekTotalFragment) {
        findViewById<WeekTotalStatusPill>(R.id.totalStatusPill).apply {
            total = weekTotal.old
            status = weekTotal.oldStatus
            style = pillStyle
        }
        findViewById<WeekTotalStatusPill>(R.id.newTotalStatusPill).apply {
            total = weekTotal.new_
            status = weekTotal.newStatus
            style = pillStyle
        }
        // SRC_ATOP keeps the arrow's own shape and transparency while replacing its color.
        findViewById<ImageView>(R.id.arrowImageView).setColorFilter(
            ContextCompat.getColor(context, weekTotal.newStatus.colorRes()),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    // The current pill is always filled; the arrow and new pill are shown only when the member has
    // a new total.
    fun setup(simpleMember: SimpleMemberWithWeekTotals) {
        findViewById<WeekTotalStatusPill>(R.id.totalStatusPill).apply {
            total = simpleMember.weekTotal
            status = simpleMember.weekTotalStatus
            style = pillStyle
        }

        val newWeekTotal = simpleMember.newWeekTotal
        if (newWeekTotal != null) {
            val newWeekTotalStatus =
                simpleMember.newWeekTotalStatus ?: WeekTotalStatus.DEFAULT
            findViewById<WeekTotalStatusPill>(R.id.newTotalStatusPill).apply {
                total = newWeekTotal
                status = newWeekTotalStatus
                style = pillStyle
            }
            findViewById<ImageView>(R.id.arrowImageView).setColorFilter(
                ContextCompat.getColor(context, newWeekTotalStatus.colorRes()),
                PorterDuff.Mode.SRC_ATOP
            )

            // Each branch sets visibility, so the view matches the latest member even after an
            // earlier call hid the arrow and new pill.
            findViewById<WeekTotalStatusPill>(R.id.totalStatusPill).show()
            findViewById<ImageView>(R.id.arrowImageView).show()
            findViewById<WeekTotalStatusPill>(R.id.newTotalStatusPill).show()
        } else {
            findViewById<ImageView>(R.id.arrowImageView).hide()
            findViewById<WeekTotalStatusPill>(R.id.newTotalStatusPill).hide()
        }
    }
}
