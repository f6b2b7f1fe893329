/*
 * Wraps the Fragments companion parser in Apollo's ResponseFieldMapper interface, so code that
 * expects a mapper object rather than a function can parse OtherApprovedSuggestion fragment data
 * from a ResponseReader.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OtherApprovedSuggestionFragmentsMapper :
        ResponseFieldMapper<TransferRequestQuery.OtherApprovedSuggestion.Fragments> {
    public override fun map(responseReader: ResponseReader): TransferRequestQuery.OtherApprovedSuggestion.Fragments =
            TransferRequestQuery.OtherApprovedSuggestion.Fragments.invoke(responseReader)
}
