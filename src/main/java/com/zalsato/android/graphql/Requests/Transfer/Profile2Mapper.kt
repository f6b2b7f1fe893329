/*
 * Exposes the Profile2 parser as an Apollo ResponseFieldMapper; map adds no logic and returns what
 * Profile2.invoke builds from the same reader.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Profile2Mapper : ResponseFieldMapper<TransferRequestQuery.Profile2> {
    public override fun map(responseReader: ResponseReader): TransferRequestQuery.Profile2 =
            TransferRequestQuery.Profile2.invoke(responseReader)
}
