/*
 * Groups the per-size settings an upcoming-shift widget needs: the layout resource id, the action
 * string for its refresh intent, the widget class and the job service class. The class is sealed
 * with two object cases, so code that takes one of them can cover each size exhaustively and read
 * every setting from a single value.
 */
package com.zalsato.android.features.widgets

import com.zalsato.android.R

sealed class UpcomingShiftWidgetParams {
    abstract val layoutId: Int
    /**
     * Each case uses its own action string, so the refresh intents of the two sizes are distinct.
     */
    abstract val refreshPendingIntentAction: String
    abstract val widgetClass: Class<*>
    abstract val jobServiceClass: Class<*>

    object SmallWidgetParams : UpcomingShiftWidgetParams() {
        override val layoutId: Int = R.layout.widget_upcoming_shift_small
        override val refreshPendingIntentAction: String = "com.zalsato.android.UPCOMING_SHIFT_SMALL_WIDGET_REFRESH_ACTION"
        override val widgetClass: Class<*> = UpcomingShiftSmallWidget::class.java
        override val jobServiceClass: Class<*> = UpcomingShiftSmallWidgetJobService::class.java
    }

    object LargeWidgetParams : UpcomingShiftWidgetParams() {
        override val layoutId: Int = R.layout.widget_upcoming_shift_large
        override val refreshPendingIntentAction: String = "com.zalsato.android.UPCOMING_SHIFT_LARGE_WIDGET_REFRESH_ACTION"
        override val widgetClass: Class<*> = UpcomingShiftLargeWidget::class.java
        override val jobServiceClass: Class<*> = UpcomingShiftLargeWidgetJobService::class.java
    }
}
