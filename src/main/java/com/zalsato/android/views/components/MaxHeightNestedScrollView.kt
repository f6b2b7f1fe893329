/*
 * Lets a NestedScrollView grow with its content only up to maxHeight: when maxHeight is positive,
 * the parent measure gets an AT_MOST spec of that size in place of the incoming height spec.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class MaxHeightNestedScrollView : NestedScrollView {
    /**
     * Pixels; with 300 and content 500 px tall, the view measures at most 300, while -1 or 0
     * leaves measuring unchanged.
     */
    var maxHeight: Int = -1

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec)
    }
}
