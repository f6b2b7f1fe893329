/*
 * Clickable row with a left icon, a label and, on the right, either a count badge or an icon. Each
 * property setter writes straight into a child view of the inflated layout, and buttonType decides
 * which right-hand view is shown. Values from XML attributes are pushed through those setters
 * during construction.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsato.android.R
import com.zalsato.android.views.design_system.CountBadge
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.ViewUtils

class RowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var leftIconResource: Int = 0
        set(value) {
            field = value
            findViewById<ImageView>(R.id.leftIconImageView).setImageResource(value)
        }

    var rightIconResource: Int = 0
        set(value) {
            field = value
            findViewById<ImageView>(R.id.rightIconImageView).setImageResource(value)
        }

    var text: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.labelView).text = value
        }

    var badgeCount: Int = 0
        set(value) {
            field = value
            findViewById<CountBadge>(R.id.badgeView).text = value.toString()
        }

    /**
     * Exactly one of the badge and the right icon is visible after each assignment.
     */
    var buttonType: RowButtonType = RowButtonType.BADGE
        set(value) {
            field = value
            when (value) {
                RowButtonType.BADGE -> {
                    findViewById<ImageView>(R.id.rightIconImageView).hide()
                    findViewById<CountBadge>(R.id.badgeView).show()
                }
                RowButtonType.ICON -> {
                    findViewById<CountBadge>(R.id.badgeView).hide()
                    findViewById<ImageView>(R.id.rightIconImageView).show()
                }
            }
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflation must come before the attribute reads, since every setter looks up a child
        // view.
        inflate(context, R.layout.view_row_button, this)

        // With no attributes none of the setters run, so the views keep what the layout file gives
        // them, even though the fields hold their defaults.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.RowButton, 0, 0)
            try {
                leftIconResource = typedArray.getResourceId(R.styleable.RowButton_leftIconResource, -1)
                text = typedArray.getString(R.styleable.RowButton_text)
                badgeCount = typedArray.getInt(R.styleable.RowButton_badgeCount, 0)
                // Without an explicit right icon the row shows the angle-right drawable.
                rightIconResource = typedArray.getResourceId(R.styleable.RowButton_rightIconResource, R.drawable.ic_angle_right)
                // The attribute is read as an ordinal of RowButtonType, 0 for BADGE and 1 for
                // ICON, defaulting to BADGE.
                buttonType = RowButtonType.values()[typedArray.getInt(R.styleable.RowButton_buttonType, RowButtonType.BADGE.ordinal)]
            } finally {
                typedArray.recycle()
            }
        }
        // Keeps the row at least 48dp tall whatever its content.
        minHeight = ViewUtils.dpToPx(48)
        setBackgroundResource(R.drawable.selectable_rectangle_background_cta)
    }

    enum class RowButtonType {
        BADGE,
        ICON
    }
}
