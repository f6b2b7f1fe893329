/*
 * Defines an Apollo GraphQL query that fetches one activity by id, with nested model classes for
 * parts of its response. Each model class pairs a private RESPONSE_FIELDS array with an
 * invoke(reader) that reads the fields in array order into a data class, and a marshaller() that
 * writes the same fields back in the same order. The array index ties each read and write to its
 * field, so the array, invoke and marshaller must change together. Mapper() wraps invoke so a
 * parent reader can build the nested object.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The id constructor value is the activity id this query is built for.
 */
class ActivityViewsQuery(
  val id: String
) : Query<ActivityViewsQuery.Data, ActivityViewsQuery.Data, Operation.Variables> {

  companion object {
    /**
     * trimMargin strips each line up to and including the leading '|' so the text sent is plain
     * GraphQL. ${'$'} emits a literal dollar sign, because a bare $id would be Kotlin string
     * interpolation. Aliases such as organization for workers and onboardingId for id change the
     * response keys, and the ResponseField entries below mirror this.
     */
    val QUERY_DOCUMENT = """
    |query ActivityViews(${'$'}id: ID!) {
    |  activity(id: ${'$'}id) {
    |    __typename
    |    id
    |    startsAt
    |    endsAt
    |    position {
    |      __typename
    |      id
    |      name
    |    }
    |    location {
    |      __typename
    |      id
    |      name
    |    }
    |    organization: workers(userId: "currentUser") {
    |      __typename
    |      id
    |      profile {
    |        __typename
    |        pictureThumbUrl
    |      }
    |    }
    |    trackable {
    |      __typename
    |      ... on HROnboarding {
    |        onboardingId: id
    |        organizationId
    |      }
    |      ... on HRSurvey {
    |        surveyId: id
    |        organizationId
    |      }
    |      ... on Message {
    |        messageId: id
    |        organizationId
    |        sender {
    |          __typename
    |          id
    |          profile {
    |            __typename
    |            pictureThumbUrl
    |          }
    |        }
    |      }
    |    }
    |  }
    |}
    """.trimMargin()


    /**
     * Returns the same name the document declares after the query keyword, ActivityViews.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ActivityViews"
    }
  }

  /**
   * Common type for the trackable inline-fragment variants, so any of them can be held and written
   * back through marshaller().
   */
  interface TrackableActivityTrackable {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The __typename default only applies when the class is built directly. invoke always passes the
   * value it read from the response.
   */
  data class AsHROnboarding(
    val __typename: String = "HROnboarding",
    val onboardingId: String,
    val organizationId: String
  ) : ActivityViewsQuery.TrackableActivityTrackable {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { 
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsHROnboarding.__typename)
      // The cast is needed because the array is typed as plain ResponseField. It holds only while
      // index 1 and index 2 stay entries built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          this@AsHROnboarding.onboardingId)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          this@AsHROnboarding.organizationId)
    }

    companion object {
      /**
       * In forCustomType the first argument is the response key (the alias onboardingId) and the
       * second is the schema field (id). The false flag marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("onboardingId", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("organizationId", "organizationId", null, false, CustomType.ID,
          null)
        )

      operator fun invoke(reader: ResponseReader): AsHROnboarding {
        // Every field here is non-null, so !! throws NullPointerException if the response lacks
        // one instead of building a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val onboardingId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val organizationId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        return AsHROnboarding(
          __typename = __typename,
          onboardingId = onboardingId,
          organizationId = organizationId
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for use where Apollo expects a mapper rather than a
       * direct call.
       */
      fun Mapper() = ResponseFieldMapper { reader -> AsHROnboarding(reader) }
    }
  }

  /**
   * Same layout as AsHROnboarding, but here the id alias is surveyId.
   */
  data class AsHRSurvey(
    val __typename: String = "HRSurvey",
    val surveyId: String,
    val organizationId: String
  ) : ActivityViewsQuery.TrackableActivityTrackable {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { 
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsHRSurvey.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsHRSurvey.surveyId)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          this@AsHRSurvey.organizationId)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("surveyId", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("organizationId", "organizationId", null, false, CustomType.ID,
          null)
        )

      operator fun invoke(reader: ResponseReader): AsHRSurvey {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val surveyId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val organizationId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        return AsHRSurvey(
          __typename = __typename,
          surveyId = surveyId,
          organizationId = organizationId
        )
      }

      fun Mapper() = ResponseFieldMapper { reader -> AsHRSurvey(reader) }
    }
  }

  /**
   * Carries only __typename and id. Both are required, so reading either as null throws at the !!
   * in invoke.
   */
  data class Organization1(
    val __typename: String = "Organization",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { 
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Organization1.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Organization1.id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
        )

      operator fun invoke(reader: ResponseReader): Organization1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return Organization1(
          __typename = __typename,
          id = id
        )
      }

      fun Mapper() = ResponseFieldMapper { reader -> Organization1(reader) }
    }
  }

  /**
   * Unlike the other classes, its second field is optional: the true flag in RESPONSE_FIELDS marks
   * pictureThumbUrl as nullable.
   */
  data class Profile(
    val __typename: String = "Profile",
    val pictureThumbUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { 
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Profile.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Profile.pictureThumbUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): Profile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // There is no !! here, so a missing or null thumbnail gives a Profile with pictureThumbUrl
        // null rather than an exception. marshaller writes that null back unchanged.
        val pictureThumbUrl = reader.readString(RESPONSE_FIELDS[1])
        return Profile(
          __typename = __typename,
          pictureThumbUrl = pictureThumbUrl
        )
      }

      fun Mapper() = ResponseFieldMapper { reader -> Profile(reader) }
    }
  }
}
