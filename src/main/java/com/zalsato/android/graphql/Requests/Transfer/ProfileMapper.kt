/*
 * Exposes the Profile parser as an Apollo ResponseFieldMapper; map adds no logic and returns what
 * Profile.invoke builds from the same reader.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileMapper : ResponseFieldMapper<TransferRequestQuery.Profile> {
    public override fun map(responseReader: ResponseReader): TransferRequestQuery.Profile =
            TransferRequestQuery.Profile.invoke(responseReader)
}
