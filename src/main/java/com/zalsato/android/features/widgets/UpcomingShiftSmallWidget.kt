/*
 * Ties the shared upcoming-shift widget behaviour to the small-widget parameter set.
 */
package com.zalsato.android.features.widgets

class UpcomingShiftSmallWidget : BaseUpcomingShiftWidget() {
    override val widgetParams = UpcomingShiftWidgetParams.SmallWidgetParams
}
