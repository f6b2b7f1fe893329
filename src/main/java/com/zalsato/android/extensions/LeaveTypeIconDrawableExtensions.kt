package com.zalsato.android.extensions

import androidx.annotation.DrawableRes
import com.zalsato.android.graphql.type.LeaveTypeIcon

/**
 * Function forms of the drawable and drawableGradient properties of LeaveTypeIconExtensions.
 */
@DrawableRes
fun LeaveTypeIcon.getDrawable(): Int = drawable

@DrawableRes
fun LeaveTypeIcon.getDrawableGradient(): Int = drawableGradient
