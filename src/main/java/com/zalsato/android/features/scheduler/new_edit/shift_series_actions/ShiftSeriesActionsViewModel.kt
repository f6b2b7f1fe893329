/*
 * Holds the dialog's choice, available actions and summary, filled in by
 * ShiftSeriesActionsFragment.
 */
package com.zalsato.android.features.scheduler.new_edit.shift_series_actions

import androidx.lifecycle.ViewModel
import com.zalsato.android.graphql.type.ShiftSeriesAction

class ShiftSeriesActionsViewModel : ViewModel() {

    var selectedAction: ShiftSeriesAction? = null
    var seriesActions: List<ShiftSeriesAction>? = null
    var seriesSummary: String? = null
}
