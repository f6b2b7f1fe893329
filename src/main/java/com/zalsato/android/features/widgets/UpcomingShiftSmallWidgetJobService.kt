/*
 * Refreshes small upcoming-shift widgets from a scheduled job. The fetch collects results of the
 * small shift query on the IO dispatcher. It passes each result, with the shift it holds if any,
 * to the inherited handleResult along with the views, widget ids and manager to update. Drawing a
 * found shift goes through a decorator built with the small parameter set.
 */
package com.zalsato.android.features.widgets

import android.app.job.JobParameters
import android.appwidget.AppWidgetManager
import android.widget.RemoteViews

import com.zalsato.android.graphql.UpcomingShiftSmallQuery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpcomingShiftSmallWidgetJobService :
    BaseUpcomingShiftJobService<UpcomingShiftSmallQuery.Data, UpcomingShiftSmallQuery.UpcomingShift>(
        widgetParams = UpcomingShiftWidgetParams.SmallWidgetParams
    ) {

    override fun fetchUpcomingShift(
        job: JobParameters,
        remoteViews: RemoteViews,
        widgetIds: IntArray,
        appWidgetManager: AppWidgetManager
    ) {
        // The launched job is kept in coroutineJob, and every emission of the flow, not only the
        // first, reaches handleResult.
        coroutineJob = CoroutineScope(Dispatchers.IO).launch {
            UpcomingShiftWidgetRepository.upcomingShiftSmall()
                .collect { result ->
                    val data = result.data
                    // This is null when the response has no data, no user or no upcoming shift.
                    val upcomingShift = data?.me?.upcomingShift
                    handleResult(
                        result = result,
                        upcomingShift = upcomingShift,
                        job = job,
                        remoteViews = remoteViews,
                        widgetIds = widgetIds,
                        appWidgetManager = appWidgetManager
                    )
                }
        }
    }

    override fun setupShiftState(
        shift: UpcomingShiftSmallQuery.UpcomingShift,
        remoteViews: RemoteViews,
        widgetId: Int
    ) {
        UpcomingShiftWidgetDecorator(
            context = applicationContext,
            remoteViews = remoteViews,
            widgetId = widgetId,
            widgetParams = UpcomingShiftWidgetParams.SmallWidgetParams
        ).setupShiftState(shift = shift)
    }
}
