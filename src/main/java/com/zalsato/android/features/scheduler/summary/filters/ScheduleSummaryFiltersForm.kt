/*
 * Holds the filter choices of the schedule summary screen and converts them to a GraphQL query
 * input, to per-organization app preferences, and to an Android Parcel. Callers edit the mutable
 * fields in place. Preferences keep the site and the four filters but not the date or view, so a
 * reload gives today and week. The two Parcel methods must write and read fields in the same fixed
 * order.
 */
package com.zalsato.android.features.scheduler.summary.filters

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.scheduler.FilterType
import com.zalsato.android.graphql.type.SchedulerFiltersInput
import com.zalsato.android.graphql.type.SchedulerView
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.SimpleScheduleFilter
import kotlinx.parcelize.parcelableCreator
import org.joda.time.LocalDate

data class ScheduleSummaryFiltersForm(
    var siteId: String? = null,
    var date: LocalDate = LocalDate(),
    var positionFilters: MutableList<SimpleScheduleFilter> = mutableListOf(),
    var employeeFilters: MutableList<SimpleScheduleFilter> = mutableListOf(),
    var withShifts: Boolean = false,
    var withoutShifts: Boolean = false,
    var schedulerView: SchedulerView = SchedulerView.week
): Parcelable {
    /**
     * The page number comes from the caller, and the form itself stores no paging state. Position
     * and member filters are sent only as lists of their ids.
     */
    fun toInput(page: Int): SchedulerFiltersInput {
        return SchedulerFiltersInput(
            siteId = siteId.toInput(),
            date = date.toInput(),
            view = schedulerView.toInput(),
            positionIds = positionFilters.map { it.id }.toInput(),
            memberIds = employeeFilters.map { it.id }.toInput(),
            withShifts = withShifts.toInput(),
            withoutShifts = withoutShifts.toInput(),
            page = page.toInput()
        )
    }

    /**
     * Site, date and view stay as they are, so after this call isFiltered returns false while the
     * query still targets the same site, day and view.
     */
    fun clearFilters() {
        positionFilters.clear()
        employeeFilters.clear()
        withShifts = false
        withoutShifts = false
    }
    fun isFiltered(): Boolean {
        return positionFilters.isNotEmpty() || employeeFilters.isNotEmpty() || withShifts || withoutShifts
    }

    /**
     * Each boolean is stored as a one-element set so it fits the same set-based storage as the id
     * filters. Converting the lists to hash sets drops duplicate entries and may not keep their
     * order.
     */
    fun saveToAppPreferences(organizationId: String) {
        val appPreferences = AppPreferences.getInstance()
        appPreferences.saveScheduleSummarySiteId(organizationId, siteId)
        appPreferences.saveScheduleSummaryFilters(organizationId, employeeFilters.toHashSet(), FilterType.EMPLOYEES)
        appPreferences.saveScheduleSummaryFilters(organizationId, positionFilters.toHashSet(), FilterType.POSITIONS)
        appPreferences.saveScheduleSummaryFilters(organizationId, hashSetOf(withShifts), FilterType.WITH_SHIFTS)
        appPreferences.saveScheduleSummaryFilters(organizationId, hashSetOf(withoutShifts), FilterType.WITHOUT_SHIFTS)
    }

    companion object {
        /**
         * When a boolean set is empty, as on first use for an organization, the flag falls back to
         * false. The date and view are not read here, so they take the constructor defaults: today
         * and week.
         */
        fun fromAppPreferences(organizationId: String): ScheduleSummaryFiltersForm {
            val appPreferences = AppPreferences.getInstance()
            return ScheduleSummaryFiltersForm(
                siteId = appPreferences.getScheduleSummarySiteId(organizationId),
                positionFilters = appPreferences.getScheduleSummaryFilters(organizationId, FilterType.POSITIONS,SimpleScheduleFilter::class.java).toMutableList(),
                employeeFilters = appPreferences.getScheduleSummaryFilters(organizationId, FilterType.EMPLOYEES, SimpleScheduleFilter::class.java).toMutableList(),
                withShifts = appPreferences.getScheduleSummaryFilters(organizationId, FilterType.WITH_SHIFTS, Boolean::class.javaObjectType).firstOrNull() ?: false,
                withoutShifts = appPreferences.getScheduleSummaryFilters(organizationId, FilterType.WITHOUT_SHIFTS, Boolean::class.javaObjectType).firstOrNull() ?: false
            )
        }

        /**
         * This creator reads fields in exactly the order writeToParcel writes them. Any change to
         * one side must be made to the other, or later fields will be read from the wrong offsets.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleSummaryFiltersForm> = object : Parcelable.Creator<ScheduleSummaryFiltersForm> {
            override fun createFromParcel(source: Parcel): ScheduleSummaryFiltersForm {
                val siteId = source.readString()
                // The cast throws if the serialized value is not a LocalDate.
                val date = source.readSerializable() as LocalDate
                // Each list is preceded by its size, so the loop knows how many inline filters to
                // read before the next field.
                val positionFilterCount = source.readInt()
                val positionFilters = ArrayList<SimpleScheduleFilter>(positionFilterCount)
                repeat(positionFilterCount) {
                    positionFilters.add(parcelableCreator<SimpleScheduleFilter>().createFromParcel(source))
                }
                val employeeFilterCount = source.readInt()
                val employeeFilters = ArrayList<SimpleScheduleFilter>(employeeFilterCount)
                repeat(employeeFilterCount) {
                    employeeFilters.add(parcelableCreator<SimpleScheduleFilter>().createFromParcel(source))
                }
                // Booleans are stored as 1 or 0, and any non-zero value reads as true.
                val withShifts = source.readInt() != 0
                val withoutShifts = source.readInt() != 0
                // The view is stored by enum name. valueOf throws if the name is not a current
                // SchedulerView constant, and the non-null assertion throws if the string is null.
                val schedulerView = SchedulerView.valueOf(source.readString()!!)
                return ScheduleSummaryFiltersForm(siteId, date, positionFilters, employeeFilters, withShifts, withoutShifts, schedulerView)
            }

            override fun newArray(size: Int): Array<ScheduleSummaryFiltersForm?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(siteId)
        dest.writeSerializable(date)
        dest.writeInt(positionFilters.size)
        // Each filter writes its fields inline through its own writeToParcel, with no class name
        // written, which is why the creator rebuilds each one directly with parcelableCreator.
        positionFilters.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(employeeFilters.size)
        employeeFilters.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (withShifts) 1 else 0)
        dest.writeInt(if (withoutShifts) 1 else 0)
        dest.writeString(schedulerView.name)
    }

}
