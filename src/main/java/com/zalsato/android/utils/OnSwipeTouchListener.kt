/*
 * Every touch goes to a GestureDetector, whose inner listener maps a tap or a large enough fling
 * to one of the open callbacks. The listener consumes the touch whenever the detector handled it.
 */
package com.zalsato.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns touches on a view into taps and vertical or horizontal swipes; override the callbacks
 * needed. A swipe is a fling of at least 100 px at 100 px/s along its main direction.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    open fun onSingleTap() = Unit
    open fun onSwipeUp() = Unit
    open fun onSwipeDown() = Unit
    open fun onSwipeLeft() = Unit
    open fun onSwipeRight() = Unit

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        // Claiming the down event keeps the move and up events coming to this listener; without it
        // no tap or fling would be detected.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val diffX = e2.x - start.x
            val diffY = e2.y - start.y
            // The larger displacement picks the axis, and a tie goes horizontal: a fling 150 px
            // left and 40 px down, with an x speed of at least 100, becomes a left swipe.
            if (abs(diffY) > abs(diffX)) {
                if (abs(diffY) < SWIPE_THRESHOLD || abs(velocityY) < SWIPE_VELOCITY_THRESHOLD) return false
                // Screen y grows downward, so a negative difference means up.
                if (diffY < 0) onSwipeUp() else onSwipeDown()
            } else {
                if (abs(diffX) < SWIPE_THRESHOLD || abs(velocityX) < SWIPE_VELOCITY_THRESHOLD) return false
                if (diffX < 0) onSwipeLeft() else onSwipeRight()
            }
            return true
        }
    }

    private companion object {
        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
