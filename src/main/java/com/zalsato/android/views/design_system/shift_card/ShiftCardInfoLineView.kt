/*
 * A horizontal row showing an icon followed by its text, inflated from a view binding into this
 * layout; it passes text settings straight through to the bound TextView and passes tint and
 * colour to the icon and text. The text and ellipsize properties read from and write to the
 * TextView directly. The two colour setters resolve a colour resource id through ContextCompat and
 * leave the current colour in place when given 0.
 */
package com.zalsato.android.views.design_system.shift_card

import android.content.Context
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zalsato.android.databinding.ShiftCardInfoLineBinding

/**
 * One information line of a shift card: an icon followed by its text.
 */
class ShiftCardInfoLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with this view as its parent, so the icon and the text become
     * children of this row and follow the orientation and gravity set in init.
     */
    private val binding = ShiftCardInfoLineBinding.inflate(LayoutInflater.from(context), this)

    val lineTextView: TextView
        get() = binding.lineTextView

    var text: CharSequence?
        get() = binding.lineTextView.text
        set(value) {
            binding.lineTextView.text = value
        }

    /**
     * The backing field only records the last value assigned and starts as false. A single-line
     * setting that comes from the layout XML is therefore not reflected when this property is
     * read.
     */
    var isSingleLine: Boolean = false
        set(value) {
            field = value
            binding.lineTextView.isSingleLine = value
        }

    var ellipsize: TextUtils.TruncateAt?
        get() = binding.lineTextView.ellipsize
        set(value) {
            binding.lineTextView.ellipsize = value
        }

    /**
     * Null until the text has been laid out.
     */
    val textLayout: Layout?
        get() = binding.lineTextView.layout

    /**
     * The horizontal orientation places the icon before the text, and vertical centring keeps the
     * icon aligned with the text when the text wraps onto several lines.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setIconResource(@DrawableRes iconResource: Int) {
        binding.lineImageView.setImageResource(iconResource)
    }

    /**
     * A color resource id; 0 keeps the current tint.
     */
    fun setIconColor(@ColorRes color: Int) {
        if (color != 0) {
            binding.lineImageView.imageTintList = ContextCompat.getColorStateList(context, color)
        }
    }

    /**
     * A color resource id; 0 keeps the current color.
     */
    fun setTextColor(@ColorRes color: Int) {
        if (color != 0) {
            binding.lineTextView.setTextColor(ContextCompat.getColor(context, color))
        }
    }
}
