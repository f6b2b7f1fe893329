/*
 * Models three response shapes (a transfer request, a comment and an invitation) that each read
 * themselves from a ResponseReader and write themselves back to a ResponseWriter. Each shape keeps
 * a private RESPONSE_FIELDS array, and its invoke reader, Mapper and marshaller all index into
 * that same array, so the order of the array entries, the reads and the writes must stay in step.
 * ID fields are custom scalars held as String. Enum fields are read through safeValueOf and
 * written back as rawValue. The outer companion exposes the query text and the operation name.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.InvitationStatus
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class ActivityViewsQuery : Query<ActivityViewsQuery.Data, ActivityViewsQuery.Data, Operation.Variables> {

    /**
     * Lets a caller write any of the three shapes through one marshaller call without knowing
     * which shape it holds.
     */
    interface TrackableActivityTrackable {
        fun marshaller(): ResponseFieldMarshaller
    }

    companion object {
        fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

        fun getOPERATION_NAME(): OperationName = OPERATION_NAME
    }

    /**
     * __typename defaults to "TransferRequest" only when this class is built by hand; invoke
     * always passes in the value read from the response.
     */
    data class AsTransferRequest(
        val __typename: String = "TransferRequest",
        val transferRequestId: String,
        val organizationId: String,
        val status: RequestStatus,
        val subType: TransferRequestSubType
    ) : TrackableActivityTrackable {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField; it
                // holds only because entry 1 is built with forCustomType, so reordering the array
                // would fail here at run time.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, transferRequestId)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, organizationId)
                // Enums go out as their rawValue strings, which is the same form that invoke reads
                // back through safeValueOf.
                writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
                writer.writeString(RESPONSE_FIELDS[4], subType.rawValue)
            }
        }

        companion object {
            /**
             * The first argument of each entry is the key in the response and the second is the
             * schema field, so transferRequestId is an alias of id. false marks every field as
             * non-null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("transferRequestId", "id", null, false, CustomType.ID, null),
                ResponseField.forCustomType("organizationId", "organizationId", null, false, CustomType.ID, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forEnum("subType", "subType", null, false, null)
            )

            /**
             * Every value is forced with !!, so a response missing any of these fields throws
             * instead of building a partial object.
             */
            operator fun invoke(reader: ResponseReader): AsTransferRequest {
                return AsTransferRequest(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    transferRequestId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    organizationId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                    status = RequestStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
                    subType = TransferRequestSubType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
                )
            }

            /**
             * Each call returns a new mapper that only delegates to invoke, so mapping and direct
             * invoke always give the same result.
             */
            @Suppress("USELESS_CAST")
            fun Mapper() = object : ResponseFieldMapper<AsTransferRequest> {
                override fun map(responseReader: ResponseReader) = AsTransferRequest.invoke(responseReader)
            }
        }
    }

    /**
     * commentableType is a plain string rather than an enum, so it needs no safeValueOf on read
     * and no rawValue on write.
     */
    data class AsComment(
        val __typename: String = "Comment",
        val organizationId: String,
        val commentableType: String,
        val commentableId: String
    ) : TrackableActivityTrackable {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Indices here follow this class's own four-entry array, not the transfer
                // request's array, even though some field names repeat.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, organizationId)
                writer.writeString(RESPONSE_FIELDS[2], commentableType)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, commentableId)
            }
        }

        companion object {
            /**
             * Unlike the other two shapes, no key here is aliased; each response key matches its
             * schema field name.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("organizationId", "organizationId", null, false, CustomType.ID, null),
                ResponseField.forString("commentableType", "commentableType", null, false, null),
                ResponseField.forCustomType("commentableId", "commentableId", null, false, CustomType.ID, null)
            )

            operator fun invoke(reader: ResponseReader): AsComment {
                return AsComment(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    organizationId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    commentableType = reader.readString(RESPONSE_FIELDS[2])!!,
                    commentableId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper() = object : ResponseFieldMapper<AsComment> {
                override fun map(responseReader: ResponseReader) = AsComment.invoke(responseReader)
            }
        }
    }

    /**
     * Only the invitation's id and status are carried, and both are aliased (invitationId and
     * invitationStatus) so they cannot clash with other shapes' id and status keys.
     */
    data class AsInvitation(
        val __typename: String = "Invitation",
        val invitationId: String,
        val invitationStatus: InvitationStatus
    ) : TrackableActivityTrackable {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, invitationId)
                // Entry 2 is built with forEnum but written with writeString, using the status's
                // rawValue as the text.
                writer.writeString(RESPONSE_FIELDS[2], invitationStatus.rawValue)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("invitationId", "id", null, false, CustomType.ID, null),
                ResponseField.forEnum("invitationStatus", "status", null, false, null)
            )

            /**
             * Reads the fields in the same index order that marshaller writes them, so the data
             * survives a write followed by a read.
             */
            operator fun invoke(reader: ResponseReader): AsInvitation {
                return AsInvitation(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    invitationId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    invitationStatus = InvitationStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
                )
            }

            @Suppress("USELESS_CAST")
            fun Mapper() = object : ResponseFieldMapper<AsInvitation> {
                override fun map(responseReader: ResponseReader) = AsInvitation.invoke(responseReader)
            }
        }
    }
}
