/*
 * Text pill naming a user role: the role string is mapped to a localized label, drawn over a
 * rounded light-green shape with green text. Text appearance and padding are set once at
 * construction. setupViews runs then for the default "member" role and again on each change of
 * role.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R
import com.zalsato.android.utils.ViewUtils

class RolePill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var role: String = "member"
        set(value) {
            if (value != field) {
                field = value
                setupViews()
            }
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        TextViewCompat.setTextAppearance(this, R.style.Zalsato_Text_5_Medium)
        includeFontPadding = false
        val paddingVertical = ViewUtils.dpToPx(4)
        val paddingHorizontal = ViewUtils.dpToPx(6)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        setupViews()
    }

    private fun setupViews() {
        // Matches exact lowercase strings; any other role leaves the previous text in place while
        // the background and text color are still reapplied.
        when (this.role) {
            "admin" -> this.text = context.getString(R.string.roles_admin)
            "supervisor" -> this.text = context.getString(R.string.roles_supervisor)
            "manager" -> this.text = context.getString(R.string.roles_manager)
            "member" -> this.text = context.getString(R.string.roles_employee)
        }

        // The shape and colors don't depend on the role, so only the label differs between roles.
        val shapeDrawable = GradientDrawable().apply {
            cornerRadius = ViewUtils.dpToPx(8).toFloat()
            setColor(ContextCompat.getColorStateList(context, R.color.greenery_25))
        }

        this.background = shapeDrawable
        this.setTextColor(ContextCompat.getColor(context, R.color.greenery))
    }
}
