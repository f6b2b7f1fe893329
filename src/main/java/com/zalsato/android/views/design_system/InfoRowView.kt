/*
 * A row of icon, label and text that inflates its layout, then applies XML attributes through
 * property setters that write straight to the inflated children. The layout must be inflated
 * before any setter runs, since every setter looks up a child by id. Property initializers assign
 * the backing fields without calling the setters, so nothing touches the children before init. The
 * resource-based setters skip values of zero or below, so the -1 read defaults leave the layout's
 * own look.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R

class InfoRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var iconResource = 0
        set(value) {
            field = value
            // As for the tints below, the -1 "unset" default leaves the layout's icon.
            if (value > 0) findViewById<ImageView>(R.id.info_row_icon_image_view).setImageResource(value)
        }

    /**
     * Always applied, so null clears the label.
     */
    var labelText: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.info_row_label_view).text = value
        }

    var text: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.info_row_text_view).text = value
        }

    var iconTint = 0
        set(value) {
            field = value
            if (value > 0) {
                findViewById<ImageView>(R.id.info_row_icon_image_view)
                        .imageTintList = ContextCompat.getColorStateList(context, value)
            }
        }

    /**
     * Uses >= 0 because a zero padding is a real value; only -1 means unset.
     */
    var iconPadding = -1
        set(value) {
            field = value
            if (value >= 0) {
                findViewById<ImageView>(R.id.info_row_icon_image_view).setPadding(value, value, value, value)
            }
        }

    var backgroundTint = 0
        set(value) {
            field = value
            // The rounded drawable is set first because the background tint acts on the current
            // background, so the two steps need this order.
            if (value > 0) {
                findViewById<ImageView>(R.id.info_row_icon_image_view)
                        .background = ContextCompat.getDrawable(context, R.drawable.rounded_full_8dp)

                findViewById<ImageView>(R.id.info_row_icon_image_view)
                        .backgroundTintList = ContextCompat.getColorStateList(context, value)
            }
        }

    var labelTextColor = 0
        set(value) {
            field = value
            if (value > 0) {
                findViewById<TextView>(R.id.info_row_label_view).setTextColor(ContextCompat.getColorStateList(context, value))
            }
        }

    var textColor = 0
        set(value) {
            field = value
            if (value > 0) {
                findViewById<TextView>(R.id.info_row_text_view).setTextColor(ContextCompat.getColorStateList(context, value))
            }
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflation comes first because every setter below finds its child by id.
        View.inflate(context, R.layout.view_info_row, this)

        // Without attrs nothing is read, so a view built in code keeps the layout's defaults and
        // gets no values from the default style either.
        if (attrs != null) {
            // R.style.InfoRowView_Peachy is used as the default style only when defStyleAttr gives
            // no style from the theme.
            val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.InfoRowView, defStyleAttr, R.style.InfoRowView_Peachy)

            try {
                // Each attribute is read at its position in the InfoRowView styleable array.
                iconResource = attributes.getResourceId(R.styleable.InfoRowView_rowIcon, -1)
                labelText = attributes.getString(R.styleable.InfoRowView_labelText)
                text = attributes.getString(R.styleable.InfoRowView_android_text)
                iconTint = attributes.getResourceId(R.styleable.InfoRowView_rowIconTint, -1)
                iconPadding = attributes.getDimensionPixelSize(R.styleable.InfoRowView_rowIconPadding, -1)
                backgroundTint = attributes.getResourceId(R.styleable.InfoRowView_rowIconBackgroundTint, -1)
                labelTextColor = attributes.getResourceId(R.styleable.InfoRowView_labelTextColor, -1)
                textColor = attributes.getResourceId(R.styleable.InfoRowView_android_textColor, -1)
            } finally {
                // Recycling in finally returns the typed array even when a read throws.
                attributes.recycle()
            }
        }
    }
}
