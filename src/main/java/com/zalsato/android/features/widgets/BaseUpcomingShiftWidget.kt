/*
 * Drives the upcoming-shift widgets from the provider side. System update broadcasts and the
 * widget's own refresh broadcast both look up every placed instance of the widget class and
 * schedule one JobScheduler job, which does the fetch. A refresh broadcast also shows a toast and
 * marks the job as user-initiated, which the job service reads through the FROM_USER_ACTION extra.
 */
package com.zalsato.android.features.widgets

import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.widget.Toast
import com.zalsato.android.R

/**
 * Whether there are no widget ids (none given, or an empty array).
 */
internal fun IntArray?.isNullOrEmpty(): Boolean = this == null || isEmpty()

abstract class BaseUpcomingShiftWidget: AppWidgetProvider() {

  abstract val widgetParams: UpcomingShiftWidgetParams

  override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    // The ids passed in are ignored, and all instances of widgetClass are refreshed together by
    // one job.
    val allWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, widgetParams.widgetClass))
    if (allWidgetIds.isEmpty()) return
    updateWidget(context, allWidgetIds, widgetParams = widgetParams)
  }

  override fun onReceive(context: Context, intent: Intent?) {
    // The base class still dispatches the standard widget broadcasts, such as updates.
    super.onReceive(context, intent)
    if (intent?.action == widgetParams.refreshPendingIntentAction) {
      Handler(Looper.getMainLooper()).post {
        Toast.makeText(context, context.getString(R.string.widgets_upcoming_shift_refreshing), Toast.LENGTH_SHORT).show()
      }
      val allWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, widgetParams.widgetClass))
      if (allWidgetIds.isEmpty()) return
      updateWidget(context, allWidgetIds, userInitiated = true, widgetParams = widgetParams)
    }
  }

  companion object {
    fun getRefreshPendingIntent(context: Context, widgetId: Int, widgetParams: UpcomingShiftWidgetParams
    ): PendingIntent {
      val intent = Intent(context, widgetParams.widgetClass)
      intent.action = widgetParams.refreshPendingIntentAction
      // Using the widget id as the request code gives each widget its own PendingIntent.
      // FLAG_IMMUTABLE keeps senders from altering the intent.
      return PendingIntent.getBroadcast(
          context, widgetId, intent, PendingIntent.FLAG_IMMUTABLE
      )
    }

    fun updateWidget(context: Context, widgetIds: IntArray, userInitiated: Boolean = false,
                     widgetParams: UpcomingShiftWidgetParams
    ) {
      val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
      val extra = PersistableBundle()
      extra.putIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
      if (userInitiated) extra.putBoolean("FROM_USER_ACTION", true)
      if (widgetIds.isNullOrEmpty()) return
      // A job for this widget is already pending
      if (jobScheduler?.allPendingJobs?.any { it.id == widgetIds.first() } == true)
        return

      // The first widget id is the job id, so one job covers all ids. If a job with that id is
      // already pending, this request and its user-action flag are dropped. If there is no
      // JobScheduler, nothing is scheduled.
      jobScheduler?.schedule(
          JobInfo.Builder(widgetIds.first(), ComponentName(context, widgetParams.jobServiceClass))
              .setExtras(extra)
              .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
              .build()
      )
    }

  }

}
