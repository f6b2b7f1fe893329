/*
 * Shows a member role as a small text label with a rounded, filled background. The constructor
 * applies the text style and padding and then draws the pill through setupViews. The role setter
 * calls setupViews again only when the role changes. The role only decides the label text, and the
 * colors are the same for all four roles.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.zalsato.android.R
import com.zalsato.android.models.MemberRole
import com.zalsato.android.utils.ViewUtils

class RolePill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Defaults to MEMBER, which is what init draws. Assigning the same role again skips
     * setupViews, so the background is not rebuilt.
     */
    var role: MemberRole = MemberRole.MEMBER
        set(value) {
            if (value != field) {
                field = value
                setupViews()
            }
        }

    init {
        TextViewCompat.setTextAppearance(this, R.style.Zalsato_Text_5_Medium)
        // Removes the font's extra top and bottom spacing, so the pill's height comes from the
        // text plus the 4dp vertical padding.
        includeFontPadding = false

        val verticalPadding = ViewUtils.dpToPx(4)
        val horizontalPadding = ViewUtils.dpToPx(6)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setupViews()
    }

    /**
     * Picks the localized string for the current role. Each call builds a new GradientDrawable
     * with an 8dp corner radius, filled with primary_25, and sets the text to primary_500.
     */
    private fun setupViews() {
        @ColorRes val textColor = R.color.primary_500
        @ColorRes val borderColor = R.color.primary_25

        when (role) {
            MemberRole.MEMBER -> {
                text = context.getString(R.string.roles_employee)
            }
            MemberRole.SUPERVISOR -> {
                text = context.getString(R.string.roles_supervisor)
            }
            MemberRole.MANAGER -> {
                text = context.getString(R.string.roles_manager)
            }
            MemberRole.ADMIN -> {
                text = context.getString(R.string.roles_admin)
            }
        }

        background = GradientDrawable().apply {
            cornerRadius = ViewUtils.dpToPx(8).toFloat()
            setColor(ContextCompat.getColorStateList(context, borderColor))
        }
        setTextColor(ContextCompat.getColor(context, textColor))
    }
}
