/*
 * Provides View extensions for visibility, for fade, slide and scale animations through
 * ViewPropertyAnimator, and for elevation with optional shadow colour. The fade helpers pair alpha
 * changes with visibility: fading in shows the view first, and fading out hides it only when the
 * animation ends.
 */
package com.zalsato.android.extensions

import android.animation.TimeInterpolator
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.zalsato.android.utils.ViewUtils

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Alpha is set before show so the view appears at initialAlpha instead of briefly at its old
 * alpha.
 */
fun View.fadeInAndShow(initialAlpha: Float = 0f, duration: Long) {
    alpha = initialAlpha
    show()
    animate()
        .alpha(1f)
        .setDuration(duration)
        .start()
}

/**
 * The view stays laid out during the fade and becomes GONE only at the end.
 */
fun View.fadeOutAndHide(duration: Long) {
    animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction { hide() }
        .start()
}

/**
 * translationY is set to initialY, and the animation moves it by -initialY, so it ends at 0. There
 * is no start call; ViewPropertyAnimator starts on its own at the next frame.
 */
fun View.translateAndFadeIn(
    initialAlpha: Float = 0f,
    initialY: Float,
    duration: Long,
    startDelay: Long = 0,
    withEndAction: (() -> Unit)? = null
) {
    alpha = initialAlpha
    translationY = initialY
    animate()
        .setInterpolator(FastOutSlowInInterpolator())
        .setDuration(duration)
        .setStartDelay(startDelay)
        .translationYBy(-initialY)
        .alpha(1f)
        .withEndAction(withEndAction)
}

/**
 * Both axes jump to initialScale and then scale linearly to newScale, after any startDelay.
 */
fun View.scaleWithAnimation(
    initialScale: Float,
    newScale: Float,
    duration: Long,
    startDelay: Long = 0,
    withEndAction: (() -> Unit)? = null
) {
    scaleX = initialScale
    scaleY = initialScale
    animate()
        .setInterpolator(LinearInterpolator())
        .setDuration(duration)
        .setStartDelay(startDelay)
        .scaleX(newScale)
        .scaleY(newScale)
        .withEndAction(withEndAction)
}

/**
 * The color argument is a colour resource id resolved through the view's context. Below Android P
 * the call does nothing.
 */
fun View.colorShadow(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        outlineAmbientShadowColor = ContextCompat.getColor(context, color)
        outlineSpotShadowColor = ContextCompat.getColor(context, color)
    }
}

/**
 * The elevation is given in dp and converted to pixels. A null color leaves the shadow colours
 * unchanged.
 */
fun View.elevate(elevation: Int, @ColorRes color: Int? = null) {
    color?.let {
        colorShadow(it)
    }
    this.elevation = ViewUtils.dpToPx(elevation).toFloat()
}
