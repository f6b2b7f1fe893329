package com.zalsato.android.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zalsato.android.R
import kotlinx.android.synthetic.main.view_dropdown_button.view.*

class DropdownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Writes to left_side_button, so it is only assigned after the layout is inflated.
    var text: String? = null
        set(value) {
            field = value
            left_side_button.text = value
        }

    init {
        inflate(context, R.layout.view_dropdown_button, this)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DropdownButton,
            0, 0
        )

        try {
            text = typedArray.getString(0)
        } finally {
            typedArray.recycle()
        }
    }

    // Both halves are forwarded so each draws its own disabled state.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        left_side_button.isEnabled = enabled
        right_side_button.isEnabled = enabled
    }

    // The regular click listener goes to the left half only. This view itself never receives it.
    override fun setOnClickListener(listener: OnClickListener?) {
        left_side_button.setOnClickListener(listener)
    }

    // The right half has its own, separate listener.
    fun setOnDropdownClickListener(listener: OnClickListener?) {
        right_side_button.setOnClickListener(listener)
    }
}
