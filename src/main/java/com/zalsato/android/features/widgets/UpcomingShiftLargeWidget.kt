/*
 * Declares the large widget provider by binding it to the large widget params.
 */
package com.zalsato.android.features.widgets

class UpcomingShiftLargeWidget : BaseUpcomingShiftWidget() {

  override val widgetParams = UpcomingShiftWidgetParams.LargeWidgetParams

}
