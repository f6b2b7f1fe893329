/*
 * Holds the drawing shared by the three week-band decorators. Each one builds a rectangle
 * background whose corners are rounded depending on whether the day starts or ends the band, so
 * the left, middle and right days join into one strip.
 */
package com.zalsato.android.views.design_system.calendar.decorators

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.zalsato.android.utils.ViewUtils

/**
 * The band behind a selected week: [decoratorColorId] at [decoratorAlpha] (opaque when null),
 * rounded on the given ends, with the numbers in [textColorId] (0 keeps them).
 */
internal fun decorateWeekSelectedDay(
    context: Context,
    view: DayViewFacade,
    @ColorRes textColorId: Int,
    @ColorRes decoratorColorId: Int?,
    decoratorAlpha: Float?,
    roundedStart: Boolean,
    roundedEnd: Boolean
) {
    val radius = ViewUtils.dpToPx(WEEK_SELECTED_CORNER_RADIUS_DP).toFloat()
    val startRadius = if (roundedStart) radius else 0f
    val endRadius = if (roundedEnd) radius else 0f
    val background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // cornerRadii takes x and y radii for the top left, top right, bottom right and bottom
        // left corners in that order, so start covers the left two corners and end the right two;
        // with both false the rectangle is square.
        cornerRadii = floatArrayOf(startRadius, startRadius, endRadius, endRadius, endRadius, endRadius, startRadius, startRadius)
        // A null or 0 color id gives a transparent band.
        setColor(decoratorColorId?.takeIf { it != 0 }?.let { ContextCompat.getColor(context, it) } ?: Color.TRANSPARENT)
        // Alpha maps 0..1 onto 0..255, so 0.5 gives 127; null means fully opaque.
        alpha = ((decoratorAlpha ?: 1f) * 255).toInt()
    }
    view.setBackgroundDrawable(background)
    if (textColorId != 0) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, textColorId)))
    }
}

private const val WEEK_SELECTED_CORNER_RADIUS_DP = 16
