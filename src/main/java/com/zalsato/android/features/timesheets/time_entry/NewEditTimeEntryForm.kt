/*
 * Holds the editable fields of one time entry. A form comes from an EditTimeEntryFragment or from
 * direct construction, and its public var fields can change before it is sent. toInput turns it
 * into the TimeEntryInput that is sent along with an organization id. To outlive Android process
 * or screen changes, writeToParcel writes the fields in a fixed order, and CREATOR reads them back
 * in that same order.
 */
package com.zalsato.android.features.timesheets.time_entry

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.fragment.EditTimeEntryFragment
import com.zalsato.android.graphql.type.TimeEntryInput
import com.zalsato.android.utils.DateUtils
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class NewEditTimeEntryForm(
    var id: String? = null,
    var memberId: String,
    var siteId: String?,
    var positionId: String?,
    var memberSitePositionId: String?,
    var date: LocalDate,
    var startAt: DateTime? = null,
    var endAt: DateTime? = null,
    var paidBreak: Int? = null,
    var unpaidBreak: Int? = null,
    var startAtClockJobSiteId: String? = null,
    var endAtClockJobSiteId: String? = null,
    var startAtClockNotes: String? = null,
    var endAtClockNotes: String? = null,
    var computeInDays: Boolean = false,
    var dayRatio: Double? = null,
    var training: Boolean = false,
) : Parcelable {

    // Entries computed in days send no end values, and only they send a day ratio
    fun toInput(organizationId: String): TimeEntryInput {
        // Only the time of day of startAt and endAt is sent, as a string from the 24-hour
        // formatter, so the day itself comes from date alone. An entry that is not computed in
        // days still sends dayRatio, as an explicit null.
        return TimeEntryInput(
            organizationId = organizationId.toInput(),
            memberId = memberId.toInput(),
            memberSitePositionId = memberSitePositionId.toInput(),
            siteId = siteId.toInput(),
            startAtTime = startAt?.toLocalTime()?.toString(DateUtils.get24HourTimeFormatter()).toInput(),
            endAtTime = (if (computeInDays) null else endAt?.toLocalTime()?.toString(DateUtils.get24HourTimeFormatter())).toInput(),
            computeInDays = computeInDays.toInput(),
            dayRatio = if (computeInDays) dayRatio.toInput(nullable = true) else null.toInput(nullable = true),
            date = date.toInput(),
            unpaidBreak = unpaidBreak.toInput(),
            paidBreak = paidBreak.toInput(),
            startAtClockNotes = startAtClockNotes.toInput(nullable = true),
            endAtClockNotes = if (computeInDays) null.toInput(nullable = true) else endAtClockNotes.toInput(nullable = true),
            startAtClockJobSiteId = startAtClockJobSiteId.toInput(nullable = true),
            endAtClockJobSiteId = if (computeInDays) null.toInput(nullable = true) else endAtClockJobSiteId.toInput(nullable = true),
            training = training.toInput(),
        )
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel field by field;
     * inserting, removing or reordering one side alone shifts every later read. The Joda date
     * values go through writeSerializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(memberId)
        dest.writeString(siteId)
        dest.writeString(positionId)
        dest.writeString(memberSitePositionId)
        dest.writeSerializable(date)
        dest.writeSerializable(startAt)
        dest.writeSerializable(endAt)
        // Each nullable Int or Double is written as a presence flag and then, only when present,
        // its value. For example, a paidBreak of 15 writes 1 then 15, while null writes a single
        // 0; the reader consumes the flag first to know whether a value follows.
        if (paidBreak == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paidBreak!!)
        }
        if (unpaidBreak == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unpaidBreak!!)
        }
        dest.writeString(startAtClockJobSiteId)
        dest.writeString(endAtClockJobSiteId)
        dest.writeString(startAtClockNotes)
        dest.writeString(endAtClockNotes)
        // Booleans are stored as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (computeInDays) 1 else 0)
        if (dayRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(dayRatio!!)
        }
        dest.writeInt(if (training) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewEditTimeEntryForm> = object : Parcelable.Creator<NewEditTimeEntryForm> {
            // Arguments are positional and follow the write order. memberId and date are written
            // from non-null fields, so the not-null assertion and the non-null cast hold for
            // parcels made by writeToParcel.
            override fun createFromParcel(source: Parcel): NewEditTimeEntryForm {
                return NewEditTimeEntryForm(
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as LocalDate,
                    source.readSerializable() as DateTime?,
                    source.readSerializable() as DateTime?,
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    if (source.readInt() != 0) source.readDouble() else null,
                    source.readInt() != 0,
                )
            }

            // Parcelable.Creator needs this to build typed arrays; the slots start empty.
            override fun newArray(size: Int): Array<NewEditTimeEntryForm?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Inside with, unqualified names resolve to the fragment's properties, except memberId,
         * where the function parameter takes precedence over the receiver's members. Every other
         * field, computeInDays and dayRatio included, is copied as it stands without the filtering
         * that toInput applies.
         */
        fun fromTimeEntryFragment(editTimeEntryFragment: EditTimeEntryFragment, memberId: String): NewEditTimeEntryForm {
            return with(editTimeEntryFragment) {
                NewEditTimeEntryForm(
                    id = id,
                    memberId = memberId,
                    siteId = siteId,
                    positionId = positionId,
                    memberSitePositionId = memberSitePositionId,
                    date = date,
                    startAt = startAt,
                    endAt = endAt,
                    paidBreak = paidBreak,
                    unpaidBreak = unpaidBreak,
                    startAtClockJobSiteId = startAtClockJobSiteId,
                    endAtClockJobSiteId = endAtClockJobSiteId,
                    startAtClockNotes = startAtClockNotes,
                    endAtClockNotes = endAtClockNotes,
                    computeInDays = computeInDays,
                    dayRatio = dayRatio,
                    training = training,
                )
            }
        }
    }
}
