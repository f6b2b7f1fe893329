/*
 * Runs the background job that refreshes the upcoming-shift widgets. onStartJob reads the widget
 * ids from the job extras, then either shows a not-signed-in state at once or hands off to the
 * subclass's fetchUpcomingShift. The subclass passes each fetched Resource to handleResult, which
 * switches to the main thread and turns loading, error and success into the loading,
 * refresh-button, shift or no-shift views. Views are set up for the first widget id and sent to
 * every id with a partial update. The error and success paths call jobFinished without asking for
 * a reschedule.
 */
package com.zalsato.android.features.widgets

import android.app.job.JobParameters
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import android.widget.Toast
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.models.Session
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

abstract class BaseUpcomingShiftJobService<Data : Operation.Data, Shift> constructor(
  private val widgetParams: UpcomingShiftWidgetParams
) : JobService() {

  /**
   * Handle to the subclass's fetch coroutine. onStopJob cancels it, so a subclass must assign it
   * when it launches its work.
   */
  protected var coroutineJob: Job? = null
  abstract fun fetchUpcomingShift(job: JobParameters, remoteViews: RemoteViews, widgetIds: IntArray, appWidgetManager: AppWidgetManager)
  abstract fun setupShiftState(shift: Shift, remoteViews: RemoteViews, widgetId: Int)

  override fun onStartJob(job: JobParameters): Boolean {
    val widgetIds = job.extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS)
    // With no ids there is nothing to draw, and returning false tells the system the job is
    // already done.
    if (widgetIds.isNullOrEmpty()) return false
    val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
    val views = RemoteViews(applicationContext.packageName, widgetParams.layoutId)
    if (Session.isActive()) {
      fetchUpcomingShift(job, views, widgetIds, appWidgetManager)
      // Returning true keeps the job alive until the error or success path of handleResult calls
      // jobFinished.
      return true
    } else {
      setupNotSignedInState(views, widgetIds.first())
      appWidgetManager.partiallyUpdateAppWidget(widgetIds, views)
    }

    return false
  }

  protected suspend fun <T> handleResult(result: Resource<T>, upcomingShift: Shift?, job: JobParameters, remoteViews: RemoteViews,
                                         widgetIds: IntArray, appWidgetManager: AppWidgetManager
  ) {
    // RemoteViews and AppWidgetManager updates are applied on the main thread.
    withContext(Dispatchers.Main) {
      if (result.status.isLoading()) handleLoading(remoteViews, widgetIds, appWidgetManager)
      if (result.status === Status.ERROR) {
        // For a manual refresh, the result waits one second so the loading state is not replaced
        // at once.
        delayOnUserAction(job)
        // Only the loading state ends: the widget keeps what it showed before the refresh.
        UpcomingShiftWidgetDecorator(applicationContext, widgetIds.first(), widgetParams, remoteViews).setupRefreshButton()
        appWidgetManager.partiallyUpdateAppWidget(widgetIds, remoteViews)
        handleError(job)
      }
      if (result.status === Status.SUCCESS) {
        delayOnUserAction(job)
        handleResponse(job, upcomingShift, remoteViews, widgetIds, appWidgetManager)
      }
    }
  }

  private fun handleLoading(remoteViews: RemoteViews, widgetIds: IntArray, appWidgetManager: AppWidgetManager) {
    setupLoadingState(remoteViews, widgetIds.first())
    appWidgetManager.partiallyUpdateAppWidget(widgetIds, remoteViews)
  }

  private fun handleResponse(job: JobParameters, shift: Shift?, remoteViews: RemoteViews, widgetIds: IntArray,
                                             appWidgetManager: AppWidgetManager
  ) {
    if (null != shift) {
      setupShiftState(shift, remoteViews, widgetIds.first())
    } else {
      setupNoShiftState(remoteViews, widgetIds.first())
    }
    appWidgetManager.partiallyUpdateAppWidget(widgetIds, remoteViews)
    // Only user-started refreshes get the confirmation toast. Scheduled jobs lack the flag, so
    // getBoolean returns false.
    showToastIfNeeded(job.extras.getBoolean("FROM_USER_ACTION"))
    // False marks the work as done, with no retry.
    jobFinished(job, false)
  }

  private fun handleError(job: JobParameters) {
    jobFinished(job, false)
  }

  override fun onStopJob(job: JobParameters): Boolean {
    coroutineJob?.cancel()
    // Returning true asks JobScheduler to reschedule the job the system stopped.
    return true
  }

  private fun setupNoShiftState(remoteViews: RemoteViews, widgetId: Int) {
    UpcomingShiftWidgetDecorator(applicationContext, widgetId, widgetParams, remoteViews).setupNoShiftState()
  }

  private fun setupNotSignedInState(remoteViews: RemoteViews, widgetId: Int) {
    UpcomingShiftWidgetDecorator(applicationContext, widgetId, widgetParams, remoteViews).setupNotSignedInState()
  }

  private fun setupLoadingState(remoteViews: RemoteViews, widgetId: Int) {
    UpcomingShiftWidgetDecorator(applicationContext, widgetId, widgetParams, remoteViews).setupLoadingState()
  }

  private fun showToastIfNeeded(isManualRefresh: Boolean) {
    if (isManualRefresh) {
      // Posted to the main looper so the toast is shown from the main thread whatever thread calls
      // this.
      Handler(Looper.getMainLooper()).post {
        Toast.makeText(applicationContext, getString(R.string.widgets_upcoming_shift_refreshed), Toast.LENGTH_LONG).show()
      }
    }
  }

  private suspend fun delayOnUserAction(job: JobParameters) {
    // delay suspends rather than blocks, so the main thread stays free during the 1000 ms wait.
    if (job.extras.getBoolean("FROM_USER_ACTION")) delay(LOADING_DELAY_MILLIS)
  }

  companion object {
    const val LOADING_DELAY_MILLIS = 1000L
  }

}
