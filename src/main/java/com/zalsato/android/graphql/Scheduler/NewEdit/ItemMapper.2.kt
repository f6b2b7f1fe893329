/*
 * Mapper that turns the current response object into an Item through Item.invoke and returns it
 * untyped as Any?, doing no reading itself.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps one Item object.
 */
class ItemMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? {
    return  MembersAvailableForNewShiftQuery.Item.invoke(responseReader)
  }
}
