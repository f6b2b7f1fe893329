/*
 * Holds the state for one time entry screen. setDataFromArguments fills the ids, type, date and
 * navigation style from a Bundle and looks the member up in Session. After that, timeEntryFetcher
 * can build its query parameters from those fields. A fetched result goes to updateData, which
 * stores the entry and flags it as fetched. getShiftTypeString then reads the training flag from
 * that stored entry.
 */
package com.zalsato.android.features.timesheets.time_entry

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.TimeEntryQuery
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate

class TimeEntryViewModel : ViewModel() {
    lateinit var organizationId: String
    lateinit var memberId: String
    lateinit var timeEntryId: String
    lateinit var timeEntryType: TimeEntryType
    lateinit var date: LocalDate
    var timeEntry: TimeEntryQuery.TimeEntry? = null
    var dataFetched = false
    var navigationButtonType: NavigationButtonType = NavigationButtonType.BackButton
    var memberSitesCount: Int = 0

    fun getShiftTypeString(): StringVersatile {
        // A null timeEntry, as before any fetch, falls through to the shift label, because only an
        // explicit true picks training.
        return if (timeEntry?.training == true) {
            StringVersatile.fromResource(R.string.time_entries_shift_type_training)
        } else {
            StringVersatile.fromResource(R.string.time_entries_shift_type_shift)
        }
    }

    /**
     * The first lambda reads the lateinit ids only when it is invoked, so setDataFromArguments
     * must have run by then or the read throws UninitializedPropertyAccessException.
     */
    val timeEntryFetcher: DataFetcher<Map<String, Any>, TimeEntryQuery.Data> =
        DataFetcher(
            { mapOf("organizationId" to organizationId, "memberId" to memberId, "entryId" to timeEntryId) },
            { params ->
                TimeEntryRepository.timeEntry(
                    params["organizationId"] as String,
                    params["memberId"] as String,
                    params["entryId"] as String,
                )
            }
        )

    fun updateData(data: TimeEntryQuery.Data): Boolean {
        // If organization, member or entry is null, this returns false and leaves both timeEntry
        // and dataFetched as they were.
        timeEntry = data.organization?.member?.timeEntry ?: return false
        dataFetched = true
        return true
    }

    fun setDataFromArguments(extras: Bundle) {
        // Each !! here throws if its key is absent from the bundle, so every caller must supply
        // all five extras.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        timeEntryId = extras.getString(Extras.TIME_ENTRY_ID)!!
        timeEntryType = BundleCompat.getSerializable(extras, Extras.TYPE, TimeEntryType::class.java)!!
        date = BundleCompat.getSerializable(extras, Extras.DATE, LocalDate::class.java)!!
        navigationButtonType =
            BundleCompat.getParcelable(extras, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
        // The member id comes from the session, not the bundle, and this throws if the session has
        // no member for the organization.
        val member = Session.getMemberByOrganizationId(organizationId)!!
        memberId = member.id
        memberSitesCount = member.memberSites.count()
    }
}
