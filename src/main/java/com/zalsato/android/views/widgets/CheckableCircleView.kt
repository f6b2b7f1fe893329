/*
 * A round toggle that shows either a selected or an unselected image, each tinted from its own
 * color resource. Each property setter applies its change to the views straight away.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show

class CheckableCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * After every assignment exactly one of the two images is visible.
     */
    var checked: Boolean = false
        set(value) {
            field = value
            updateState()
        }
    /**
     * Holds a color resource id, resolved as a ColorStateList and applied as the selected image's
     * background tint.
     */
    var tintColor: Int = R.color.greenery
        set(value) {
            field = value
            updateColor()
        }
    var unselectedTintColor: Int = R.color.greenery_200
        set(value) {
            field = value
            updateUnselectedColor()
        }

    /**
     * Property initializers set the backing fields without calling the setters, so these calls are
     * what apply the defaults (greenery, greenery_200, unchecked) to the views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.partial_checkable_circle, this)
        updateColor()
        updateUnselectedColor()
        updateState()
    }

    private fun updateState() {
        if (checked) {
            findViewById<ImageView>(R.id.selected_image_view).show()
            findViewById<ImageView>(R.id.unselected_image_view).hide()
        } else {
            findViewById<ImageView>(R.id.selected_image_view).hide()
            findViewById<ImageView>(R.id.unselected_image_view).show()
        }
    }

    private fun updateColor() {
        findViewById<ImageView>(R.id.selected_image_view).backgroundTintList =
                ContextCompat.getColorStateList(context, tintColor)
    }

    private fun updateUnselectedColor() {
        findViewById<ImageView>(R.id.unselected_image_view).backgroundTintList =
                ContextCompat.getColorStateList(context, unselectedTintColor)
    }
}
