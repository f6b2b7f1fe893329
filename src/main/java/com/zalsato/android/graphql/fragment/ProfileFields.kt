/*
 * Holds the profileFields GraphQL fragment on Member and converts it to and from Apollo responses.
 * Reading goes through the companion invoke, which reads __typename and then the nested profile
 * object, handing the latter to Profile's own invoke. Writing goes through marshaller, which
 * follows the same order. Each class keeps a RESPONSE_FIELDS array whose positions both the reader
 * and the writer index, so the fields, the array order and FRAGMENT_DEFINITION must change
 * together.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ProfileFields(
  val __typename: String = "Member",
  val profile: Profile
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())
    }
  }

  data class Profile(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], fullName)
        writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)
      }
    }

    companion object {
      /**
       * Only pictureThumbUrl is flagged optional, by the fourth argument being true; the other two
       * fields are required, which matches the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fullName", "fullName", null, false, null),
        ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Profile {
        // The !! throws a NullPointerException when a required field is absent, so a response
        // missing __typename or fullName fails here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fullName = reader.readString(RESPONSE_FIELDS[1])!!
        val pictureThumbUrl = reader.readString(RESPONSE_FIELDS[2])
        return Profile(
          __typename = __typename,
          fullName = fullName,
          pictureThumbUrl = pictureThumbUrl
        )
      }

      /**
       * Wraps invoke so that callers needing a ResponseFieldMapper can read a Profile.
       */
      fun Mapper(): ResponseFieldMapper<Profile> {
        return ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("profile", "profile", null, false, null)
    )

    /**
     * Fragment text for the query document; the fields it selects must match RESPONSE_FIELDS in
     * both classes.
     */
    val FRAGMENT_DEFINITION: String = "fragment profileFields on Member {\n" +
        "  __typename\n" +
        "  profile {\n" +
        "    __typename\n" +
        "    fullName\n" +
        "    pictureThumbUrl\n" +
        "  }\n" +
        "}"

    operator fun invoke(reader: ResponseReader): ProfileFields {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // A null profile throws at the !! here, because the profile field is declared non-optional.
      val profile = reader.readObject<Profile>(RESPONSE_FIELDS[1]) { reader ->
          Profile(reader)
      }!!
      return ProfileFields(
        __typename = __typename,
        profile = profile
      )
    }

    fun Mapper(): ResponseFieldMapper<ProfileFields> {
      return ResponseFieldMapper.invoke { responseReader ->
        invoke(responseReader)
      }
    }
  }
}
