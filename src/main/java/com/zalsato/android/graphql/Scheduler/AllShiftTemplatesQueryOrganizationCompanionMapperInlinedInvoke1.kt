/*
 * ResponseFieldMapper for Organization, where map passes the reader to the Organization
 * constructor, the same call that the Organization1 function makes.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllShiftTemplatesQueryOrganizationCompanionMapperInlinedInvoke1 : ResponseFieldMapper<AllShiftTemplatesQuery.Organization>
    {
  override fun map(responseReader: ResponseReader): AllShiftTemplatesQuery.Organization = AllShiftTemplatesQuery.Organization(responseReader)
}
