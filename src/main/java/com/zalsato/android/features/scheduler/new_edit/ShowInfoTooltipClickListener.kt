package com.zalsato.android.features.scheduler.new_edit

import android.view.View

import com.skydoves.balloon.Balloon

internal class ShowInfoTooltipClickListener(private val tooltip: Balloon): (View) -> Unit {

    override fun invoke(view: View) {
        // Shows the tooltip when the view is clicked.
        tooltip.showAlignBottom(view)
    }
}
