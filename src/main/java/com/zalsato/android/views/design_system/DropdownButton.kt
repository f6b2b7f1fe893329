/*
 * Joins two buttons from an inflated binding into one split control. The left side shows the text
 * and takes the normal click listener, the right side takes a separate dropdown listener, and
 * enabling or disabling the layout applies to both.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewDropdownButtonBinding

class DropdownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared before the init block, so the binding exists when init assigns text through
     * the setter.
     */
    private val binding = ViewDropdownButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String? = null
        /**
         * The JVM name avoids a clash with the explicit setText(String?) below, which has the same
         * signature.
         */
        @JvmName("updateText") set(value) {
            field = value
            binding.dropdownButtonLeftSideButton.text = value
        }

    // Callers use both the property and the setter form.
    fun setText(text: String?) {
        this.text = text
    }

    init {

        // Both default style arguments are 0, so the defStyleAttr passed to the constructor is not
        // applied here.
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

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.dropdownButtonLeftSideButton.isEnabled = enabled
        binding.dropdownButtonRightSideButton.isEnabled = enabled
    }

    /**
     * Only the left button gets this listener; clicks on the right side go to
     * setOnDropdownClickListener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.dropdownButtonLeftSideButton.setOnClickListener(listener)
    }

    fun setOnDropdownClickListener(listener: OnClickListener?) {
        binding.dropdownButtonRightSideButton.setOnClickListener(listener)
    }
}
