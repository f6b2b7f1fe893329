/*
 * Apollo ResponseFieldMapper adapter for the Shift fragment container; map adds no logic and
 * returns what Shift.Fragments.invoke builds from the same reader.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShiftFragmentsMapper : ResponseFieldMapper<TransferRequestQuery.Shift.Fragments> {
    public override fun map(responseReader: ResponseReader): TransferRequestQuery.Shift.Fragments =
            TransferRequestQuery.Shift.Fragments.invoke(responseReader)
}
