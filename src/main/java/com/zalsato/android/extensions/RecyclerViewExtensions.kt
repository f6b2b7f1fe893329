/*
 * Attaches a snap helper to this recycler view and registers a SnapOnScrollListener built around
 * the same helper. Snap position changes then reach the optional listener according to the chosen
 * behavior, which defaults to NOTIFY_ON_SCROLL.
 */
package com.zalsato.android.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zalsato.android.utils.OnSnapPositionChangeListener
import com.zalsato.android.utils.SnapOnScrollListener

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
) {
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(
        SnapOnScrollListener(
            snapHelper = snapHelper,
            behavior = behavior,
            onSnapPositionChangeListener = onSnapPositionChangeListener
        )
    )
}
