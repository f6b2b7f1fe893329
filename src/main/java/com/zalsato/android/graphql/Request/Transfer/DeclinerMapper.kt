/*
 * ResponseFieldMapper for TransferRequestQuery.Decliner. Its map holds no state and constructs a
 * Decliner from the ResponseReader it is given.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.Decliner
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeclinerMapper : ResponseFieldMapper<Decliner> {
  override fun map(responseReader: ResponseReader): Decliner = Decliner(responseReader)
}
