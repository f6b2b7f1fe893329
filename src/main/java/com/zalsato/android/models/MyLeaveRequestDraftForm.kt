/*
 * Holds a member's editable leave request draft: `from` builds it from the GraphQL request and
 * organization fragments, `toInput` turns it into a LeaveRequestInput, and a hand-written
 * Parcelable implementation carries it between Android components. `toInput` takes the start and
 * end from getStartAt and getEndAt when both organization day bounds are set. Otherwise it falls
 * back to the range stored by setPrefilledValues. writeToParcel and CREATOR must write and read
 * the fields in exactly the same order, which is the constructor's parameter order.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment
import com.zalsato.android.graphql.fragment.OrganizationRequestFragment
import com.zalsato.android.graphql.type.LeaveRequestInput
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.Minutes
import kotlinx.parcelize.parcelableCreator

/**
 * Every field is a var, so the form is edited in place. Parcel code depends on this parameter
 * order: adding, removing or moving a parameter needs the same change in both writeToParcel and
 * createFromParcel.
 */
data class MyLeaveRequestDraftForm(
    var memberId: String? = null,
    var justification: String? = null,
    var suggestedLeaveTypeId: String? = null,
    var paid: Boolean = false,
    var timeOffConstraint: TimeOffConstraint? = null,

    var prefilledStartAt: DateTime? = null,
    var prefilledEndAt: DateTime? = null,

    var weekStartDate: LocalDate? = null,
    var weekNumber: String? = null,

    override var organizationId: String? = null,
    override var organizationDayStart: LocalTime? = null,
    override var organizationDayEnd: LocalTime? = null,
    override var multipleDays: Boolean = false,

    override var date: LocalDate = LocalDate(),
    override var allDay: Boolean = true,
    override var startDate: LocalDate = LocalDate(),
    override var startTime: LocalTime? = LocalTime(),
    override var endDate: LocalDate = LocalDate(),
    override var endTime: LocalTime? = LocalTime(),
    override var excludedMinutes: Int = 0,

    override var leaveValue: Int? = null,
    override var computeInDays: Boolean = false,
    override var dayRatio: Double? = null,
    override var defaultLeaveValue: Int = 0,
    override var leaveDaysNotice: Int = 0,
    override var hasMinimumStartDate: Boolean = true
) : CommonTimeOffFormInterface, Parcelable {

    /**
     * leaveValue is sent as minutes. This method also writes to leaveValue when the day bounds are
     * missing, so calling it changes the form.
     */
    fun toInput(): LeaveRequestInput {
        val startAt = if (organizationDayStart != null && organizationDayEnd != null) {
            getStartAt()
        } else {
            prefilledStartAt
        }
        val endAt = if (organizationDayStart != null && organizationDayEnd != null) {
            getEndAt()
        } else {
            prefilledEndAt
        }

        // Without organization day bounds, only a complete prefilled range can be sent; its length becomes the leave value
        if (organizationDayStart == null || organizationDayEnd == null) {
            if (startAt == null || endAt == null) {
                // No usable range exists, so only a default-constructed input is returned and
                // leaveValue is left unchanged.
                return LeaveRequestInput()
            }
            // For example, a prefilled range from 09:00 to 17:30 on the same day gives 510. An end
            // before the start gives a negative count.
            leaveValue = Minutes.minutesBetween(startAt, endAt).minutes
        }

        // The time-off constraint is first converted by its own toInput and only then wrapped.
        // leaveValue and suggestedLeaveTypeId pass includeNull = true, unlike the other fields.
        return LeaveRequestInput(
            organizationId = organizationId.toInput(),
            memberId = memberId.toInput(),
            startAt = startAt.toInput(),
            endAt = endAt.toInput(),
            computeInDays = computeInDays.toInput(),
            dayRatio = dayRatio.toInput(),
            justification = justification.toInput(),
            leaveValueInMinutes = leaveValue.toInput(includeNull = true),
            paid = paid.toInput(),
            suggestedLeaveTypeId = suggestedLeaveTypeId.toInput(includeNull = true),
            timeOffConstraintInput = timeOffConstraint?.toInput().toInput()
        )
    }

    fun setPrefilledValues(
        prefilledStartAt: DateTime?,
        prefilledEndAt: DateTime?
    ) {
        this.prefilledStartAt = prefilledStartAt
        this.prefilledEndAt = prefilledEndAt
        // The draft becomes a timed request only when both ends are given. If either end is null,
        // allDay is set to true, whatever it was before.
        this.allDay = prefilledStartAt == null || prefilledEndAt == null
    }

    companion object {
        /**
         * excludedMinutes and hasMinimumStartDate keep their defaults (0 and true), and the
         * prefilled range stays null. As a result, a form built here always takes the day-bounds
         * path in toInput.
         */
        fun from(
            fragment: NewEditCommonMyLeaveRequestFragment,
            organizationFragment: OrganizationRequestFragment
        ): MyLeaveRequestDraftForm {
            // Joda's LocalTime.parse throws IllegalArgumentException on a malformed string, so a
            // bad organization day bound fails the whole build.
            val dayStart = LocalTime.parse(organizationFragment.dayStart)
            val dayEnd = LocalTime.parse(organizationFragment.dayEnd)

            // The result is null when either the outer constraint or its inner fragment is null.
            // The member's overlapping time-offs are flattened into a list and handed to the
            // constraint.
            val timeOffConstraint = fragment.timeOffConstraint?.let {
                val timeOffConstraintFragment =
                    it.timeOffConstraintFragment
                timeOffConstraintFragment?.let {
                    TimeOffConstraint.from(
                        it,
                        memberOverlappingTimeOffs = fragment.memberOverlappingTimeOffs.items.map { it.dayConstraintOverlappingTimeOffFragment }.toList()
                    )
                }
            }

            // date and startDate both come from fragment.startDate. The constraint is dropped,
            // through takeIf, unless the organization lets members edit time-off constraints.
            return MyLeaveRequestDraftForm(
                organizationId = organizationFragment.id,
                memberId = fragment.memberId,
                justification = fragment.justification,
                weekStartDate = fragment.weekStartDate,
                weekNumber = fragment.weekNumber,
                organizationDayStart = dayStart,
                organizationDayEnd = dayEnd,
                date = fragment.startDate,
                startDate = fragment.startDate,
                endDate = fragment.endDate,
                startTime = fragment.startAt.toLocalTime(),
                endTime = fragment.endAt.toLocalTime(),
                dayRatio = fragment.dayRatio,
                computeInDays = fragment.computeInDays,
                leaveValue = fragment.leaveValue,
                defaultLeaveValue = fragment.defaultLeaveValue,
                leaveDaysNotice = organizationFragment.leaveDaysNotice,
                timeOffConstraint = timeOffConstraint.takeIf { organizationFragment.timeOffConstraintsMemberEditable },
                suggestedLeaveTypeId = fragment.suggestedLeaveType?.id,
                paid = fragment.paid,
                allDay = fragment.allDay,
                multipleDays = fragment.multipleDays
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MyLeaveRequestDraftForm> = object : Parcelable.Creator<MyLeaveRequestDraftForm> {
            // Arguments are read positionally in constructor order. Each nullable Int, Double or
            // TimeOffConstraint is preceded by a 0/1 flag that writeToParcel wrote. A
            // readSerializable result cast to non-null LocalDate fails if null had been written.
            override fun createFromParcel(source: Parcel): MyLeaveRequestDraftForm = MyLeaveRequestDraftForm(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                if (0 == source.readInt()) null else parcelableCreator<TimeOffConstraint>().createFromParcel(source),
                source.readSerializable() as DateTime?,
                source.readSerializable() as DateTime?,
                source.readSerializable() as LocalDate?,
                source.readString(),
                source.readString(),
                source.readSerializable() as LocalTime?,
                source.readSerializable() as LocalTime?,
                source.readInt() != 0,
                source.readSerializable() as LocalDate,
                source.readInt() != 0,
                source.readSerializable() as LocalDate,
                source.readSerializable() as LocalTime?,
                source.readSerializable() as LocalDate,
                source.readSerializable() as LocalTime?,
                source.readInt(),
                if (0 == source.readInt()) null else source.readInt(),
                source.readInt() != 0,
                if (0 == source.readInt()) null else source.readDouble(),
                source.readInt(),
                source.readInt(),
                source.readInt() != 0
            )

            // Array slots start as null, as Parcelable.Creator allows.
            override fun newArray(size: Int): Array<MyLeaveRequestDraftForm?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(memberId)
            writeString(justification)

            writeString(suggestedLeaveTypeId)
            writeInt((if (paid) 1 else 0))
            // The presence flag must come before the nested parcel, matching the check in
            // createFromParcel.
            if (timeOffConstraint != null) {
                writeInt(1)
                // The !! is needed because a mutable property cannot be smart-cast after the null
                // check.
                timeOffConstraint!!.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }

            // Joda date and time values go through Java serialization, and nulls are written as
            // well.
            writeSerializable(prefilledStartAt)
            writeSerializable(prefilledEndAt)

            writeSerializable(weekStartDate)
            writeString(weekNumber)

            writeString(organizationId)
            writeSerializable(organizationDayStart)
            writeSerializable(organizationDayEnd)
            writeInt((if (multipleDays) 1 else 0))

            writeSerializable(date)
            writeInt((if (allDay) 1 else 0))
            writeSerializable(startDate)
            writeSerializable(startTime)
            writeSerializable(endDate)
            writeSerializable(endTime)
            writeInt(excludedMinutes)

            // Writing the flag first lets createFromParcel tell a stored 0 apart from an absent
            // value.
            if (leaveValue != null) {
                writeInt(1)
                writeInt(leaveValue!!)
            } else {
                writeInt(0)
            }
            writeInt((if (computeInDays) 1 else 0))
            // The same flag-then-value pattern is used for dayRatio, which is read back with
            // readDouble.
            if (dayRatio != null) {
                writeInt(1)
                writeDouble(dayRatio!!)
            } else {
                writeInt(0)
            }
            writeInt(defaultLeaveValue)
            writeInt(leaveDaysNotice)
            // This is the last value written. Any new field must go in the same position here and
            // in createFromParcel.
            writeInt((if (hasMinimumStartDate) 1 else 0))
        }
    }
}
