package com.zalsato.android.extensions

import android.os.SystemClock
import android.view.View
import android.view.animation.CycleInterpolator
import com.zalsato.android.utils.ViewUtils

/**
 * Ignores the clicks that follow an accepted one within [debounceMillis] (e.g. a double tap on a
 * button that sends a request).
 */
fun View.setDebouncedClickListener(debounceMillis: Long = 1000L, onClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < debounceMillis) return@setOnClickListener
        lastClickTime = now
        onClick(view)
    }
}

/**
 * A short horizontal shake, to point at a wrong entry.
 */
fun View.shake() {
    animate().cancel()
    translationX = 0f
    animate()
        .translationX(ViewUtils.dpToPx(8f))
        .setInterpolator(CycleInterpolator(3f))
        .setDuration(400L)
        .withEndAction { translationX = 0f }
        .start()
}
