/*
 * Maps the response of an activity-views query between Apollo response readers and writers and
 * typed Kotlin objects. Four variant classes (shift, billboard thread, member, leave request)
 * share one marshalling interface. In each variant, a private RESPONSE_FIELDS array is used by
 * both the companion's invoke and marshaller(), which read and write the fields in the same index
 * order. Mapper() wraps invoke so a reader can build that variant. The outer companion passes the
 * query text and operation name through from ActivityViewsQueryString.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.RequestStatus
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Declared as a Query whose raw and wrapped data types are both Data and whose variables are plain
 * Operation.Variables, so the query itself declares no typed variables.
 */
class ActivityViewsQuery : Query<ActivityViewsQuery.Data, ActivityViewsQuery.Data, Operation.Variables> {

    /**
     * Shared by all four variants, so code holding any of them can serialize it back through a
     * writer without knowing which variant it is.
     */
    interface TrackableActivityTrackable {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * The __typename default only applies when the class is built directly; invoke always passes
     * the value read from the response.
     */
    data class AsShift(
        val __typename: String = "Shift",
        val shiftId: String
    ) : TrackableActivityTrackable {
        /**
         * The writer visits fields in array order. The casts at indices 1 and 2 rely on those
         * entries being created with forCustomType, so reordering the array breaks the cast at
         * runtime.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsShift.__typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsShift.shiftId)
        }

        companion object {
            /**
             * Each entry gives the response name first and the schema field second. For example,
             * "shiftId" is read from the key shiftId, which holds the schema field id. The false
             * argument marks the field as non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("shiftId", "id", null, false, CustomType.ID, null))

            /**
             * Reads each field through its RESPONSE_FIELDS entry. If a value is null or absent, !!
             * throws a NullPointerException rather than returning a partly built object.
             */
            operator fun invoke(reader: ResponseReader): AsShift = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The ID scalar is read back as a String, matching how the marshaller writes
                // shiftId through writeCustom.
                val shiftId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                AsShift(__typename, shiftId)
            }

            /**
             * Named like a type, so the suppression silences the function-naming warning. It
             * adapts invoke into the ResponseFieldMapper form that readers accept.
             */
            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<AsShift> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class AsBillboardThread(
        val __typename: String = "BillboardThread",
        val billboardThreadId: String,
        val organizationId: String
    ) : TrackableActivityTrackable {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsBillboardThread.__typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                    this@AsBillboardThread.billboardThreadId)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
                    this@AsBillboardThread.organizationId)
        }

        companion object {
            /**
             * Both the billboardThreadId and organizationId entries are ID custom types. Only the
             * first is aliased from id; organizationId keeps its schema name as its response name.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("billboardThreadId", "id", null, false, CustomType.ID, null),
                    ResponseField.forCustomType("organizationId", "organizationId", null, false, CustomType.ID,
                            null))

            /**
             * Follows the same read order as the marshaller: typename, thread id, then
             * organization id. Each read is forced non-null.
             */
            operator fun invoke(reader: ResponseReader): AsBillboardThread = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val billboardThreadId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val organizationId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                AsBillboardThread(__typename, billboardThreadId, organizationId)
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<AsBillboardThread> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class AsMember(
        val __typename: String = "Member",
        val memberId: String,
        val organizationId: String
    ) : TrackableActivityTrackable {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsMember.__typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsMember.memberId)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@AsMember.organizationId)
        }

        companion object {
            /**
             * Same layout as the billboard thread: memberId is an alias of id, followed by the
             * unaliased organizationId.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("memberId", "id", null, false, CustomType.ID, null),
                    ResponseField.forCustomType("organizationId", "organizationId", null, false, CustomType.ID,
                            null))

            operator fun invoke(reader: ResponseReader): AsMember = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val memberId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val organizationId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                AsMember(__typename, memberId, organizationId)
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<AsMember> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class AsLeaveRequest(
        val __typename: String = "LeaveRequest",
        val leaveRequestId: String,
        val organizationId: String,
        val status: RequestStatus
    ) : TrackableActivityTrackable {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsLeaveRequest.__typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                    this@AsLeaveRequest.leaveRequestId)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
                    this@AsLeaveRequest.organizationId)
            // The enum is written as its rawValue string. On read, invoke passes that string
            // through RequestStatus.safeValueOf, so a round trip depends on the two agreeing.
            writer.writeString(RESPONSE_FIELDS[3], this@AsLeaveRequest.status.rawValue)
        }

        companion object {
            /**
             * The status entry at index 3 is built with forEnum rather than forCustomType. That is
             * why the marshaller writes it with writeString and no cast.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("leaveRequestId", "id", null, false, CustomType.ID, null),
                    ResponseField.forCustomType("organizationId", "organizationId", null, false, CustomType.ID,
                            null),
                    ResponseField.forEnum("status", "status", null, false, null))

            operator fun invoke(reader: ResponseReader): AsLeaveRequest = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val leaveRequestId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val organizationId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                // The raw status string is forced non-null before the conversion, so a missing
                // status throws here instead of reaching safeValueOf.
                val status = RequestStatus.safeValueOf(readString(RESPONSE_FIELDS[3])!!)
                AsLeaveRequest(__typename, leaveRequestId, organizationId, status)
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<AsLeaveRequest> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Both properties are getters, so each access reads the current value from
     * ActivityViewsQueryString rather than storing a copy in this class.
     */
    companion object {
        val QUERY_DOCUMENT: String
            get() = ActivityViewsQueryString.QUERY_DOCUMENT
        val OPERATION_NAME: OperationName
            get() = ActivityViewsQueryString.OPERATION_NAME
    }

}
