/*
 * Maps an AvailabilityListForDateQuery Member from a ResponseReader, with Member.invoke doing all
 * the field reading and this mapper adding none.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.Member
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<Member> {
    override fun map(responseReader: ResponseReader): Member? {
        return Member.invoke(responseReader)
    }

}
