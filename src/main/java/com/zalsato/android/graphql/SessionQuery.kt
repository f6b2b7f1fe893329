/*
 * Declares an Apollo GraphQL query named "session" that takes no variables, together with data
 * classes that mirror the shape of its response. The Apollo runtime sends the operation using
 * id(), document() and name(), and uses rootField() to learn the selection tree under the Query
 * type. adapter() parses the JSON reply into Data. Data holds the application settings and the
 * signed-in user, and the user holds a profile and a page of memberships, each with its
 * organization, sites and disabled features.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.SessionQuery_ResponseAdapter
import com.zalsato.android.graphql.fragment.ProfileFragment
import com.zalsato.android.graphql.selections.SessionQuerySelections
import com.zalsato.android.graphql.type.MemberSiteRole
import com.zalsato.android.graphql.type.OrganizationDisabledFeature
import com.zalsato.android.graphql.type.OrganizationExtraFeature
import com.zalsato.android.graphql.type.RoleDefinitionFeature
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

class SessionQuery : Query<SessionQuery.Data> {
  /**
   * Instances carry no variables, so any two SessionQuery objects are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes only the class, which keeps equal instances at the same hash code.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so nothing is written whatever withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = SessionQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, with the generated selections
   * attached beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  )
  .selections(SessionQuerySelections.__root)
  .build()

  /**
   * user is filled from the "me" field, which the document aliases as user.
   */
  data class Data(
    val application: Application,
    val user: User
  ) : Query.Data

  /**
   * maintenanceBanner is null when the server sends no banner.
   */
  data class Application(
    val version: String,
    val iosMinVersion: String,
    val androidMinVersion: String,
    val androidCurrentVersion: String,
    val maintenanceBanner: MaintenanceBanner?
  )

  data class MaintenanceBanner(
    val id: String,
    val text: String
  )

  /**
   * confirmedAt is parsed to a Joda DateTime through the custom scalar adapters passed to the
   * response adapter.
   */
  data class User(
    val id: String,
    val email: String?,
    val locale: String?,
    val oneSignalIds: List<String>?,
    val timeZoneIdentifier: String,
    val confirmedAt: DateTime?,
    val unconfirmedAccessDaysLeft: Int?,
    val myScheduleId: String,
    val atlasId: String?,
    val intercomHashIos: String,
    val intercomHashAndroid: String,
    val timeClockMobileInProgress: Boolean,
    val hasPendingInvitations: Boolean,
    val forceNewPassword: Boolean,
    val notificationsCount: Int,
    val profile: Profile,
    val memberList: MemberList
  )

  /**
   * __typename is selected so the ProfileFragment spread can be matched to the Profile type; the
   * fragment's own fields live in profileFragment rather than here.
   */
  data class Profile(
    val __typename: String,
    val id: String,
    val lastName: String,
    val email: String?,
    val profileFragment: ProfileFragment
  )

  /**
   * Maps the aliased "memberList: members" field; members comes from the aliased "items" list, and
   * hasNextPage reports whether more items exist beyond this page.
   */
  data class MemberList(
    val hasNextPage: Boolean,
    val members: List<Member>
  )

  /**
   * Each entry is one membership of the user, and each one carries its own organization.
   */
  data class Member(
    val id: String,
    val highestRole: String,
    val admin: Boolean,
    val color: String?,
    val timeClockCode: String?,
    val hasActiveOnboarding: Boolean,
    val firstOnboardingAt: DateTime?,
    val hasFillOutRequest: Boolean,
    val driveFileRequestDaysLeft: Int?,
    val canClockFromMobileApp: Boolean,
    val unreadConversationsCount: Int?,
    val computeInDays: Boolean,
    val dayLength: Int?,
    val mainSite: MainSite?,
    val organization: Organization,
    val memberSites: List<MemberSite>,
    val disabledFeatures: DisabledFeatures
  )

  /**
   * extraFeatures may be null, while disabledFeatures is always a list, possibly empty.
   */
  data class Organization(
    val id: String,
    val name: String,
    val pictureThumbUrl: String?,
    val timeZoneIdentifier: String,
    val sitesCount: Int,
    val weekDayStart: Int,
    val dayStart: String,
    val dayEnd: String,
    val sameDayStartAndDayEndDate: Boolean,
    val availabilitiesNeedApproval: Boolean,
    val availabilitiesEnabled: Boolean,
    val firstComeFirstServed: Boolean,
    val referralProgramPromoVisible: Boolean,
    val hrOnboardingFlowMaxDays: Int?,
    val onboarding: Boolean,
    val hrPlusEnabled: Boolean,
    val timeClockOnboardingCompleted: Boolean,
    val timeClockEnabled: Boolean,
    val timeClockRadius: Int?,
    val resourcesEnabled: Boolean,
    val swapRequestsEnabled: Boolean,
    val offerRequestsEnabled: Boolean,
    val kudosEnabled: Boolean,
    val demo: Boolean,
    val autoSwap: Boolean,
    val extraFeatures: List<OrganizationExtraFeature>?,
    val disabledFeatures: List<OrganizationDisabledFeature>
  )

  data class MainSite(
    val id: String,
    val name: String
  )

  data class MemberSite(
    val role: MemberSiteRole,
    val site: Site
  )

  data class Site(
    val id: String,
    val name: String
  )

  /**
   * sites has no concrete type here, so callers must check its runtime type before reading it.
   */
  data class DisabledFeatures(
    val global: List<RoleDefinitionFeature>?,
    val sites: Any?
  )

  companion object {
    // Returned by id(); this fixed string is what identifies the operation.
    const val OPERATION_ID: String = "4e6a09972f87c155cd334f4d50af431f868dab48d482936397d6722d74b310d5"

    // Holds the full query text followed by the profileFragment definition that the spread in
    // profile refers to; the fragment must stay in this string for the spread to resolve.
    val OPERATION_DOCUMENT: String
      get() =
        "query session { application { version iosMinVersion androidMinVersion androidCurrentVersion maintenanceBanner { id text } } user: me { id email locale oneSignalIds timeZoneIdentifier confirmedAt unconfirmedAccessDaysLeft myScheduleId atlasId intercomHashIos intercomHashAndroid timeClockMobileInProgress hasPendingInvitations forceNewPassword notificationsCount profile { __typename id lastName email ...profileFragment } memberList: members { hasNextPage members: items { id highestRole admin color timeClockCode hasActiveOnboarding firstOnboardingAt hasFillOutRequest driveFileRequestDaysLeft canClockFromMobileApp unreadConversationsCount computeInDays dayLength mainSite { id name } organization { id name pictureThumbUrl timeZoneIdentifier sitesCount weekDayStart dayStart dayEnd sameDayStartAndDayEndDate availabilitiesNeedApproval availabilitiesEnabled firstComeFirstServed referralProgramPromoVisible hrOnboardingFlowMaxDays onboarding hrPlusEnabled timeClockOnboardingCompleted timeClockEnabled timeClockRadius resourcesEnabled swapRequestsEnabled offerRequestsEnabled kudosEnabled demo autoSwap extraFeatures disabledFeatures } memberSites { role site { id name } } disabledFeatures { global sites } } } } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }"

    // Must match the name after the "query" keyword in the document.
    const val OPERATION_NAME: String = "session"
  }
}
