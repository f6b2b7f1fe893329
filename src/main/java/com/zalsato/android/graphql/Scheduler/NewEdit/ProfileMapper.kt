/*
 * Mapper producing a Profile from the current response object by delegating to Profile.invoke and
 * returning it untyped as Any?.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the Profile object.
 */
class ProfileMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? {
    return  MembersAvailableForNewShiftQuery.Profile.invoke(responseReader)
  }
}
