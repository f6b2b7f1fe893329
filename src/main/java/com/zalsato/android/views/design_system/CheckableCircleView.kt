/*
 * Draws a checkable circle from two stacked image views, a selected one and an unselected one, and
 * shows only one of them according to checked. Each public property setter stores its value and
 * pushes it straight to the bound views, so changes appear at once. The init block applies the
 * default tints and the unchecked state. The animated flag decides whether later state changes
 * fade over 125 ms or switch instantly.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewCheckableCircleBinding
import com.zalsato.android.extensions.fadeInAndShow
import com.zalsato.android.extensions.fadeOutAndHide
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show

class CheckableCircleView : FrameLayout {
    /**
     * Property initializers and init blocks run in declaration order, so the binding exists by the
     * time init calls the update methods.
     */
    private val binding: ViewCheckableCircleBinding = ViewCheckableCircleBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    var checked = false
        set(value) {
            // The setter runs on every assignment, even when the value is unchanged, so the show
            // or fade transition is replayed each time.
            field = value
            updateState()
        }

    /**
     * Read only when checked changes; set it before checked for that change to fade rather than
     * switch.
     */
    var animated = false

    var selectedImagePadding: Int = 0
        set(value) {
            field = value
            binding.checkableCircleSelectedImageView.setPadding(value, value, value, value)
        }

    var unselectedImagePadding: Int = 0
        set(value) {
            field = value
            binding.checkableCircleUnselectedImageView.setPadding(value, value, value, value)
        }

    /**
     * Holds a color resource ID, not a color value, and is resolved through ContextCompat each
     * time it is applied.
     */
    var tintColor: Int = R.color.primary_500
        set(value) {
            field = value
            updateColor()
        }

    var unselectedTintColor: Int = R.color.primary_200
        set(value) {
            field = value
            updateUnselectedColor()
        }

    var unselectedDrawable: Int = R.drawable.circle_primary_200_outline_thin
        set(value) {
            field = value
            updateUnselectedDrawable()
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr)

    init {
        updateColor()
        updateUnselectedColor()
        updateState()
    }

    private fun updateState() {
        if (checked) {
            binding.checkableCircleSelectedImageView.also {
                if (animated) it.fadeInAndShow(duration = 125) else it.show()
            }
            binding.checkableCircleUnselectedImageView.also {
                if (animated) it.fadeOutAndHide(125) else it.hide()
            }
        } else {
            binding.checkableCircleUnselectedImageView.also {
                if (animated) it.fadeInAndShow(duration = 125) else it.show()
            }
            binding.checkableCircleSelectedImageView.also {
                if (animated) it.fadeOutAndHide(125) else it.hide()
            }
        }
    }

    private fun updateColor() {
        binding.checkableCircleSelectedImageView.backgroundTintList =
            ContextCompat.getColorStateList(context, tintColor)
    }

    private fun updateUnselectedColor() {
        binding.checkableCircleUnselectedImageView.backgroundTintList =
            ContextCompat.getColorStateList(context, unselectedTintColor)
    }

    private fun updateUnselectedDrawable() {
        binding.checkableCircleUnselectedImageView.background =
            ContextCompat.getDrawable(context, unselectedDrawable)
    }
}
