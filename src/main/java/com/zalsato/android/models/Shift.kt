package com.zalsato.android.models

import android.os.Parcelable
import com.zalsato.android.R
import com.zalsato.android.managers.ZalsatoApplication
import com.zalsato.android.utils.DateUtils
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * A shift (or time off) as the REST API gives it. date is the day the shift belongs to
 * (yyyy-MM-dd); unpaidBreak is in minutes.
 */
@Parcelize
data class Shift(
    var id: String? = null,
    var organizationId: String? = null,
    var organization: Organization? = null,
    var member: Member? = null,
    var siteId: String? = null,
    var site: Site? = null,
    var position: Position? = null,
    var subPosition: Position? = null,
    var date: String? = null,
    var startAt: DateTime? = null,
    var endAt: DateTime? = null,
    var deletedAt: DateTime? = null,
    @get:JvmName("isTimeOff") var timeOff: Boolean = false,
    @get:JvmName("isOpen") var open: Boolean = false,
    @get:JvmName("isConfirmed") var confirmed: Boolean = false,
    @get:JvmName("isAllDay") var allDay: Boolean = false,
    var isOnCall: Boolean = false,
    var isShouldHideEndAt: Boolean = false,
    var leaveType: LeaveType? = null,
    var note: String? = null,
    var unpaidBreak: Int? = null,
    var breaks: List<Break>? = null,
    var premiumEntries: List<PremiumEntry>? = null,
    var resources: List<Resource> = emptyList(),
    var commentsCount: Int = 0,
    var coworkersCount: Int = 0,
    var coworkerShifts: List<Shift>? = null
) : Parcelable {

    /**
     * A premium paid for the shift.
     */
    @Parcelize
    data class PremiumEntry(var id: String? = null, var name: String? = null) : Parcelable

    val endDate: LocalDate? get() = endAt?.toLocalDate()

    /**
     * Whether the shift starts and ends on the same day.
     */
    val isSameDate: Boolean get() = startAt?.toLocalDate() == endAt?.toLocalDate()

    /**
     * Whether the shift starts on the day it belongs to.
     */
    val isStartAtTheSameAsDate: Boolean get() = date == null || startAt?.toLocalDate()?.toString() == date

    val isPast: Boolean get() = endAt?.isBeforeNow ?: false

    val timeString: String get() = getTimeString(false)

    /**
     * "start - end" in the device's time format (the start alone when the end is hidden),
     * after the day when withDate.
     */
    fun getTimeString(withDate: Boolean): String {
        val context = ZalsatoApplication.appContext()
        val start = startAt?.let { DateUtils.getTime(context, it) }.orEmpty()
        val time = if (isShouldHideEndAt) start else start + " - " + endAt?.let { DateUtils.getTime(context, it) }.orEmpty()
        return if (withDate && startAt != null) DateUtils.getMediumDate(context, startAt) + " " + time else time
    }

    /**
     * Each break's length, followed by "(paid)" for paid ones, e.g. "30 min, 15 min (paid)".
     */
    val breaksString: String
        get() {
            val context = ZalsatoApplication.appContext()
            val minutes = context.getString(R.string.general_minutes_abbrev)
            val paid = context.getString(R.string.general_paid).lowercase()
            return breaks.orEmpty().joinToString(", ") { "${it.length} $minutes" + if (it.paid) " ($paid)" else "" }
        }

    val premiumEntriesString: String
        get() = premiumEntries.orEmpty().mapNotNull { it.name }.joinToString(", ")

    /**
     * The resources' names, or null without resources.
     */
    val resourcesString: String?
        get() = resources.takeIf { it.isNotEmpty() }?.joinToString(", ") { it.fullName ?: it.name }

    /**
     * The REST answer that holds one shift under "shift".
     */
    class Response(val shift: Shift?)
}
