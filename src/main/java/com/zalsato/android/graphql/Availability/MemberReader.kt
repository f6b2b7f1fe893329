/*
 * Function1 form of Member.invoke, so Member parsing can be handed over as a reader callback.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.Member
import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberReader : Function1<ResponseReader, Member> {
    override fun invoke(reader: ResponseReader): Member = Member.invoke(reader)
}
