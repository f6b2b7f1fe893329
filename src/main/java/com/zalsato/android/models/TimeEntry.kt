/*
 * Models one member's time entry, either worked time or time off, with break minutes, clock-in and
 * clock-out notes and job sites, and the linked shift, site and position, and lets it be passed
 * between Android components as a Parcelable. Two computed properties build display text from
 * these fields, using localized strings taken from the application context. writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order. Nullable nested objects
 * and dayRatio are preceded by a 1 or 0 presence flag, shift is written with writeParcelable, and
 * the DateTime fields are Java-serialized.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.R
import com.zalsato.android.managers.ZalsatoApplication
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, equals, hashCode and copy cover every constructor property. Parceling is
 * written by hand, so a new property must be added to writeToParcel, to the reads in
 * createFromParcel and to the positional constructor call there, all at the same position.
 */
data class TimeEntry(
    var id: String? = null,
    var date: String? = null,
    var memberId: String? = null,
    var shiftId: String? = null,
    var positionId: String? = null,
    var siteId: String? = null,
    var length: Int = 0,
    var unpaidBreak: Int = 0,
    var paidBreak: Int = 0,
    @get:JvmName("isTimeOff") var timeOff: Boolean = false,
    var timeOffLength: Int = 0,
    var leaveType: LeaveType? = null,
    @get:JvmName("isTimeOffPaid") var timeOffPaid: Boolean = false,
    var startAtTime: String? = null,
    var endAtTime: String? = null,
    var startAtClockNotes: String? = null,
    var endAtClockNotes: String? = null,
    var startAtClockJobSite: Resource? = null,
    var endAtClockJobSite: Resource? = null,
    var shift: Shift? = null,
    var site: Site? = null,
    var position: Position? = null,
    var startAt: DateTime? = null,
    var endAt: DateTime? = null,
    var breakStartedAt: DateTime? = null,
    @get:JvmName("isComputeInDays") var computeInDays: Boolean = false,
    var dayRatio: Double? = null
) : Parcelable {
    /**
     * The multi-line form of the break text; it is rebuilt on every access.
     */
    val breakString: String
        get() = getBreakString(false)

    /**
     * Example with paidBreak=15, unpaidBreak=30 and singleLine=false: the result is "15 <min>
     * (<paid>)", a line break, then "30 <min> (<unpaid>)". With only unpaidBreak=30 the result is
     * "30 <min>" with no label, and with both at zero or below it is an empty string.
     */
    private fun getBreakString(singleLine: Boolean): String {
        // Resources are read through the application's static context, so this needs that context
        // to be set up before the getter runs.
        val minuteAbbr = ZalsatoApplication.appContext().getString(R.string.general_minutes_abbrev)

        val breakStringBuilder = StringBuilder()

        if (paidBreak > 0) {
            breakStringBuilder.append(
                String.format(
                    "%s %s (%s)", paidBreak.toString(), minuteAbbr,
                    ZalsatoApplication.appContext()
                        .getString(R.string.my_schedule_shift_break_paid)
                )
            )
        }

        if (unpaidBreak > 0) {
            if (paidBreak > 0) {
                // A separator is only needed when both parts are present; it is ", " in
                // single-line mode, otherwise the platform line separator.
                breakStringBuilder.append(if (singleLine) ", " else System.getProperty("line.separator"))
            }

            breakStringBuilder.append(String.format("%s %s", unpaidBreak.toString(), minuteAbbr))

            // The unpaid label is only added when a paid part precedes it, since a lone unpaid
            // break needs no distinction.
            if (paidBreak > 0) {
                breakStringBuilder.append(
                    String.format(
                        " (%s)",
                        ZalsatoApplication.appContext()
                            .getString(R.string.my_schedule_shift_break_unpaid)
                    )
                )
            }
        }

        return breakStringBuilder.toString()
    }

    /**
     * Example: clock-in site "A" and clock-out site "B" with different ids give "A, B"; matching
     * ids give just "A"; one site alone gives its name; no sites give "".
     */
    val jobSitesString: String
        get() {
            var jobSitesString = ""

            // Local copies of the mutable properties let the compiler smart-cast them to non-null
            // in the checks below.
            val startAtClockJobSite = startAtClockJobSite
            val endAtClockJobSite = endAtClockJobSite
            if (startAtClockJobSite != null && endAtClockJobSite != null) {
                jobSitesString =
                    if (startAtClockJobSite.id == endAtClockJobSite.id) {
                        //it was created at the same site
                        startAtClockJobSite.name
                    } else {
                        //it was created at different site
                        String.format(
                            "%s, %s",
                            startAtClockJobSite.name,
                            endAtClockJobSite.name
                        )
                    }
            } else if (startAtClockJobSite != null) {
                jobSitesString = startAtClockJobSite.name
            } else if (endAtClockJobSite != null) {
                jobSitesString = endAtClockJobSite.name
            }

            return jobSitesString
        }

    /**
     * 0 tells the framework the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.date)
        dest.writeString(this.memberId)
        dest.writeString(this.shiftId)
        dest.writeString(this.positionId)
        dest.writeString(this.siteId)
        dest.writeInt(this.length)
        dest.writeInt(this.unpaidBreak)
        dest.writeInt(this.paidBreak)
        dest.writeInt(if (this.timeOff) 1 else 0)
        dest.writeInt(this.timeOffLength)

        // A 1 flag followed by the nested data, or a lone 0 for null, lets the reader know whether
        // to call LeaveType's creator.
        leaveType?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeInt(if (this.timeOffPaid) 1 else 0)
        dest.writeString(this.startAtTime)
        dest.writeString(this.endAtTime)
        dest.writeString(this.startAtClockNotes)
        dest.writeString(this.endAtClockNotes)

        startAtClockJobSite?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        endAtClockJobSite?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        // writeParcelable records the concrete class itself and handles null, so shift needs no
        // separate presence flag.
        dest.writeParcelable(this.shift, flags)

        site?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        position?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        // DateTime values are written through Java serialization; null is allowed and reads back
        // as null.
        dest.writeSerializable(this.startAt)
        dest.writeSerializable(this.endAt)
        dest.writeSerializable(this.breakStartedAt)
        dest.writeInt(if (this.computeInDays) 1 else 0)

        // A primitive double cannot be null, so the flag carries the null case.
        dayRatio?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable framework
     * looks up on the class.
     */
    companion object CREATOR : Parcelable.Creator<TimeEntry> {
        override fun createFromParcel(parcel: Parcel): TimeEntry {
            val id = parcel.readString()
            val date = parcel.readString()
            val memberId = parcel.readString()
            val shiftId = parcel.readString()
            val positionId = parcel.readString()
            val siteId = parcel.readString()
            val length = parcel.readInt()
            val unpaidBreak = parcel.readInt()
            val paidBreak = parcel.readInt()
            val timeOff = parcel.readInt() != 0
            val timeOffLength = parcel.readInt()
            // Each read consumes exactly what the matching write produced; reading a flag as the
            // wrong type or out of order shifts every later field.
            val leaveTypeIsNotNull = parcel.readInt()
            val leaveType = if (leaveTypeIsNotNull == 0)
                null
            else
                LeaveType.CREATOR.createFromParcel(parcel)
            val timeOffPaid = parcel.readInt() != 0
            val startAtTime = parcel.readString()
            val endAtTime = parcel.readString()
            val startAtClockNotes = parcel.readString()
            val endAtClockNotes = parcel.readString()

            val startAtClockJobSiteIsNotNull = parcel.readInt()
            val startAtClockJobSite: Resource? = if (startAtClockJobSiteIsNotNull == 0)
                null
            else
                parcelableCreator<Resource>().createFromParcel(parcel)

            val endAtClockJobSiteIsNotNull = parcel.readInt()
            val endAtClockJobSite: Resource? = if (endAtClockJobSiteIsNotNull == 0)
                null
            else
                parcelableCreator<Resource>().createFromParcel(parcel)

            // TimeEntry's class loader is passed so the Shift class named in the parcel can be
            // resolved.
            val shift: Shift? = parcel.readParcelable(TimeEntry::class.java.classLoader)
            val siteIsNotNull = parcel.readInt()
            val site = if (siteIsNotNull == 0)
                null
            else
                Site.CREATOR.createFromParcel(parcel)
            val positionIsNotNull = parcel.readInt()
            val position = if (positionIsNotNull == 0)
                null
            else
                Position.CREATOR.createFromParcel(parcel)
            // The casts keep null values, matching the nullable writes in writeToParcel.
            val startAt = parcel.readSerializable() as DateTime?
            val endAt = parcel.readSerializable() as DateTime?
            val breakStartedAt = parcel.readSerializable() as DateTime?
            val computeInDays = parcel.readInt() != 0
            val dayRatioIsNotNull = parcel.readInt()
            val dayRatio = if (dayRatioIsNotNull == 0)
                null
            else
                parcel.readDouble()

            // Arguments are positional, so their order must match the constructor's parameter
            // order.
            return TimeEntry(
                id,
                date,
                memberId,
                shiftId,
                positionId,
                siteId,
                length,
                unpaidBreak,
                paidBreak,
                timeOff,
                timeOffLength,
                leaveType,
                timeOffPaid,
                startAtTime,
                endAtTime,
                startAtClockNotes,
                endAtClockNotes,
                startAtClockJobSite,
                endAtClockJobSite,
                shift,
                site,
                position,
                startAt,
                endAt,
                breakStartedAt,
                computeInDays,
                dayRatio
            )
        }

        /**
         * The framework fills the array it gets; slots start as null.
         */
        override fun newArray(size: Int): Array<TimeEntry?> {
            return arrayOfNulls(size)
        }
    }
}
