/*
 * Turns one GraphQL response object into a LeaveRequest value. The inner companion's invoke reads
 * each field from a ResponseReader by its index in RESPONSE_FIELDS, from 0 to 35. Plain scalars
 * are read directly, ids and Joda dates are read as custom types, and nested objects are built
 * through their own reader-taking constructors. The results are then passed to the data class
 * constructor. Mapper wraps that same invoke as a ResponseFieldMapper, and the outer companion
 * exposes the query document text and operation name through getter functions. Entry i of
 * RESPONSE_FIELDS must describe the field the read at index i expects, so reordering the array
 * without the reads would misread values.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.type.RequestStatus
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import org.joda.time.DateTime
import org.joda.time.LocalDate

// This file shows part 10 of 11 of the LeaveRequestQuery class. This part holds the companion
// accessors for the query document and operation name, and the LeaveRequest result type with
// its reader and response mapper. Members used here and declared in other parts:
//   private val QUERY_DOCUMENT: String
//   private val OPERATION_NAME: OperationName
//   class LeaveType1
//   class Creator
//   class Approver
//   class Canceler
//   class Decliner
//   class Member
//   class MemberSitePosition
//   class Resource
//   class Shift
//   class TimeOffConstraint
//   private val RESPONSE_FIELDS: Array<ResponseField>
class LeaveRequestQuery(private val organizationId: String) :
    Query<LeaveRequestQuery.Data, LeaveRequestQuery.Data, Operation.Variables> {

  /**
   * Exposes the private query document and operation name through plain functions, so they can be
   * called on the class without creating a query instance.
   */
  companion object {
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }

  /**
   * The properties typed with ? are exactly the ones invoke reads without a non-null assertion;
   * every other property is required in the response.
   */
  data class LeaveRequest(
      val __typename: String,
      val id: String,
      val organizationId: String,
      val commentsCount: Int,
      val status: RequestStatus,
      val startAt: DateTime,
      val startDate: LocalDate,
      val endAt: DateTime,
      val endDate: LocalDate,
      val index: Int,
      val createdAt: DateTime?,
      val createdBy: String,
      val approvedAt: DateTime?,
      val canceledAt: DateTime?,
      val declinedAt: DateTime?,
      val justification: String,
      val memberSitePositionId: String?,
      val memberId: String,
      val paid: Boolean,
      val allDay: Boolean,
      val multipleDays: Boolean,
      val leaveValue: Int?,
      val overlappingShiftsCount: Int,
      val overlappingTimeOffsCount: Int,
      val pending: Boolean,
      val leaveTypeId: String?,
      val leaveType: LeaveType1?,
      val creator: Creator,
      val approver: Approver?,
      val canceler: Canceler?,
      val decliner: Decliner?,
      val member: Member,
      val memberSitePosition: MemberSitePosition?,
      val resource: Resource?,
      val shift: Shift?,
      val timeOffConstraint: TimeOffConstraint?
  ) {
    companion object {
      /**
       * Reads fields in strict index order. Each !! throws a NullPointerException when the
       * response holds null for that field, which aborts the whole parse instead of yielding a
       * partial LeaveRequest.
       */
      operator fun invoke(reader: ResponseReader): LeaveRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Ids are read as custom types with a String target. The cast throws a ClassCastException
        // if RESPONSE_FIELDS[1] is declared as another kind of field.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val organizationId =
            reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val commentsCount = reader.readInt(RESPONSE_FIELDS[3])!!
        // The status arrives as a string and is converted by RequestStatus.safeValueOf; the string
        // itself must not be null.
        val status = RequestStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
        // startAt and endAt are read as Joda DateTime and startDate and endDate as LocalDate,
        // which relies on adapters registered for those custom types.
        val startAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
        val startDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!
        val endAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!
        val endDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!
        val index = reader.readInt(RESPONSE_FIELDS[9])!!
        // createdAt has no assertion, so a null from the response stays null; approvedAt,
        // canceledAt and declinedAt below are handled the same way.
        val createdAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
        val createdBy = reader.readCustomType<String>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)!!
        val approvedAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)
        val canceledAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField)
        val declinedAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)
        val justification = reader.readString(RESPONSE_FIELDS[15])!!
        val memberSitePositionId =
            reader.readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
        val memberId = reader.readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)!!
        val paid = reader.readBoolean(RESPONSE_FIELDS[18])!!
        val allDay = reader.readBoolean(RESPONSE_FIELDS[19])!!
        val multipleDays = reader.readBoolean(RESPONSE_FIELDS[20])!!
        // leaveValue is the only Int read here that may stay null.
        val leaveValue = reader.readInt(RESPONSE_FIELDS[21])
        val overlappingShiftsCount = reader.readInt(RESPONSE_FIELDS[22])!!
        val overlappingTimeOffsCount = reader.readInt(RESPONSE_FIELDS[23])!!
        val pending = reader.readBoolean(RESPONSE_FIELDS[24])!!
        val leaveTypeId =
            reader.readCustomType<String>(RESPONSE_FIELDS[25] as ResponseField.CustomTypeField)
        // Each nested object is built by passing its class's reader constructor as a lambda, which
        // readObject calls with a reader for that sub-object. Only creator and member are asserted
        // non-null.
        val leaveType = reader.readObject<LeaveType1>(RESPONSE_FIELDS[26]) { LeaveType1(it) }
        val creator = reader.readObject<Creator>(RESPONSE_FIELDS[27]) { Creator(it) }!!
        val approver = reader.readObject<Approver>(RESPONSE_FIELDS[28]) { Approver(it) }
        val canceler = reader.readObject<Canceler>(RESPONSE_FIELDS[29]) { Canceler(it) }
        val decliner = reader.readObject<Decliner>(RESPONSE_FIELDS[30]) { Decliner(it) }
        val member = reader.readObject<Member>(RESPONSE_FIELDS[31]) { Member(it) }!!
        val memberSitePosition =
            reader.readObject<MemberSitePosition>(RESPONSE_FIELDS[32]) { MemberSitePosition(it) }
        val resource = reader.readObject<Resource>(RESPONSE_FIELDS[33]) { Resource(it) }
        val shift = reader.readObject<Shift>(RESPONSE_FIELDS[34]) { Shift(it) }
        val timeOffConstraint =
            reader.readObject<TimeOffConstraint>(RESPONSE_FIELDS[35]) { TimeOffConstraint(it) }
        // The arguments follow the constructor's parameter order, which also matches the read
        // order. Because several neighbouring values share a type, such as the Strings and
        // Booleans, swapping two would still compile but would mix up their values.
        return LeaveRequest(
            __typename,
            id,
            organizationId,
            commentsCount,
            status,
            startAt,
            startDate,
            endAt,
            endDate,
            index,
            createdAt,
            createdBy,
            approvedAt,
            canceledAt,
            declinedAt,
            justification,
            memberSitePositionId,
            memberId,
            paid,
            allDay,
            multipleDays,
            leaveValue,
            overlappingShiftsCount,
            overlappingTimeOffsCount,
            pending,
            leaveTypeId,
            leaveType,
            creator,
            approver,
            canceler,
            decliner,
            member,
            memberSitePosition,
            resource,
            shift,
            timeOffConstraint
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper so code that takes a mapper can parse a
       * LeaveRequest; each map call runs the full read sequence on the reader it is given.
       */
      fun Mapper(): ResponseFieldMapper<LeaveRequest> = ResponseFieldMapper.invoke { invoke(it) }
    }

  }
}
