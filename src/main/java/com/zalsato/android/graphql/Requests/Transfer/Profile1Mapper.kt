/*
 * Exposes the Profile1 parser as an Apollo ResponseFieldMapper; map adds no logic and returns what
 * Profile1.invoke builds from the same reader.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Profile1Mapper : ResponseFieldMapper<TransferRequestQuery.Profile1> {
    public override fun map(responseReader: ResponseReader): TransferRequestQuery.Profile1 =
            TransferRequestQuery.Profile1.invoke(responseReader)
}
