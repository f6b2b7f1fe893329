/*
 * Describes a GraphQL mutation that deletes the shifts overlapping a leave request and reports any
 * errors. Variables are written through the variables adapter, and the reply is parsed by the
 * response adapter into Data, then DeleteLeaveRequestOverlappingShifts, then a list of Error
 * values that each carry ErrorFragment fields. rootField ties the generated selections to the
 * Mutation root type.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.DeleteOverlappingShiftsMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.DeleteOverlappingShiftsMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.selections.DeleteOverlappingShiftsMutationSelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * shiftIds and leaveRequest default to Optional.Absent, so they are left out of the variables
 * unless set, while Optional.Present(null) sends an explicit null.
 */
data class DeleteOverlappingShiftsMutation(
    val id: String,
    val shiftIds: Optional<List<String>?> = Optional.Absent,
    val leaveRequest: Optional<LeaveRequestInput?> = Optional.Absent,
) : Mutation<DeleteOverlappingShiftsMutation.Data> {

    companion object {
        const val OPERATION_ID: String = "e4b454352972872f00d73855a617c8e6a324d4c26163cd40714615d144fcc32f"
        /**
         * This text must stay in step with the selections and response adapter, which expect
         * deleteLeaveRequestOverlappingShifts with errors made of __typename plus the
         * errorFragment fields.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation deleteOverlappingShifts(\$id: ID!, \$shiftIds: [ID!], \$leaveRequest: LeaveRequestInput) { deleteLeaveRequestOverlappingShifts(id: \$id, shiftIds: \$shiftIds, leaveRequest: \$leaveRequest) { errors { __typename ...errorFragment } } }  fragment errorFragment on Error { source shortMessage fullMessage }"
        const val OPERATION_NAME: String = "deleteOverlappingShifts"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        DeleteOverlappingShiftsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the generated Data adapter so it reads Data from a JSON object.
     */
    override fun adapter(): Adapter<Data> = DeleteOverlappingShiftsMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.zalsato.android.graphql.type.Mutation.type)
            .selections(DeleteOverlappingShiftsMutationSelections.__root)
            .build()

    data class Data(
        val deleteLeaveRequestOverlappingShifts: DeleteLeaveRequestOverlappingShifts,
    ) : Mutation.Data

    data class DeleteLeaveRequestOverlappingShifts(
        val errors: List<Error>?,
    )

    /**
     * __typename is kept beside errorFragment because the document requests it before spreading
     * the fragment.
     */
    data class Error(
        val __typename: String,
        val errorFragment: ErrorFragment,
    )
}
