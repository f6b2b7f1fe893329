/*
 * Models one day of a time-off request that can be counted either in days or in hours. The two
 * mode-switch methods reset the related fields together, so the values stay consistent for
 * `toInput`. `toInput` then turns the day into a GraphQL `TimeOffDayConstraintInput`, sending
 * start and end timestamps only for partial days. Parcelling writes and reads the fields in one
 * fixed order, so `writeToParcel` and `CREATOR` must be changed together.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.type.TimeOffDayConstraintInput
import com.zalsato.android.utils.AgDate
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

data class DayConstraint(
    var id: String? = null,
    var timeOffConstraintId: String? = null,
    var destroy: Boolean? = null,
    override var date: LocalDate,
    override var allDay: Boolean,
    override var startDate: LocalDate = LocalDate(),
    override var startTime: LocalTime? = LocalTime(),
    override var endDate: LocalDate = LocalDate(),
    override var endTime: LocalTime? = LocalTime(),
    override var excludedMinutes: Int,
    override var leaveValue: Int? = null,
    override var computeInDays: Boolean = false,
    override var dayRatio: Double? = null,
    val overlappingTimeOff: DayConstraintOverlappingTimeOff? = null
) : Parcelable, CommonTimeOffFieldsInterface {

    /**
     * Switches to day-based counting as a full day: `dayRatio` takes the `FullDay` value and
     * `leaveValue` is cleared, so `toInput` sends a ratio rather than a leave value.
     */
    fun toComputeInDays() {
        computeInDays = true
        dayRatio = DayRatio.FullDay().value
        allDay = true
        leaveValue = null
        excludedMinutes = 0
    }

    /**
     * Switches to hour-based counting with the caller's default `leaveValue` and clears
     * `dayRatio`, the mirror image of `toComputeInDays`.
     */
    fun toComputeInHours(defaultLeaveValue: Int) {
        computeInDays = false
        leaveValue = defaultLeaveValue
        dayRatio = null
        allDay = true
        excludedMinutes = 0
    }

    fun toInput(): TimeOffDayConstraintInput {
        val startAt: DateTime?
        val endAt: DateTime?

        if (allDay) {
            // All-day entries carry no timestamps; only `date` identifies the day.
            startAt = null
            endAt = null
        } else {
            // Joins the start date with its time of day into one local date-time before building
            // the timestamp.
            val startDate = this.startDate.toLocalDateTime(this.startTime)
            startAt = AgDate.createDateTime(startDate)
            // In day mode a partial day sends only its start, so `endAt` stays null even though
            // `endDate` and `endTime` hold values.
            endAt = if (computeInDays) {
                null
            } else {
                endDate.toLocalDateTime(endTime)
                    .let { AgDate.createDateTime(it) }
            }
        }

        // Only `dayRatio` and `leaveValue` pass `nullable = true`, since each mode switch sets one
        // of them to null.
        return TimeOffDayConstraintInput(
            id = id.toInput(),
            timeOffConstraintId = timeOffConstraintId.toInput(),
            date = date.toString().toInput(),
            allDay = allDay.toInput(),
            startAt = startAt.toInput(),
            endAt = endAt.toInput(),
            excludedMinutes = excludedMinutes.toInput(),
            dayRatio = dayRatio.toInput(nullable = true),
            leaveValue = leaveValue.toInput(nullable = true),
            _destroy = destroy.toInput()
        )
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DayConstraint> = object : Parcelable.Creator<DayConstraint> {
            // Reads values in exactly the order `writeToParcel` writes them. Each nullable value
            // is preceded by a flag int where 0 means null; for example, `destroy = false` is
            // written as 1 then 0 and read back as false.
            override fun createFromParcel(source: Parcel): DayConstraint = DayConstraint(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readSerializable() as LocalDate,
                source.readInt() != 0,
                source.readSerializable() as LocalDate,
                source.readSerializable() as LocalTime?,
                source.readSerializable() as LocalDate,
                source.readSerializable() as LocalTime?,
                source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else DayConstraintOverlappingTimeOff.CREATOR.createFromParcel(source)
            )

            // Returns an array of nulls of the given size, as the `Parcelable` contract expects.
            override fun newArray(size: Int): Array<DayConstraint?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.timeOffConstraintId)
        // `destroy` takes two ints when set: a presence flag, then its value.
        if (this.destroy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.destroy == true) 1 else 0)
        }
        dest.writeSerializable(this.date)
        dest.writeInt(if (this.allDay) 1 else 0)
        dest.writeSerializable(this.startDate)
        // The nullable times go through `writeSerializable` with no presence flag and are cast
        // back as `LocalTime?` when read.
        dest.writeSerializable(this.startTime)
        dest.writeSerializable(this.endDate)
        dest.writeSerializable(this.endTime)
        dest.writeInt(this.excludedMinutes)
        if (this.leaveValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.leaveValue!!)
        }
        dest.writeInt(if (this.computeInDays) 1 else 0)
        if (this.dayRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.dayRatio!!)
        }
        if (this.overlappingTimeOff == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object is written inline after its flag, and `createFromParcel` reads it
            // back with its own `CREATOR` from the same parcel.
            this.overlappingTimeOff.writeToParcel(dest, flags)
        }
    }
}
