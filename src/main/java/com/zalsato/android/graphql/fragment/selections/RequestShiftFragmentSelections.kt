/*
 * Lays out the selection set of the RequestShift fragment for Apollo's runtime. Organization,
 * site, position and subPosition are selected inline, each with its own small field list. breaks,
 * resources and tasks are list fields whose element selections spread the break, resource-shift
 * and shift-task fragments behind a __typename field. All nested lists sit above __root so they
 * are already set when __root is built from them.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.ShiftBreak
import com.zalsato.android.graphql.type.ShiftTask
import com.zalsato.android.graphql.type.Site
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object RequestShiftFragmentSelections {
    /**
     * Inline fields only, all non-null: the organization's id, name and sitesCount, with no spread
     * of another fragment.
     */
    private val __organization: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("sitesCount", GraphQLInt.type.notNull())
            .build()
    )

    private val __site: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Only color may be null; id and name are wrapped in notNull.
     */
    private val __position: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("color", GraphQLString.type).build()
    )

    /**
     * Uses the same Position type as __position but selects only name and color, with no id. It is
     * attached to the nullable subPosition field.
     */
    private val __subPosition: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("color", GraphQLString.type).build()
    )

    /**
     * Applied to each element of breaks. The __typename field is selected next to the spread so
     * the element's concrete type can be compared with the ShiftBreak condition.
     */
    private val __breaks: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("ShiftBreak", listOf("ShiftBreak"))
            .selections(BreakFragmentSelections.__root).build()
    )

    /**
     * Each resource element gets ResourceShiftFragmentSelections through a spread whose type
     * condition and possible types are both Resource.
     */
    private val __resources: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("Resource", listOf("Resource"))
            .selections(ResourceShiftFragmentSelections.__root).build()
    )

    /**
     * Tasks follow the same pattern, with ShiftTaskFragmentSelections supplying each element's
     * fields. completedTasksCount and tasksCount are separate non-null ints selected in __root,
     * not counted from this list.
     */
    private val __tasks: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("ShiftTask", listOf("ShiftTask"))
            .selections(ShiftTaskFragmentSelections.__root).build()
    )

    /**
     * Type wrappers read from the inside out. ShiftBreak.type.notNull().list() is a nullable list
     * of non-null breaks, while Resource.type.notNull().list().notNull() and the same form for
     * tasks are non-null lists of non-null items. paidBreak, unpaidBreak, reminder, duration,
     * dayRatio and subPosition have no notNull wrapper and may be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("startAt", DateTime.type.notNull()).build(),
        CompiledField.Builder("endAt", DateTime.type.notNull()).build(),
        CompiledField.Builder("sameDate", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("onCall", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("singleClock",
            GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("paidBreak", GraphQLInt.type).build(),
        CompiledField.Builder("unpaidBreak", GraphQLInt.type).build(),
        CompiledField.Builder("reminder", GraphQLString.type).build(),
        CompiledField.Builder("resourcesCount",
            GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("commentsCount",
            GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("shouldHideEndAt",
            GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("duration", GraphQLInt.type).build(),
        CompiledField.Builder("date", Date.type.notNull()).build(),
        CompiledField.Builder("computeInDays",
            GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("dayRatio", GraphQLFloat.type).build(),
        CompiledField.Builder("organization", Organization.type.notNull())
            .selections(__organization).build(),
        CompiledField.Builder("site", Site.type.notNull())
            .selections(__site).build(),
        CompiledField.Builder("position", Position.type.notNull())
            .selections(__position).build(),
        CompiledField.Builder("subPosition", Position.type).selections(__subPosition)
            .build(),
        CompiledField.Builder("breaks", ShiftBreak.type.notNull().list())
            .selections(__breaks).build(),
        CompiledField.Builder("resources", Resource.type.notNull().list().notNull())
            .selections(__resources).build(),
        CompiledField.Builder("completedTasksCount",
            GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("tasksCount", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("tasks", ShiftTask.type.notNull().list().notNull())
            .selections(__tasks).build()
    )
}
