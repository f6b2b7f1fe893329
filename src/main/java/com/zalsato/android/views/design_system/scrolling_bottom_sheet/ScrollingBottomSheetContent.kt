package com.zalsato.android.views.design_system.scrolling_bottom_sheet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalsato.android.R

/**
 * The sheet's content. By default the sheet scrolls it; with contentManualScrolling the content
 * scrolls by itself (e.g. a RecyclerView) inside a plain container.
 */
class ScrollingBottomSheetContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var manualScrolling: Boolean = false
        private set

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ScrollingBottomSheetContent, defStyleAttr, 0).apply {
            try {
                manualScrolling = getBoolean(R.styleable.ScrollingBottomSheetContent_contentManualScrolling, false)
            } finally {
                recycle()
            }
        }
    }
}
