/*
 * A mutable form for an availability list. It can be filled from an AvailabilityListFragment,
 * edited, and turned back into an AvailabilityListInput with toInput(). It can also be passed
 * through a Parcel. writeToParcel and the Parcel constructor must handle fields in the same order.
 * Each nullable Int is written as a presence flag, followed by the value only when the flag is 1.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.fragment.AvailabilityListFragment
import com.zalsato.android.graphql.type.AvailabilityInput
import com.zalsato.android.graphql.type.AvailabilityListInput
import org.joda.time.LocalDate

@Suppress("MemberVisibilityCanBePrivate")
data class AvailabilityListForm(
    var id: String? = null,
    var organizationId: String? = null,
    var memberId: String? = null,
    var name: String? = null,
    var note: String? = null,
    var startDate: LocalDate? = null,
    var endDate: LocalDate? = null,
    var weekMinimum: Int? = null,
    var weekMaximum: Int? = null,
    var repeatInterval: Int? = null,
    var availabilities: MutableList<AvailabilityForm> = mutableListOf(),
) : Parcelable {

    /**
     * memberId comes from the nested member object. Each nested availability fragment becomes an
     * AvailabilityForm, with startAt and endAt assigned inside apply rather than passed as
     * constructor arguments.
     */
    constructor(availabilityListFragment: AvailabilityListFragment) : this(
        id = availabilityListFragment.id,
        organizationId = availabilityListFragment.organizationId,
        memberId = availabilityListFragment.member.id,
        name = availabilityListFragment.name,
        note = availabilityListFragment.note,
        startDate = availabilityListFragment.startDate,
        endDate = availabilityListFragment.endDate,
        weekMinimum = availabilityListFragment.weekMinimum,
        weekMaximum = availabilityListFragment.weekMaximum,
        repeatInterval = availabilityListFragment.repeatInterval,
        availabilities = availabilityListFragment.availabilities.map {
            AvailabilityForm(
                id = it.availabilityFragment.id,
                day = it.availabilityFragment.day,
                allDay = it.availabilityFragment.allDay,
                available = it.availabilityFragment.available,
            ).apply {
                startAt = it.availabilityFragment.startAt
                endAt = it.availabilityFragment.endAt
            }
        }.toMutableList(),
    )

    /**
     * Reads fields in exactly the order writeToParcel writes them. For each nullable Int, a
     * leading 0 means null with no value after it; any other flag means the next int is the value.
     * For example, weekMinimum = 3 is stored as 1, 3, and null is stored as just 0.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        organizationId = parcel.readString(),
        memberId = parcel.readString(),
        name = parcel.readString(),
        note = parcel.readString(),
        startDate = parcel.readSerializable() as LocalDate?,
        endDate = parcel.readSerializable() as LocalDate?,
        weekMinimum = if (parcel.readInt() == 0) null else parcel.readInt(),
        weekMaximum = if (parcel.readInt() == 0) null else parcel.readInt(),
        repeatInterval = if (parcel.readInt() == 0) null else parcel.readInt(),
        availabilities = arrayListOf<AvailabilityForm>().apply {
            // The leading int is the element count written by writeToParcel. That many
            // AvailabilityForm entries are then decoded in sequence through AvailabilityForm's
            // CREATOR.
            repeat(parcel.readInt()) { add(AvailabilityForm.CREATOR.createFromParcel(parcel)) }
        },
    )

    /**
     * id is not sent, and neither is each availability's id. Every other field is wrapped through
     * the toInput extension, including the mapped availability list.
     */
    fun toInput(): AvailabilityListInput =
        AvailabilityListInput(
            organizationId = organizationId.toInput(),
            memberId = memberId.toInput(),
            startDate = startDate.toInput(),
            endDate = endDate.toInput(),
            weekMinimum = weekMinimum.toInput(),
            weekMaximum = weekMaximum.toInput(),
            repeatInterval = repeatInterval.toInput(),
            name = name.toInput(),
            note = note.toInput(),
            availabilities = availabilities.map {
                // These arguments are positional (day, startAt, endAt, available, allDay), so
                // reordering them would silently assign values to the wrong AvailabilityInput
                // parameters.
                AvailabilityInput(
                    it.day.toInput(),
                    it.startAt.toInput(),
                    it.endAt.toInput(),
                    it.available.toInput(),
                    it.allDay.toInput(),
                )
            }.toInput(),
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(organizationId)
        parcel.writeString(memberId)
        parcel.writeString(name)
        parcel.writeString(note)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)

        // Flag 0 alone marks null; flag 1 is followed by the value. This is the layout the Parcel
        // constructor expects.
        if (weekMinimum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weekMinimum!!)
        }

        if (weekMaximum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weekMaximum!!)
        }

        if (repeatInterval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(repeatInterval!!)
        }

        // The size goes first so the reader knows how many AvailabilityForm entries to decode.
        parcel.writeInt(availabilities.size)
        availabilities.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailabilityListForm> =
            object : Parcelable.Creator<AvailabilityListForm> {
                override fun createFromParcel(parcel: Parcel): AvailabilityListForm =
                    AvailabilityListForm(parcel)

                override fun newArray(size: Int): Array<AvailabilityListForm?> =
                    arrayOfNulls(size)
            }
    }
}
