package com.zalsato.android.extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * This replaces any earlier insets listener on the view. f always receives the padding captured
 * here, so repeated dispatches do not stack insets onto padding.
 */
fun View.doOnApplyWindowInsets(
    f: (View, WindowInsetsCompat, InitialPadding) -> Unit,
) {
    // Create a snapshot of the view's padding state
    val initialPadding = recordInitialPaddingForView(this)
    // Set an actual OnApplyWindowInsetsListener which proxies to the given
    // lambda, also passing in the original padding state
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        f(v, insets, initialPadding)
        // The insets are consumed here
        WindowInsetsCompat.CONSUMED
    }
    // request some insets
    requestApplyInsetsWhenAttached()
}

/**
 * Insets are dispatched only to attached views, so the request waits until attachment.
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing the listener makes the deferred request fire only once.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Padding is read once, up front. Reading it inside the listener would see values already changed
 * by f.
 */
private fun recordInitialPaddingForView(view: View) = InitialPadding(
    view.paddingLeft,
    view.paddingTop,
    view.paddingRight,
    view.paddingBottom,
)
