/*
 * Converts a leave-request GraphQL response between Apollo's ResponseReader and
 * ResponseFieldMarshaller and two Kotlin data classes, Shift and TimeOffConstraint. Each class has
 * a private RESPONSE_FIELDS array, and its reader (the companion invoke) and its marshaller use
 * the same positions in that array, so both handle the fields in the same order. Shift also reads
 * and writes its nested Resource1 and ResourceShift lists by calling those types' own invoke and
 * marshaller. Mapper wraps invoke in a ResponseFieldMapper.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import org.joda.time.DateTime
import org.joda.time.LocalDate

class LeaveRequestQuery : Query<LeaveRequestQuery.Data, LeaveRequestQuery.Data, Operation.Variables> {

  /**
   * Only memberId is nullable here, matching the one field declared nullable in RESPONSE_FIELDS,
   * so a Shift built by invoke has every other field present.
   */
  data class Shift(
    val __typename: String = "Shift",
    val id: String,
    val startAt: DateTime,
    val endAt: DateTime,
    val startAtTime: String,
    val endAtTime: String,
    val date: LocalDate,
    val siteId: String,
    val memberId: String?,
    val resourcesCount: Int,
    val timeOff: Boolean,
    val resources: List<Resource1>,
    val resourceShifts: List<ResourceShift>
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS index order. The casts to CustomTypeField make the
     * writer treat id, startAt, endAt, date, siteId and memberId as ID, DATETIME or DATE scalars
     * rather than plain strings.
     */
    fun marshaller(): ResponseFieldMarshaller {
      val marshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.startAt)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this.endAt)
        writer.writeString(RESPONSE_FIELDS[4], this.startAtTime)
        writer.writeString(RESPONSE_FIELDS[5], this.endAtTime)
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this.date)
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this.siteId)
        writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this.memberId)
        writer.writeInt(RESPONSE_FIELDS[9], this.resourcesCount)
        writer.writeBoolean(RESPONSE_FIELDS[10], this.timeOff)
        // Each resource is written as a nested object through its own marshaller. The values?
        // guard means a null list writes no items instead of throwing.
        writer.writeList(RESPONSE_FIELDS[11], this.resources) { values, listItemWriter ->
          values?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
        writer.writeList(RESPONSE_FIELDS[12], this.resourceShifts) { values, listItemWriter ->
          values?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
      return marshaller
    }

    companion object { 
      /**
       * invoke and marshaller refer to fields by position, so inserting or reordering an entry
       * shifts every later index in both. The boolean argument is the nullable flag, and only
       * memberId passes true.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("startAt", "startAt", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("endAt", "endAt", null, false, CustomType.DATETIME, null),
        ResponseField.forString("startAtTime", "startAtTime", null, false, null),
        ResponseField.forString("endAtTime", "endAtTime", null, false, null),
        ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, null),
        ResponseField.forCustomType("siteId", "siteId", null, false, CustomType.ID, null),
        ResponseField.forCustomType("memberId", "memberId", null, true, CustomType.ID, null),
        ResponseField.forInt("resourcesCount", "resourcesCount", null, false, null),
        ResponseField.forBoolean("timeOff", "timeOff", null, false, null),
        ResponseField.forList("resources", "resources", null, false, null),
        ResponseField.forList("resourceShifts", "resourceShifts", null, false, null)
      )

      /**
       * Every read except memberId ends in !!, so a response missing any of those fields throws
       * NullPointerException instead of building a partial Shift.
       */
      operator fun invoke(reader: ResponseReader): Shift = Shift(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        startAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
        endAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
        startAtTime = reader.readString(RESPONSE_FIELDS[4])!!,
        endAtTime = reader.readString(RESPONSE_FIELDS[5])!!,
        date = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!,
        siteId = reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!,
        memberId = reader.readCustomType<String>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField),
        resourcesCount = reader.readInt(RESPONSE_FIELDS[9])!!,
        timeOff = reader.readBoolean(RESPONSE_FIELDS[10])!!,
        resources = reader.readList(RESPONSE_FIELDS[11]) { reader ->
            reader.readObject<Resource1>
            {
              // Each list element is built by Resource1's own reader. The map { it!! } afterwards
              // rejects a null element in the list, and the !! before it rejects a null list.
              Resource1.invoke(it)
            }
        }!!.map { it!! },
        resourceShifts = reader.readList(RESPONSE_FIELDS[12]) { reader ->
            reader.readObject<ResourceShift>
            {
              ResourceShift.invoke(it)
            }
        }!!.map { it!! }
      )

      /**
       * Gives Apollo a ResponseFieldMapper that builds a Shift from a reader through invoke.
       */
      fun Mapper(): ResponseFieldMapper<Shift> = ResponseFieldMapper.invoke {
        Shift.invoke(it)
      }
    }
  }

  /**
   * Both id and weekdays may be null, matching the true nullable flags in RESPONSE_FIELDS.
   */
  data class TimeOffConstraint(
    val __typename: String = "TimeOffConstraint",
    val id: String?,
    val weekdays: List<Int>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      val marshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
        // weekdays is written as a list of plain ints. When weekdays is null, values?.forEach
        // writes no items.
        writer.writeList(RESPONSE_FIELDS[2], this.weekdays) { values, listItemWriter ->
          values?.forEach { value ->
            listItemWriter.writeInt(value)
          }
        }
      }
      return marshaller
    }

    companion object { 
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forList("weekdays", "weekdays", null, true, null)
      )

      /**
       * A missing weekdays list stays null through ?.map. A list that contains a null element
       * throws at readInt()!!, so a non-null list has only non-null ints. For example, [1, 3]
       * reads as listOf(1, 3).
       */
      operator fun invoke(reader: ResponseReader): TimeOffConstraint = TimeOffConstraint(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
        weekdays = reader.readList(RESPONSE_FIELDS[2]) { reader ->
            reader.readInt()!!
        }?.map { it!! }
      )

      /**
       * Gives Apollo a ResponseFieldMapper that builds a TimeOffConstraint from a reader through
       * invoke.
       */
      fun Mapper(): ResponseFieldMapper<TimeOffConstraint> = ResponseFieldMapper.invoke {
        TimeOffConstraint.invoke(it)
      }
    }
  }

}
