/*
 * Wraps an alert-style button: a ConstraintLayout that inflates its own layout and exposes
 * properties whose setters push each value straight into the child views. The icon, text and tint
 * setters update the children. The background setter builds a new rounded drawable. Assigning
 * onClickListener shows the trailing arrow and routes taps on the whole view to the lambda.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.ViewUtils
import android.widget.ImageView
import android.widget.TextView

class AlertButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Child views are looked up on every access, so they resolve only after init has inflated the
     * layout.
     */
    private val iconImageView: ImageView get() = findViewById(R.id.iconImageView)
    private val textView: TextView get() = findViewById(R.id.textView)
    private val arrowImageView: ImageView get() = findViewById(R.id.arrowImageView)

    /**
     * Holds a color resource id, not a color value. It is resolved through getColorStateList when
     * the background is rebuilt.
     */
    var alertBackgroundColor: Int = 0
        set(value) {
            field = value
            updateBackgroundColor()
        }

    /**
     * Holds a color resource id, resolved both as a ColorStateList for the arrow tint and as a
     * single color for the text.
     */
    var tintColor: Int = 0
        set(value) {
            field = value
            updateTintColor()
        }

    @DrawableRes
    var iconResource: Int = 0
        set(value) {
            field = value
            iconImageView.setImageResource(value)
        }

    var text: CharSequence? = null
        set(value) {
            field = value
            textView.text = value
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Inflation must come first, because the arrow lookup below depends on the inflated children.
     * While the init block runs, onClickListener still holds null, so the arrow starts hidden.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        inflate(context, R.layout.view_alert_button, this)

        if (onClickListener == null) {
            arrowImageView.hide()
        } else {
            arrowImageView.show()
        }
    }

    /**
     * Setting this re-registers the view's own click listener. That listener calls the lambda
     * through a safe call, so a null value turns taps into no-ops.
     */
    var onClickListener: (() -> Unit)? = null
        set(value) {
            field = value

            arrowImageView.show()
            setOnClickListener { value?.invoke() }
        }

    private fun updateTintColor() {
        arrowImageView.imageTintList = ContextCompat.getColorStateList(context, tintColor)
        textView.setTextColor(ContextCompat.getColor(context, tintColor))
    }

    /**
     * A fresh drawable replaces the background on each call, with corners fixed at 12dp converted
     * to pixels.
     */
    private fun updateBackgroundColor() {
        background =
            GradientDrawable()
                .apply {
                    cornerRadius = ViewUtils.dpToPx(12).toFloat()
                    setColor(ContextCompat.getColorStateList(context, alertBackgroundColor))
                }
    }
}
