/*
 * Holds the state of the screen for adding or editing one availability on a given date.
 * setDataFromArguments must run before the lateinit fields are read. It loads the date, the
 * availability form (or an empty one), the organization's day bounds and the flags. readFrom can
 * then replace the form and the repeat days from saved state. setupData fills in the form's day
 * and, when missing, its start and end times. startTime and endTime parse the form's strings on
 * each read, so both strings must be set and parsable first.
 */
package com.zalsato.android.features.my_availability

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.models.AvailabilityForm
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import java.util.HashSet
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class NewEditAvailabilityViewModel : ViewModel() {
    var availabilityPreferencesEnabled = false
    /**
     * Stays -1 when the arguments carry no position.
     */
    var listItemPosition = -1
    lateinit var date: LocalDate
    lateinit var organizationDayStart: String
    lateinit var organizationDayEnd: String
    lateinit var availability: AvailabilityForm
    var organizationWeekDayStart = 0
    var repeatWeekDays: HashSet<Int> = hashSetOf()

    val startTime: LocalTime
        get() = LocalTime.parse(availability.startAt)

    val endTime: LocalTime
        get() = LocalTime.parse(availability.endAt)

    fun setDataFromArguments(arguments: Bundle) {
        // The !! throws when the arguments have no date.
        date = BundleCompat.getSerializable(arguments, Extras.DATE, LocalDate::class.java)!!
        availability = BundleCompat.getParcelable(arguments, Extras.AVAILABILITY, AvailabilityForm::class.java) ?: AvailabilityForm()
        organizationWeekDayStart = arguments.getInt(Extras.WEEK_DAY)
        organizationDayStart = arguments.getString(Extras.START_DATE) ?: "6:00"
        organizationDayEnd = arguments.getString(Extras.END_DATE) ?: "00:00"
        availabilityPreferencesEnabled = arguments.getBoolean(Extras.AVAILABILITY_PREFERENCES_ENABLED)
        listItemPosition = arguments.getInt(Extras.AVAILABILITY_POSITION, -1)
    }

    fun writeTo(bundle: Bundle) {
        bundle.putParcelable(Extras.AVAILABILITY, availability)
        // The repeat days are stored as a Serializable HashSet so that readFrom can cast them
        // back.
        bundle.putSerializable(Extras.WEEK_DAYS, repeatWeekDays)
    }

    fun readFrom(bundle: Bundle) {
        availability = BundleCompat.getParcelable(bundle, Extras.AVAILABILITY, AvailabilityForm::class.java) ?: AvailabilityForm()
        // The bundle only yields a raw HashSet, so the cast to HashSet<Int> is unchecked; a
        // missing entry becomes an empty set.
        @Suppress("UNCHECKED_CAST")
        repeatWeekDays = BundleCompat.getSerializable(bundle, Extras.WEEK_DAYS, HashSet::class.java) as HashSet<Int>? ?: hashSetOf()
    }

    fun setupData() {
        // Always overwrites the day from the date, even for an existing availability, by
        // converting Joda's day-of-week through DateUtils.
        availability.day = DateUtils.getZalsatoDayOfWeek(date.dayOfWeek)
        if (availability.startAt == null) {
            // Only fills a missing time, so an edited availability keeps its own; the
            // organization's start is reformatted through the 24-hour formatter.
            availability.startAt = DateUtils.get24HourTimeFormatter().print(LocalTime.parse(organizationDayStart))
        }
        if (availability.endAt == null) {
            availability.endAt = DateUtils.get24HourTimeFormatter().print(LocalTime.parse(organizationDayEnd))
        }
    }
}
