/*
 * Holds the coworkers-schedule filter state (site, date, position, coworker and resource filters,
 * the open-shift flag and the view) and turns it into the GraphQL CoworkersFiltersInput. The state
 * is stored per organization in AppPreferences through saveToAppPreferences and
 * fromAppPreferences. It also travels between components as a hand-written Parcelable, where
 * writeToParcel and CREATOR must handle the fields in the same order. Only the site and the filter
 * sets go to preferences, so date and subView return to their defaults on reload.
 */
package com.zalsato.android.features.scheduler.coworkers.filters

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.scheduler.FilterType
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.graphql.type.CoworkersView
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.SimpleScheduleFilter
import kotlinx.parcelize.parcelableCreator
import org.joda.time.LocalDate

/**
 * copy() is shallow, so a copy shares the same filter lists, and clearing filters on the copy also
 * clears them on the original.
 */
data class CoworkersScheduleFiltersForm(
    var siteId: String? = null,
    var date: LocalDate = LocalDate(),
    var positionFilters: MutableList<SimpleScheduleFilter> = mutableListOf(),
    var coworkerFilters: MutableList<SimpleScheduleFilter> = mutableListOf(),
    var resourceFilters: MutableList<SimpleScheduleFilter> = mutableListOf(),
    var hideOpenShifts: Boolean = false,
    var subView: CoworkersView = CoworkersView.day
) : Parcelable {

    /**
     * Each filter list is reduced to its ids. hideOpenShifts is inverted into showOrphanShifts, so
     * hiding open shifts (true) sends showOrphanShifts = false.
     */
    fun toInput(): CoworkersFiltersInput {
        return CoworkersFiltersInput(
            date = date.toInput(),
            siteId = siteId.toInput(),
            positionId = positionFilters.map { it.id }.toInput(),
            employeeIds = coworkerFilters.map { it.id }.toInput(),
            resourceIds = resourceFilters.map { it.id }.toInput(),
            showOrphanShifts = (!hideOpenShifts).toInput(),
            view = subView.toInput()
        )
    }

    /**
     * Resets only the user-chosen filters and keeps siteId, date and subView, which matches what
     * isFiltered checks.
     */
    fun clearFilters() {
        positionFilters.clear()
        coworkerFilters.clear()
        resourceFilters.clear()
        hideOpenShifts = false
    }

    /**
     * A chosen site, date or view on its own does not count as filtered.
     */
    fun isFiltered(): Boolean {
        return positionFilters.isNotEmpty() || coworkerFilters.isNotEmpty() || resourceFilters.isNotEmpty() || hideOpenShifts
    }

    /**
     * date and subView are not saved. Converting to a HashSet drops duplicate filters and their
     * list order.
     */
    fun saveToAppPreferences(organizationId: String) {
        val preferences = AppPreferences.getInstance()
        preferences.saveCoworkersScheduleSiteId(organizationId, siteId)
        preferences.saveCoworkersScheduleFilters(organizationId, coworkerFilters.toHashSet(), FilterType.EMPLOYEES)
        preferences.saveCoworkersScheduleFilters(organizationId, positionFilters.toHashSet(), FilterType.POSITIONS)
        preferences.saveCoworkersScheduleFilters(organizationId, resourceFilters.toHashSet(), FilterType.RESOURCES)
        // The flag is stored as a one-element set under its own filter type and is read back with
        // firstOrNull.
        preferences.saveCoworkersScheduleFilters(organizationId, hashSetOf(hideOpenShifts), FilterType.HIDE_OPEN_SHIFTS)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is a contract with createFromParcel. Each list is written as its size
     * followed by that many entries; two position filters, for example, give writeInt(2) and then
     * two SimpleScheduleFilter records.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(siteId)
        writeSerializable(date)
        writeInt(positionFilters.size)
        positionFilters.forEach {
            it.writeToParcel( this, flags)
        }
        writeInt(coworkerFilters.size)
        coworkerFilters.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(resourceFilters.size)
        resourceFilters.forEach {
            it.writeToParcel(this, flags)
        }
        // The boolean is written as 1 or 0, and the reader treats any non-zero value as true.
        writeInt(if(hideOpenShifts) 1 else 0)
        // The enum is written by name and restored with valueOf, so writer and reader must agree
        // on CoworkersView constant names or reading throws.
        writeString(subView.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoworkersScheduleFiltersForm> = object : Parcelable.Creator<CoworkersScheduleFiltersForm> {
            override fun createFromParcel(source: Parcel): CoworkersScheduleFiltersForm = with(source) {
                val siteId = readString()
                val date: LocalDate = readSerializable() as LocalDate
                // readInt runs once, before mapping. A count of 0 makes the range 1..0 empty and
                // yields an empty list, while a count of 2 reads two entries.
                val positionFilters: MutableList<SimpleScheduleFilter> = (1..readInt()).map {
                    parcelableCreator<SimpleScheduleFilter>().createFromParcel(this)
                }.toMutableList()
                val coworkerFilters: MutableList<SimpleScheduleFilter> = (1..readInt()).map {
                    parcelableCreator<SimpleScheduleFilter>().createFromParcel(this)
                }.toMutableList()
                val resourceFilters: MutableList<SimpleScheduleFilter> = (1..readInt()).map {
                    parcelableCreator<SimpleScheduleFilter>().createFromParcel(this)
                }.toMutableList()
                val hideOpenShifts: Boolean = readInt() != 0

                // subView is read last, inside the constructor call, after all the other fields,
                // which keeps the read order the same as the write order.
                return@with CoworkersScheduleFiltersForm(
                    siteId,
                    date,
                    positionFilters,
                    coworkerFilters,
                    resourceFilters,
                    hideOpenShifts,
                    CoworkersView.valueOf(readString()!!)
                )
            }

            override fun newArray(size: Int): Array<CoworkersScheduleFiltersForm?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The site and each filter list come from per-organization preferences, while date
         * defaults to today and subView to day. A missing open-shift entry gives false.
         */
        fun fromAppPreferences(organizationId: String): CoworkersScheduleFiltersForm {
            return CoworkersScheduleFiltersForm(
                siteId = AppPreferences.getInstance().getCoworkersScheduleSiteId(organizationId),
                positionFilters = AppPreferences.getInstance()
                    .getCoworkersScheduleFilters(
                        organizationId,
                        FilterType.POSITIONS,
                        SimpleScheduleFilter::class.java
                    )
                    .toMutableList(),
                coworkerFilters = AppPreferences.getInstance()
                    .getCoworkersScheduleFilters(
                        organizationId,
                        FilterType.EMPLOYEES,
                        SimpleScheduleFilter::class.java
                    )
                    .toMutableList(),
                resourceFilters = AppPreferences.getInstance()
                    .getCoworkersScheduleFilters(
                        organizationId,
                        FilterType.RESOURCES,
                        SimpleScheduleFilter::class.java
                    )
                    .toMutableList(),
                hideOpenShifts = AppPreferences.getInstance()
                    .getCoworkersScheduleFilters(
                        organizationId,
                        FilterType.HIDE_OPEN_SHIFTS,
                        Boolean::class.java
                    ).firstOrNull() ?: false
            )
        }
    }
}
