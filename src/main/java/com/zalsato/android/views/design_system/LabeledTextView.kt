/*
 * Inflates a label and a value into a vertical LinearLayout, reads the label from the view's XML
 * attributes at construction, and lets callers change either one afterwards.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.withStyledAttributes
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewLabeledTextViewBinding

/**
 * A read-only value with its label above it; the label comes from app:labelText or setLabelText.
 */
class LabeledTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLabeledTextViewBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence?
        get() = binding.labeledTextViewTextView.text
        /**
         * The JvmName keeps the property's generated setter from clashing with
         * setText(CharSequence?) on the JVM; both forms write to the same value view.
         */
        @JvmName("updateText") set(value) {
            binding.labeledTextViewTextView.text = value
        }

    init {
        orientation = VERTICAL
        // withStyledAttributes recycles the typed array after the block, and a missing labelText
        // gives null, which leaves the label empty.
        context.withStyledAttributes(attrs, R.styleable.LabeledTextView) {
            setLabelText(getText(R.styleable.LabeledTextView_labelText))
        }
    }

    // Callers use both the property and the setter form.
    fun setText(text: CharSequence?) {
        this.text = text
    }

    fun setLabelText(labelText: CharSequence?) {
        binding.labeledTextViewLabelView.text = labelText
    }
}
