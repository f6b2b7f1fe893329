/*
 * Computes the drawer width once, at construction, and forces that width in every measure pass.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalsato.android.R

/**
 * Material NavigationView whose width is 90% of the screen width,
 * capped at 900px on tablets and 1400px otherwise.
 */
class NavigationView : com.google.android.material.navigation.NavigationView {

    private var widthPixels: Int = 0

    init {
        // The caps are raw pixels, not dp, so the same cap applies at every screen density.
        val absoluteMaxWidth = if (resources.getBoolean(R.bool.is_tablet)) 900 else 1400
        val relativeMaxMarginPixels = resources.displayMetrics.widthPixels * 0.10f

        // For example, a 1080px-wide phone gives 1080 − 108 = 972, which is under the 1400 cap; a
        // 2000px tablet gives 1800, which is capped to 900.
        widthPixels = Math.min((resources.displayMetrics.widthPixels - relativeMaxMarginPixels).toInt(), absoluteMaxWidth)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // EXACTLY makes the computed width override whatever width the parent offered, while the
        // height keeps the parent's spec.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.EXACTLY), heightMeasureSpec)
    }
}
