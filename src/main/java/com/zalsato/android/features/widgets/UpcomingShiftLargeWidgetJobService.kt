/*
 * Fetches the upcoming shift for the large widget and draws it with the large widget params.
 */
package com.zalsato.android.features.widgets

import android.app.job.JobParameters
import android.appwidget.AppWidgetManager
import android.widget.RemoteViews
import com.zalsato.android.graphql.UpcomingShiftQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpcomingShiftLargeWidgetJobService : BaseUpcomingShiftJobService<UpcomingShiftQuery.Data, UpcomingShiftQuery.UpcomingShift>(UpcomingShiftWidgetParams.LargeWidgetParams) {

  override fun fetchUpcomingShift(job: JobParameters, remoteViews: RemoteViews, widgetIds: IntArray, appWidgetManager: AppWidgetManager) {
    // Collects on the IO dispatcher and passes each emitted Resource to handleResult. A missing
    // data, me or upcomingShift gives a null shift, which success shows as the no-shift state. The
    // Job is stored so onStopJob can cancel it.
    coroutineJob = CoroutineScope(Dispatchers.IO).launch {
      UpcomingShiftWidgetRepository.upcomingShift()
          .collect {
            handleResult(it, it.data?.me?.upcomingShift, job, remoteViews, widgetIds, appWidgetManager)
          }
    }
  }

  override fun setupShiftState(shift: UpcomingShiftQuery.UpcomingShift, remoteViews: RemoteViews, widgetId: Int) {
    UpcomingShiftWidgetDecorator(applicationContext, widgetId, UpcomingShiftWidgetParams.LargeWidgetParams, remoteViews).setupShiftState(shift)
  }
}
