/*
 * Defines a GraphQL query with no variables that fetches the `me` user's profile and organization
 * memberships through Apollo's Query interface. Since the query holds no state, equality depends
 * only on the class. The companion supplies the operation id, text and name. The root field links
 * the selection set to the schema's Query type. The response adapter parses results into the
 * nested immutable data classes below.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MyProfileInfoQuery_ResponseAdapter
import com.zalsato.android.graphql.selections.MyProfileInfoQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.LocalDate

class MyProfileInfoQuery() : Query<MyProfileInfoQuery.Data> {
  /**
   * Comparing by class alone works because instances carry no fields; hashCode below stays
   * consistent with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MyProfileInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(MyProfileInfoQuerySelections.__root).build()

  /**
   * Left empty because the operation declares no variables, so nothing is written even when
   * withDefaultValues is true.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  data class Data(
    val me: Me
  ) : Query.Data

  data class Me(
    val id: String,
    val email: String?,
    val unconfirmedEmail: String?,
    val profile: Profile,
    val members: Members
  )

  /**
   * birthdate is a Joda LocalDate, a calendar date with no time or zone.
   */
  data class Profile(
    val id: String,
    val firstName: String,
    val lastName: String,
    val nickname: String?,
    val birthdate: LocalDate?,
    val documentId: String?,
    val civicAddress: String?,
    val pictureThumbUrl: String?,
    val phone1Number: String?,
    val phone1Type: String?,
    val phone2Number: String?,
    val phone2Type: String?,
    val phone3Number: String?,
    val phone3Type: String?
  )

  data class Members(
    val items: List<Item>
  )

  data class Item(
    val id: String,
    val timeClockCode: String?,
    val canEditOnboardingInfo: Boolean,
    val organization: Organization,
    val hrOnboarding: HrOnboarding?
  )

  data class Organization(
    val id: String,
    val name: String
  )

  data class HrOnboarding(
    val contact: Contact?
  )

  data class Contact(
    val title: String?,
    val fullName: String?,
    val email: String?,
    val phoneNumber: String?,
    val pictureThumbUrl: String?,
    val notes: String?
  )

  companion object {
    /**
     * Returned by id(); Apollo can send this in place of the full document for persisted queries.
     */
    const val OPERATION_ID: String =
        "5e553f8c315cf773b8fc2bca94e31d2e63e5871419b277372ac2e913cb46b71d"

    /**
     * Each field in this selection set corresponds to a property of the data classes above.
     */
    val OPERATION_DOCUMENT: String
      get() = "query myProfileInfo { me { id email unconfirmedEmail profile { id firstName lastName nickname birthdate documentId civicAddress pictureThumbUrl phone1Number phone1Type phone2Number phone2Type phone3Number phone3Type } members { items { id timeClockCode canEditOnboardingInfo organization { id name } hrOnboarding { contact { title fullName email phoneNumber pictureThumbUrl notes } } } } } }"

    const val OPERATION_NAME: String = "myProfileInfo"
  }
}
