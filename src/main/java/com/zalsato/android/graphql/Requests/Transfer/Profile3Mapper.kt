/*
 * Exposes the Profile3 parser as an Apollo ResponseFieldMapper; map adds no logic and returns what
 * Profile3.invoke builds from the same reader.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Profile3Mapper : ResponseFieldMapper<TransferRequestQuery.Profile3> {
    public override fun map(responseReader: ResponseReader): TransferRequestQuery.Profile3 =
            TransferRequestQuery.Profile3.invoke(responseReader)
}
