/*
 * Connects a widget that has adjustable parameters to a horizontal row of filter chips and to a
 * week-offset picker. setup stores the context, filter row, widget and fetch callback, then builds
 * the row from the widget's filters, hiding the row when there are none. Tapping the week-offset
 * chip runs a callback installed here, which opens a single-choice bottom sheet. Picking an item
 * relabels the chip, writes the new offset into the widget params, persists them and calls the
 * fetch callback with true.
 */
package com.zalsato.android.features.dashboard.organization.widgets

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.models.WeekOffsetFilters
import com.zalsato.android.views.design_system.HorizontalFiltersView

class WidgetParamsViewHandler {

    private lateinit var horizontalFiltersView: HorizontalFiltersView
    private lateinit var widgetWithParams: WidgetWithParams
    private lateinit var fetchData: (Boolean) -> Unit
    private lateinit var context: Context

    /**
     * Must run before anything else touches this handler, because every field is lateinit and is
     * read by the private methods and the click callback.
     */
    fun setup(
        context: Context,
        horizontalFiltersView: HorizontalFiltersView,
        widgetWithParams: WidgetWithParams,
        fetchData: (Boolean) -> Unit
    ) {
        this.horizontalFiltersView = horizontalFiltersView
        this.widgetWithParams = widgetWithParams
        this.context = context
        this.fetchData = fetchData
        setupFiltersView()
    }

    private fun setupFiltersView() {
        val filters = widgetWithParams.getParamsFilters()
        // With no filters the row is hidden and no click callback is installed on the widget.
        if (filters.isEmpty()) {
            horizontalFiltersView.hide()
            return
        } else {
            setupWeekOffsetFilter()
            horizontalFiltersView.addFilters(filters)
            horizontalFiltersView.show()
        }
    }

    private fun setupWeekOffsetFilter() {
        // The picker opens with the widget's current weekOffset preselected. It is shown only when
        // the context is a FragmentActivity; for any other context the tap does nothing.
        widgetWithParams.weekOffsetFilterClicked = {
            val bottomSheetDialog = SingleChoiceBottomSheetFragment<WeekOffsetFilters.WeekOffset>()
            bottomSheetDialog.setChoiceSet(widgetWithParams.weekOffsetSet, widgetWithParams.params.weekOffset)
            bottomSheetDialog.setOnValueSelectedListener { onWeekOffsetSelected(it) }
            (context as? FragmentActivity)?.supportFragmentManager?.let {
                bottomSheetDialog.showSafely(it, BOTTOM_SHEET_TAG)
            }
        }
    }

    private fun onWeekOffsetSelected(item: SingleChoiceItem<WeekOffsetFilters.WeekOffset>) {
        // The chip label changes before the null check, so an item with a null value relabels the
        // chip but saves nothing and triggers no fetch.
        horizontalFiltersView.updateFilter(WidgetWithParams.WEEK_OFFSET_FILTER_TAG, item.title.asString(context))
        widgetWithParams.params.weekOffset = item.value ?: return
        widgetWithParams.saveParamsToAppPreferences()
        fetchData(true)
    }

    companion object {
        private const val BOTTOM_SHEET_TAG = "bottomSheetFragment"
    }
}
