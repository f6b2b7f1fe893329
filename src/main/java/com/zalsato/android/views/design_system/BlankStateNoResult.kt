/*
 * An empty-result panel with an image, a title, an optional action button and a background, each
 * read from styled attributes at construction and changeable later through properties. The setters
 * update the inflated child views at once, so the layout must be inflated before any of them runs;
 * init inflates first and only then reads the attributes. Properties that hold resource ids ignore
 * 0, leaving the layout's own image, color or background in place.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show

class BlankStateNoResult @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.agBlankStateNoResultStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    var imageResource: Int = 0
        set(value) {
            field = value
            if (field != 0)
                findViewById<ImageView>(R.id.no_result_image_view).setImageResource(value)
        }

    var titleText: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.no_result_title_text_view).text = value
        }

    /**
     * Holds a color resource id, not a color value; the setter resolves it with
     * ContextCompat.getColor.
     */
    var titleTextColor: Int = 0
        set(value) {
            field = value
            if (field != 0)
                findViewById<TextView>(R.id.no_result_title_text_view).setTextColor(
                    ContextCompat.getColor(context, value)
                )
        }

    var buttonText: String? = null
        set(value) {
            field = value
            findViewById<Button>(R.id.no_result_action_button).text = value
        }

    /**
     * Null hides the button and any other value shows it; the new listener replaces the previous
     * one, so each assignment swaps the click action. The button's visibility changes only when
     * this property is assigned.
     */
    var actionButtonCallback: (() -> Unit)? = null
        set(value) {
            field = value
            val actionButton = findViewById<Button>(R.id.no_result_action_button)
            when (value) {
                null -> actionButton.hide()
                else -> actionButton.show()
            }
            actionButton.setOnClickListener { value?.invoke() }
        }

    var blankStateBackgroundResource: Int = 0
        set(value) {
            field = value
            if (field != 0)
                findViewById<LinearLayout>(R.id.blank_state_container_layout).setBackgroundResource(value)
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyles: Int) {
        inflate(context, R.layout.view_blank_state_no_result, this)
        // Passing defStyles lets a theme's agBlankStateNoResultStyle supply defaults that
        // attributes written in XML override.
        val attributes: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BlankStateNoResult, defStyles, 0)
        try {
            // The numeric indexes are positions in the BlankStateNoResult styleable array, so they
            // must follow that array's order.
            imageResource = attributes.getResourceId(3, 0)
            titleText = attributes.getString(4)
            titleTextColor = attributes.getResourceId(5, 0)
            buttonText = attributes.getString(2)
            blankStateBackgroundResource = attributes.getResourceId(1, 0)
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            attributes.recycle()
        }
    }
}
