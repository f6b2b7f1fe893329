/*
 * Defines the field tree that Apollo's runtime uses for the OverlappingTimeOff fragment. The root
 * holds the record's scalar fields and three nested objects. Each nested object pulls in another
 * fragment's own tree by reference instead of repeating its fields. Each nested list pairs a
 * non-null __typename with a fragment spread whose type condition and possible types are the same
 * single name. The private lists sit above __root because the object's properties are set up from
 * top to bottom, and __root reads them while it is being built.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Site
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object OverlappingTimeOffFragmentSelections {
    /**
     * Used only under member, the one nested object in __root without a notNull wrapper, so this
     * whole subtree may have no data behind it.
     */
    private val __member: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("Member", listOf("Member"))
            .selections(SimpleMemberFragmentSelections.__root).build()
    )

    private val __position: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("Position", listOf("Position"))
            .selections(PositionFragmentSelections.__root).build()
    )

    private val __site: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("Site", listOf("Site"))
            .selections(SiteFragmentSelections.__root).build()
    )

    /**
     * Fields wrapped in notNull must be present. allDay, dayRatio and member have no such wrapper
     * and may be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("organizationId",
            GraphQLID.type.notNull()).build(),
        CompiledField.Builder("startAt", DateTime.type.notNull()).build(),
        CompiledField.Builder("endAt", DateTime.type.notNull()).build(),
        CompiledField.Builder("sameDate",
            GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("allDay", GraphQLBoolean.type).build(),
        CompiledField.Builder("timeOff", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("computeInDays",
            GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("dayRatio", GraphQLFloat.type).build(),
        CompiledField.Builder("member", Member.type)
            .selections(__member).build(),
        CompiledField.Builder("position", Position.type.notNull())
            .selections(__position).build(),
        CompiledField.Builder("site", Site.type.notNull())
            .selections(__site).build()
    )
}
