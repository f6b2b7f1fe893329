/*
 * Describes, as a tree of Apollo compiled selections, the fields the session query requests. The
 * Apollo runtime walks this tree to read a response or a cache record. The public __root holds two
 * non-null root fields, application and me. Each private list below is the sub-selection of one
 * object-typed field, attached to its parent through selections(). Response keys follow aliases
 * rather than schema names: me is read as user, its members field as memberList, and that list's
 * items as members, so member data sits at user.memberList.members. Fields built without
 * selections() are leaves.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ProfileFragmentSelections
import com.zalsato.android.graphql.type.Application
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.JSON
import com.zalsato.android.graphql.type.MaintenanceBanner
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MemberFeatures
import com.zalsato.android.graphql.type.MemberList
import com.zalsato.android.graphql.type.MemberSite
import com.zalsato.android.graphql.type.MemberSiteRole
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.OrganizationDisabledFeature
import com.zalsato.android.graphql.type.OrganizationExtraFeature
import com.zalsato.android.graphql.type.Profile
import com.zalsato.android.graphql.type.RoleDefinitionFeature
import com.zalsato.android.graphql.type.Site
import com.zalsato.android.graphql.type.User
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection set of the session query. Nested selections are declared before the
 * selections that reference them, since object properties initialize in order.
 */
object SessionQuerySelections {
    /**
     * Sub-selection of application.maintenanceBanner. The banner field itself is nullable, so a
     * response may carry null in place of this object. When the object is present, both id and
     * text must be non-null.
     */
    private val __maintenanceBanner: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type.notNull()
        ).build(),
    )

    /**
     * Fields of the non-null application root field. The four version strings are all non-null.
     * maintenanceBanner is the only nullable field here and the only one that nests a further
     * selection, __maintenanceBanner, which must already be initialized when this list is built.
     */
    private val __application: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "version",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "iosMinVersion",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "androidMinVersion",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "androidCurrentVersion",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "maintenanceBanner",
            type = MaintenanceBanner.type
        ).selections(selections = __maintenanceBanner).build()
    )

    /**
     * Sub-selection of me.profile. __typename is selected alongside the inline fragment so the
     * runtime can compare the returned object's type with possibleTypes, and the fields of
     * ProfileFragmentSelections.__root apply only when that type is Profile. Reading that other
     * object's __root initializes it on first access, so its position relative to this object does
     * not matter. id and lastName are non-null, and email may be null.
     */
    private val __profile: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "lastName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "email",
            type = GraphQLString.type
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Profile",
            possibleTypes = listOf("Profile")
        ).selections(selections = ProfileFragmentSelections.__root).build(),
    )

    /**
     * Sub-selection of a member's mainSite. That field is nullable, so a member may have no main
     * site. When a main site is present, id and name are required.
     */
    private val __mainSite: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
    )

    /**
     * Sub-selection of each member's organization, a non-null field. Every Boolean here is
     * non-null, while pictureThumbUrl, hrOnboardingFlowMaxDays and timeClockRadius may be null.
     * The two feature lists differ in nullability. extraFeatures is [OrganizationExtraFeature!]:
     * the list may be null but holds no null items. disabledFeatures is
     * [OrganizationDisabledFeature!]!: both the list and each item are required. Neither list has
     * a sub-selection, so their items are leaf values.
     */
    private val __organization: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "pictureThumbUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "timeZoneIdentifier",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "sitesCount",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "weekDayStart",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "dayStart",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "dayEnd",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "sameDayStartAndDayEndDate",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "availabilitiesNeedApproval",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "availabilitiesEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "firstComeFirstServed",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "referralProgramPromoVisible",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "hrOnboardingFlowMaxDays",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "onboarding",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "hrPlusEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "timeClockOnboardingCompleted",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "timeClockEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "timeClockRadius",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "resourcesEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "swapRequestsEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "offerRequestsEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "kudosEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "demo",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "autoSwap",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "extraFeatures",
            type = OrganizationExtraFeature.type.notNull().list()
        ).build(),
        CompiledField.Builder(
            name = "disabledFeatures",
            type = OrganizationDisabledFeature.type.notNull().list().notNull()
        ).build(),
    )

    /**
     * Sub-selection of memberSites[].site. It has the same fields as __mainSite but is a separate
     * list, so changing one leaves the other as it is.
     */
    private val __site: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
    )

    /**
     * Selection for each entry of a member's memberSites, a required list of required items. Each
     * entry pairs a non-null MemberSiteRole value with a non-null site object read through __site.
     */
    private val __memberSites: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "role",
            type = MemberSiteRole.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "site",
            type = Site.type.notNull()
        ).selections(selections = __site).build(),
    )

    /**
     * Sub-selection of a member's disabledFeatures, a non-null MemberFeatures object. It is
     * distinct from the organization-level disabledFeatures list in __organization. global is a
     * nullable list of non-null RoleDefinitionFeature values. sites is a JSON scalar, so its
     * contents are taken whole and not broken into further fields.
     */
    private val __disabledFeatures1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "global",
            type = RoleDefinitionFeature.type.notNull().list()
        ).build(),
        CompiledField.Builder(
            name = "sites",
            type = JSON.type
        ).build(),
    )

    /**
     * Selection for each member in memberList.members. It nests three object selections: mainSite
     * may be null, organization must be present, and memberSites must be a list, possibly empty,
     * of non-null entries. unreadConversationsCount, driveFileRequestDaysLeft and dayLength are
     * nullable Ints, so code reading them must handle null apart from zero. firstOnboardingAt is a
     * nullable DateTime.
     */
    private val __items: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "highestRole",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "admin",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "color",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "timeClockCode",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "hasActiveOnboarding",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "firstOnboardingAt",
            type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "hasFillOutRequest",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "driveFileRequestDaysLeft",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "canClockFromMobileApp",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "unreadConversationsCount",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "computeInDays",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "dayLength",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "mainSite",
            type = Site.type
        ).selections(selections = __mainSite).build(),
        CompiledField.Builder(
            name = "organization",
            type = Organization.type.notNull()
        ).selections(selections = __organization).build(),
        CompiledField.Builder(
            name = "memberSites",
            type = MemberSite.type.notNull().list().notNull()
        ).selections(selections = __memberSites).build(),
        CompiledField.Builder(
            name = "disabledFeatures",
            type = MemberFeatures.type.notNull()
        ).selections(selections = __disabledFeatures1).build(),
    )

    /**
     * Sub-selection of me.members, read under the alias memberList. Its schema field items is
     * aliased to members, so this selection matches a response shaped like memberList:
     * {hasNextPage: false, members: [...]}. hasNextPage is the only paging field selected.
     */
    private val __members: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasNextPage",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "items",
            type = Member.type.notNull().list().notNull()
        ).alias("members").selections(selections = __items).build(),
    )

    /**
     * Fields of the root me field, read under the alias user. oneSignalIds is [String!]: the list
     * may be null but has no null entries. profile and members are the two nested objects, both
     * non-null, and members is renamed memberList in the response. Because this list references
     * __profile and __members, those two must be declared above it.
     */
    private val __me: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "email",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "locale",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "oneSignalIds",
            type = GraphQLString.type.notNull().list()
        ).build(),
        CompiledField.Builder(
            name = "timeZoneIdentifier",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "confirmedAt",
            type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "unconfirmedAccessDaysLeft",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "myScheduleId",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "atlasId",
            type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
            name = "intercomHashIos",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "intercomHashAndroid",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "timeClockMobileInProgress",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "hasPendingInvitations",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "forceNewPassword",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "notificationsCount",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "profile",
            type = Profile.type.notNull()
        ).selections(selections = __profile).build(),
        CompiledField.Builder(
            name = "members",
            type = MemberList.type.notNull()
        ).alias("memberList").selections(selections = __members).build(),
    )

    /**
     * Public entry point holding the two root fields of the query. application keeps its schema
     * name as its response key, while me is aliased to user, so a response is shaped {application:
     * {...}, user: {...}}. Both root fields are declared non-null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "application",
            type = Application.type.notNull()
        ).selections(selections = __application).build(),
        CompiledField.Builder(
            name = "me",
            type = User.type.notNull()
        ).alias("user").selections(selections = __me).build(),
    )
}
