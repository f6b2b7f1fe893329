/*
 * ShiftForm holds the editable state of one shift and turns it into a GraphQL ShiftInput for the
 * API through toInput. The parcel code lets the form travel between Android components:
 * writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. Because the two sides must stay in step, any field added, removed or
 * reordered in one has to change in the other too. Nested breaks, tasks, resources and premiums
 * are parcelled through their own writeToParcel and CREATOR.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.type.ResourceShiftInput
import com.zalsato.android.graphql.type.ShiftBreakInput
import com.zalsato.android.graphql.type.ShiftInput
import com.zalsato.android.graphql.type.ShiftTaskInput
import com.zalsato.android.utils.AgDate
import com.apollographql.apollo.api.Optional
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * All fields are mutable so a screen can edit the form in place. organizationDayStart,
 * organizationDayEnd, unenforcedBreakRules, skipAutomaticBreaks, publish and training are carried
 * through the parcel but are not read by toInput.
 */
data class ShiftForm(
    var id: String? = null,
    var organizationId: String,
    var siteId: String? = null,
    var memberId: String? = null,
    var positionId: String? = null,
    var subPositionId: String? = null,
    var date: LocalDate = LocalDate(),
    var startTime: LocalTime? = null,
    var endTime: LocalTime? = null,
    var organizationDayStart: LocalTime,
    var organizationDayEnd: LocalTime,
    var breaks: MutableList<ShiftBreak> = mutableListOf(),
    var unenforcedBreakRules: MutableList<String> = mutableListOf(),
    var skipAutomaticBreaks: Boolean? = null,
    var tasks: MutableList<ShiftTask> = mutableListOf(),
    var resources: MutableList<ShiftResource> = mutableListOf(),
    var manualPremiums: List<ShiftPremium>? = null,
    var onCall: Boolean = false,
    var automaticClockIn: Boolean = false,
    var hideEndAt: Boolean = false,
    var singleClock: Boolean = false,
    var note: String? = null,
    var open: Boolean = false,
    var openQuantity: Int? = null,
    var publish: Boolean = false,
    var computeInDays: Boolean = false,
    var dayRatio: Double? = null,
    var training: Boolean = false,
): Parcelable {

    /**
     * Builds start and end date-times from the single date plus the two times, then maps each
     * field and each nested list into its GraphQL input type. For example, with date D, start
     * 22:00 and end 06:00, startAt falls on D and endAt on D+1.
     */
    fun toInput(): ShiftInput {
        // With no startTime, startAt stays null.
        val startAt = startTime?.let {
            AgDate.createDateTime(date.year, date.monthOfYear, date.dayOfMonth, it.hourOfDay, it.minuteOfHour)
        }
        // The rollover check compares the two LocalTimes only, so equal times such as 09:00 to
        // 09:00 also move the end to the next day and give a 24-hour shift. With no startTime, the
        // end stays on date.
        val endAt = endTime?.let {
            var d = date
            // If endTime is at or before startTime, it means the endAt is on the next day
            if (startTime != null && it <= startTime!!) {
                d = d.plusDays(1)
            }
            AgDate.createDateTime(d.year, d.monthOfYear, d.dayOfMonth, it.hourOfDay, it.minuteOfHour)
        }

        // Some names differ from the form fields: note is sent as reminder and automaticClockIn as
        // autoClock.
        return ShiftInput(
            organizationId = organizationId.toInput(),
            siteId = siteId.toInput(),
            positionId = positionId.toInput(),
            subPositionId = subPositionId.toInput(unsetOptionIfNotPresent = true),
            memberId = memberId.toInput(),
            date = date.toInput(),
            startAt = startAt.toInput(),
            endAt = endAt.toInput(),
            computeInDays = computeInDays.toInput(),
            dayRatio = dayRatio.toInput(),
            reminder = note.toInput(),
            open = open.toInput(),
            onCall = onCall.toInput(),
            singleClock = singleClock.toInput(),
            autoClock = automaticClockIn.toInput(),
            hideEndAt = hideEndAt.toInput(),
            openQuantity = openQuantity.toInput(),
            breaks = breaks.map {
                // Break ids pass through getShiftInputId, so temp-prefixed ids go out as null, and
                // tempId is always Absent. The break's length is sent as duration.
                ShiftBreakInput(
                    id = getShiftInputId(it.id).toInput(),
                    tempId = Optional.Absent,
                    breakRuleId = it.breakRuleId.toInput(),
                    duration = it.length.toInput(),
                    offset = it.offset.toInput(unsetOptionIfNotPresent = true),
                    paid = it.paid.toInput(),
                    destroy = it.destroy.toInput()
                )
            }.toInput(),
            resourceShifts = resources.map {
                // Resource ids are sent as stored, without the temp- filter used for breaks and
                // tasks.
                ResourceShiftInput(
                    id = it.id.toInput(),
                    tempId = Optional.Absent,
                    resourceId = it.resourceId.toInput(),
                    destroy = it.destroy.toInput()
                )
            }.toInput(),
            manualPremiumEntries = manualPremiums?.map { it.toInput() }.toInput(),
            tasks = tasks.map {
                // Task ids use the same temp- filter as breaks, and destroy maps to the _destroy
                // field.
                ShiftTaskInput(
                    id = getShiftInputId(it.id).toInput(),
                    name = it.name.toInput(),
                    instructions = it.instructions.toInput(unsetOptionIfNotPresent = true),
                    offset = it.offset.toInput(unsetOptionIfNotPresent = true),
                    _destroy = it.destroy.toInput()
                )
            }.toInput()
        )
    }

    /**
     * Returns null for any id that starts with "temp-", and keeps null or any other id unchanged.
     * For example, "temp-3" gives null and "42" gives "42".
     */
    private fun getShiftInputId(id: String?): String? {
        return id.takeIf { it == null || !it.startsWith("temp-") }
    }

    /**
     * Returns 0, so no special contents are flagged for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the exact order createFromParcel reads in, field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(organizationId)
        parcel.writeString(siteId)
        parcel.writeString(memberId)
        parcel.writeString(positionId)
        parcel.writeString(subPositionId)
        // The Joda date and times are written as Serializable objects. A null startTime or endTime
        // is written as null and read back as null.
        parcel.writeSerializable(date)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        parcel.writeSerializable(organizationDayStart)
        parcel.writeSerializable(organizationDayEnd)
        // Each list is written as its size followed by each element, and the reader repeats that
        // many element reads.
        parcel.writeInt(breaks.size)
        breaks.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeStringList(unenforcedBreakRules)
        // A nullable value gets a presence flag first: 0 alone means null, while 1 is followed by
        // the value. Null therefore takes one int and a present value takes two.
        if (skipAutomaticBreaks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (skipAutomaticBreaks!!) 1 else 0)
        }
        parcel.writeInt(tasks.size)
        tasks.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(resources.size)
        resources.forEach { it.writeToParcel(parcel, flags) }
        // The flag keeps a null list apart from an empty one: null writes just 0, and an empty
        // list writes 1 and then a size of 0.
        if (manualPremiums == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(manualPremiums!!.size)
            manualPremiums!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(if (onCall) 1 else 0)
        parcel.writeInt(if (automaticClockIn) 1 else 0)
        parcel.writeInt(if (hideEndAt) 1 else 0)
        parcel.writeInt(if (singleClock) 1 else 0)
        parcel.writeString(note)
        parcel.writeInt(if (open) 1 else 0)
        if (openQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(openQuantity!!)
        }
        parcel.writeInt(if (publish) 1 else 0)
        parcel.writeInt(if (computeInDays) 1 else 0)
        if (dayRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(dayRatio!!)
        }
        parcel.writeInt(if (training) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShiftForm> = object : Parcelable.Creator<ShiftForm> {
            // organizationId and the non-null date and times are asserted or cast as non-null,
            // because writeToParcel always writes a value for them. Reading them out of order
            // would make these casts throw.
            override fun createFromParcel(parcel: Parcel): ShiftForm {
                return ShiftForm(
                    id = parcel.readString(),
                    organizationId = parcel.readString()!!,
                    siteId = parcel.readString(),
                    memberId = parcel.readString(),
                    positionId = parcel.readString(),
                    subPositionId = parcel.readString(),
                    date = parcel.readSerializable() as LocalDate,
                    startTime = parcel.readSerializable() as LocalTime?,
                    endTime = parcel.readSerializable() as LocalTime?,
                    organizationDayStart = parcel.readSerializable() as LocalTime,
                    organizationDayEnd = parcel.readSerializable() as LocalTime,
                    breaks = mutableListOf<ShiftBreak>().apply {
                        // Reads the count first, then creates exactly that many breaks from the
                        // parcel in sequence.
                        repeat(parcel.readInt()) { add(ShiftBreak.CREATOR.createFromParcel(parcel)) }
                    },
                    unenforcedBreakRules = parcel.createStringArrayList()!!,
                    skipAutomaticBreaks = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    tasks = mutableListOf<ShiftTask>().apply {
                        repeat(parcel.readInt()) { add(ShiftTask.CREATOR.createFromParcel(parcel)) }
                    },
                    resources = mutableListOf<ShiftResource>().apply {
                        repeat(parcel.readInt()) { add(ShiftResource.CREATOR.createFromParcel(parcel)) }
                    },
                    manualPremiums = if (parcel.readInt() == 0) {
                        null
                    } else {
                        mutableListOf<ShiftPremium>().apply {
                            repeat(parcel.readInt()) { add(ShiftPremium.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    onCall = parcel.readInt() != 0,
                    automaticClockIn = parcel.readInt() != 0,
                    hideEndAt = parcel.readInt() != 0,
                    singleClock = parcel.readInt() != 0,
                    note = parcel.readString(),
                    open = parcel.readInt() != 0,
                    openQuantity = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    publish = parcel.readInt() != 0,
                    computeInDays = parcel.readInt() != 0,
                    dayRatio = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    training = parcel.readInt() != 0
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<ShiftForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
