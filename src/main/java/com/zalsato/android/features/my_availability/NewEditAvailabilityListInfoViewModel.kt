/*
 * Backs the screen that edits an availability list's info. It sends create requests to
 * MyAvailabilityRepository and builds the minimum and maximum hour pickers. Each createList call
 * sets createListParams, and switchMap turns it into the repository's result LiveData, which is
 * read through createListObservable. The maximum picker starts at the chosen minimum, so the
 * maximum can never be picked below it. Both pickers share one half-hour item builder and one
 * duration formatter.
 */
package com.zalsato.android.features.my_availability

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.CreateAvailabilityListMutation
import com.zalsato.android.graphql.type.AvailabilityListInput
import com.zalsato.android.utils.DateUtils
import java.util.concurrent.TimeUnit
import org.joda.time.Period

class NewEditAvailabilityListInfoViewModel : ViewModel() {
    companion object {
        /**
         * 70 hours in minutes (4200), the last value either picker can offer.
         */
        private const val DEFAULT_MAXIMUM_MINUTES = 60 * 70
    }

    private val createListParams = MutableLiveData<AvailabilityListInput>()
    /**
     * switchMap drops the previous repository LiveData when a new input arrives, so only the
     * latest request's results reach observers, and only while the result LiveData is observed.
     */
    private val createListObservable: LiveData<Resource<CreateAvailabilityListMutation.CreateAvailabilityList>> = createListParams.switchMap {
        MyAvailabilityRepository.createList(it)
    }

    fun createListObservable(): LiveData<Resource<CreateAvailabilityListMutation.CreateAvailabilityList>> {
        return createListObservable
    }

    /**
     * Uses setValue rather than postValue, so callers must be on the main thread.
     */
    fun createList(availabilityListInput: AvailabilityListInput) {
        createListParams.value = availabilityListInput
    }

    private val formatter = DateUtils.getDurationFormatter()

    /**
     * A getter rather than a stored value, so the items and their formatted titles are rebuilt on
     * each read.
     */
    val minimumHourSet: SingleChoiceSet<Int>
        get() = SingleChoiceSet(
            valueNew = StringVersatile.fromResource(R.string.new_edit_availability_list_hours_minimum_picker_title),
            items = getItems(0),
        )

    fun getMaximumHourSet(weekMinimum: Int): SingleChoiceSet<Int> {
        return SingleChoiceSet(
            valueNew = StringVersatile.fromResource(R.string.new_edit_availability_list_hours_maximum_picker_title),
            items = getItems(weekMinimum),
        )
    }

    // Half-hour steps starting at weekMinimum, up to the default maximum
    private fun getItems(weekMinimum: Int): List<SingleChoiceItem<Int>> {
        // Half-hour steps to the cap. For weekMinimum 600 this is (4200 - 600) / 30 = 120, so there
        // are 121 items ending at 4200. A weekMinimum above 4200 makes this negative, and the list
        // is then empty.
        val maxValue = Math.floorDiv(DEFAULT_MAXIMUM_MINUTES - weekMinimum, 30)

        return mutableListOf<SingleChoiceItem<Int>>().apply {
            // The range is inclusive, so the first item is weekMinimum itself; for weekMinimum 0
            // there are 141 items, from 0 to 4200.
            for (i in 0..maxValue) {
                val minutes = weekMinimum + i * 30
                // Minutes go to milliseconds before the Period is built, so 90 minutes becomes a
                // 5,400,000 ms period that the shared formatter prints.
                val duration = Period(TimeUnit.MINUTES.toMillis(minutes.toLong()))
                add(
                    SingleChoiceItem(
                        title = StringVersatile.fromValue(formatter.print(duration)),
                        value = minutes,
                    )
                )
            }
        }
    }
}
