/*
 * A horizontal button-like layout that holds an inflated text view on a primary background.
 * Setting text shows or hides that view and widens or narrows the horizontal padding. The change
 * is animated over 250 ms with ChangeBounds.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.setPadding
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.zalsato.android.R
import com.zalsato.android.databinding.ViewScrollDownButtonBinding

class ScrollDownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The getter reads the bound text view and returns its text as a String. The setter compares
     * against the backing field, so only changes made through this property start the animated
     * update.
     */
    var text: CharSequence? = null
        get() = binding.scrollDownButtonTextView.text?.toString()
        set(value) {
            if (field != value) {
                field = value
                updateScrollDownButtonTextView(value)
            }
        }

    private val binding = ViewScrollDownButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.button_primary_400)
        setPadding(resources.getDimensionPixelSize(R.dimen.content_spacing_small))
    }

    private fun updateScrollDownButtonTextView(text: CharSequence?) {
        // This has to run before the padding and visibility change, so that ChangeBounds captures
        // the old bounds and animates the resize.
        TransitionManager.beginDelayedTransition(
            this,
            ChangeBounds().apply { duration = 250 }
        )

        // Only the horizontal padding changes, the vertical padding is kept
        val horizontalPadding = resources.getDimensionPixelSize(
            if (text.isNullOrEmpty()) R.dimen.content_spacing_small else R.dimen.content_spacing_normal
        )
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
        binding.scrollDownButtonTextView.text = text

        // Null or "" hides the label and pairs with the small padding. Any non-empty text shows
        // the label and uses the normal padding.
        binding.scrollDownButtonTextView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
