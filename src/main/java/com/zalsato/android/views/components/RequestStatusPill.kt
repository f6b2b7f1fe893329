/*
 * Badge subclass that shows a request status as text with status-specific background and text
 * colors. The status may come from the agstatus XML attribute as an index into RequestStatus
 * values. Each real change of status restyles the pill. UNKNOWN__ is stored without restyling, so
 * the badge keeps its previous look.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.backgroundColorRes
import com.zalsato.android.extensions.colorRes
import com.zalsato.android.extensions.localized
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.views.design_system.Badge

class RequestStatusPill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.agRequestStatusPillStyle
) : Badge(context, attrs, defStyleAttr) {
    var status: RequestStatus = RequestStatus.UNKNOWN__
        set(value) {
            // A repeated value skips the rebuild, and since the field already starts at UNKNOWN__,
            // an absent attribute in init changes nothing.
            if (value != field) {
                field = value
                if (value != RequestStatus.UNKNOWN__) {
                    setupViews()
                }
            }
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RequestStatusPill, 0, 0)

        try {
            val statusValue = typedArray.getInt(R.styleable.RequestStatusPill_agstatus, -1)
            // -1 marks an absent attribute; any other value is used as an ordinal, e.g. 0 picks
            // the first RequestStatus constant.
            status = if (statusValue != -1)
                RequestStatus.values()[statusValue]
            else
                RequestStatus.UNKNOWN__
        } finally {
            typedArray.recycle()
        }
    }

    private fun setupViews() {
        this.text = status.localized(context)

        val shapeDrawable = GradientDrawable().apply {
            cornerRadius = badgeCornerRadius
            val colors =
                ContextCompat.getColorStateList(
                    context,
                    status.backgroundColorRes()
                )
            setColor(colors)
        }

        this.background = shapeDrawable

        this.textColor = status.colorRes()
    }
}
