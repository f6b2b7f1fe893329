/*
 * Holds the employee schedule filter state and converts it three ways: into GraphQL query input
 * through toInput, to and from per-organization AppPreferences, and through an Android Parcel. The
 * filter lists and flags are mutable and can be changed in place, for example by clearFilters,
 * before the next conversion. writeToParcel and CREATOR must handle fields in the same order,
 * because a Parcel has no field names. Preferences keep only siteId, the three filter lists and
 * the five flags, so a form built by fromAppPreferences has no siteName, today's date and the day
 * view.
 */
package com.zalsato.android.features.scheduler.employees.filters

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

data class EmployeesScheduleFiltersForm(
    var siteId: String? = null,
    var siteName: String? = null,
    var date: LocalDate = LocalDate(),
    var positionFilters: MutableList<SimpleScheduleFilter> = mutableListOf(),
    var employeeFilters: MutableList<SimpleScheduleFilter> = mutableListOf(),
    var resourceFilters: MutableList<SimpleScheduleFilter> = mutableListOf(),
    var hideOpenShifts: Boolean = false,
    var hideTrainings: Boolean = false,
    var hideTimeOffs: Boolean = false,
    var onlyTimeOffs: Boolean = false,
    var showSimplified: Boolean = false,
    var schedulerView: SchedulerView = SchedulerView.day
) : Parcelable {

    /**
     * The selected filter objects are reduced to their ids. The two hide flags are negated because
     * the input asks what to show: hideOpenShifts = false sends openShifts = true. hideTimeOffs
     * and onlyTimeOffs pass through unchanged, and withAwaitingShiftsCount is sent as true on
     * every call.
     */
    fun toInput() = SchedulerFiltersInput(
        view = schedulerView.toInput(),
        siteId = siteId.toInput(),
        date = date.toInput(),
        positionIds = positionFilters.map { it.id }.toInput(),
        resourceIds = resourceFilters.map { it.id }.toInput(),
        memberIds = employeeFilters.map { it.id }.toInput(),
        openShifts = (!hideOpenShifts).toInput(),
        showTrainings = (!hideTrainings).toInput(),
        hideTimeOffs = hideTimeOffs.toInput(),
        onlyTimeOffs = onlyTimeOffs.toInput(),
        withAwaitingShiftsCount = true.toInput()
    )

    /**
     * Resets only filter selections and toggles. siteId, siteName, date and schedulerView are left
     * as they are, so the same site, day and view remain selected after clearing.
     */
    fun clearFilters() {
        positionFilters.clear()
        employeeFilters.clear()
        resourceFilters.clear()
        hideOpenShifts = false
        hideTrainings = false
        hideTimeOffs = false
        onlyTimeOffs = false
        showSimplified = false
    }

    /**
     * Reports whether any filter is active. showSimplified counts only when withShowSimplified is
     * true: a form whose only set field is showSimplified gives true by default but false for
     * isFiltered(false).
     */
    fun isFiltered(withShowSimplified: Boolean = true) = positionFilters.isNotEmpty() ||
            employeeFilters.isNotEmpty() ||
            resourceFilters.isNotEmpty() ||
            hideOpenShifts ||
            hideTrainings ||
            hideTimeOffs ||
            onlyTimeOffs ||
            (withShowSimplified && showSimplified)

    /**
     * Each boolean is wrapped in a one-element set under its own FilterType key, which
     * fromAppPreferences unwraps with firstOrNull. The lists pass through toHashSet, so duplicate
     * entries collapse into one and their order is not part of what is stored.
     */
    fun saveToAppPreferences(organizationId: String) {
        AppPreferences.getInstance().apply {
            saveEmployeesScheduleSiteId(organizationId, siteId)
            saveEmployeesScheduleFilters(organizationId, employeeFilters.toHashSet(), FilterType.EMPLOYEES)
            saveEmployeesScheduleFilters(organizationId, positionFilters.toHashSet(), FilterType.POSITIONS)
            saveEmployeesScheduleFilters(organizationId, resourceFilters.toHashSet(), FilterType.RESOURCES)
            saveEmployeesScheduleFilters(organizationId, hashSetOf(hideOpenShifts), FilterType.HIDE_OPEN_SHIFTS)
            saveEmployeesScheduleFilters(organizationId, hashSetOf(hideTrainings), FilterType.HIDE_TRAININGS)
            saveEmployeesScheduleFilters(organizationId, hashSetOf(hideTimeOffs), FilterType.HIDE_TIME_OFFS)
            saveEmployeesScheduleFilters(organizationId, hashSetOf(onlyTimeOffs), FilterType.ONLY_TIME_OFFS)
            saveEmployeesScheduleFilters(organizationId, hashSetOf(showSimplified), FilterType.SHOW_SIMPLIFIED)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Each list is written as its size followed by its items, so the reader knows how many items
     * to take. For example, two positions write 2 and then two SimpleScheduleFilter records before
     * the employee count. Booleans are written as 1 or 0, and the view is written by its enum
     * name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(siteId)
        dest.writeString(siteName)
        dest.writeSerializable(date)
        dest.writeInt(positionFilters.size)
        positionFilters.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(employeeFilters.size)
        employeeFilters.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(resourceFilters.size)
        resourceFilters.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (hideOpenShifts) 1 else 0)
        dest.writeInt(if (hideTrainings) 1 else 0)
        dest.writeInt(if (hideTimeOffs) 1 else 0)
        dest.writeInt(if (onlyTimeOffs) 1 else 0)
        dest.writeInt(if (showSimplified) 1 else 0)
        dest.writeString(schedulerView.name)
    }

    companion object {

        /**
         * Rebuilds the form from the same keys that saveToAppPreferences writes. When a flag has
         * no saved set, firstOrNull yields null and the flag falls back to false. A list with
         * nothing saved becomes whatever the preferences call returns for that key, turned into a
         * mutable list.
         */
        fun fromAppPreferences(organizationId: String) = EmployeesScheduleFiltersForm(
            siteId = AppPreferences.getInstance().getEmployeesScheduleSiteId(organizationId),
            positionFilters = AppPreferences.getInstance()
                .getEmployeesScheduleFilters(organizationId, FilterType.POSITIONS, SimpleScheduleFilter::class.java)
                .toMutableList(),
            employeeFilters = AppPreferences.getInstance()
                .getEmployeesScheduleFilters(organizationId, FilterType.EMPLOYEES, SimpleScheduleFilter::class.java)
                .toMutableList(),
            resourceFilters = AppPreferences.getInstance()
                .getEmployeesScheduleFilters(organizationId, FilterType.RESOURCES, SimpleScheduleFilter::class.java)
                .toMutableList(),
            hideOpenShifts = AppPreferences.getInstance()
                .getEmployeesScheduleFilters(organizationId, FilterType.HIDE_OPEN_SHIFTS, Boolean::class.javaObjectType)
                .firstOrNull() ?: false,
            hideTrainings = AppPreferences.getInstance()
                .getEmployeesScheduleFilters(organizationId, FilterType.HIDE_TRAININGS, Boolean::class.javaObjectType)
                .firstOrNull() ?: false,
            hideTimeOffs = AppPreferences.getInstance()
                .getEmployeesScheduleFilters(organizationId, FilterType.HIDE_TIME_OFFS, Boolean::class.javaObjectType)
                .firstOrNull() ?: false,
            onlyTimeOffs = AppPreferences.getInstance()
                .getEmployeesScheduleFilters(organizationId, FilterType.ONLY_TIME_OFFS, Boolean::class.javaObjectType)
                .firstOrNull() ?: false,
            showSimplified = AppPreferences.getInstance()
                .getEmployeesScheduleFilters(organizationId, FilterType.SHOW_SIMPLIFIED, Boolean::class.javaObjectType)
                .firstOrNull() ?: false,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<EmployeesScheduleFiltersForm> = object : Parcelable.Creator<EmployeesScheduleFiltersForm> {
            override fun createFromParcel(parcel: Parcel): EmployeesScheduleFiltersForm {
                // Reads fields in exactly the order that writeToParcel wrote them.
                // List(parcel.readInt()) reads the count first and then that many records. Any int
                // other than 0 becomes true. SchedulerView.valueOf throws if the stored name is
                // null or does not match a constant.
                return EmployeesScheduleFiltersForm(
                    siteId = parcel.readString(),
                    siteName = parcel.readString(),
                    date = parcel.readSerializable() as LocalDate,
                    positionFilters = List(parcel.readInt()) { parcelableCreator<SimpleScheduleFilter>().createFromParcel(parcel) }.toMutableList(),
                    employeeFilters = List(parcel.readInt()) { parcelableCreator<SimpleScheduleFilter>().createFromParcel(parcel) }.toMutableList(),
                    resourceFilters = List(parcel.readInt()) { parcelableCreator<SimpleScheduleFilter>().createFromParcel(parcel) }.toMutableList(),
                    hideOpenShifts = parcel.readInt() != 0,
                    hideTrainings = parcel.readInt() != 0,
                    hideTimeOffs = parcel.readInt() != 0,
                    onlyTimeOffs = parcel.readInt() != 0,
                    showSimplified = parcel.readInt() != 0,
                    schedulerView = SchedulerView.valueOf(parcel.readString()!!)
                )
            }

            // Creates the nullable array that Parcelable.Creator requires for arrays of this type.
            override fun newArray(size: Int): Array<EmployeesScheduleFiltersForm?> = arrayOfNulls(size)
        }
    }
}
