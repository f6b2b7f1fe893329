/*
 * Maps the JSON response of a leave-request GraphQL query onto Kotlin data classes and writes
 * those classes back out through Apollo's reader and writer API. Each data class pairs a companion
 * invoke(reader), which reads fields in RESPONSE_FIELDS order, with a marshaller() that writes
 * them in that same order, plus a Mapper() that wraps invoke for Apollo. Creator and Approver each
 * read a nested profile object by handing a sub-reader to Profile and Profile1 respectively, so
 * parsing runs from member down to profile. Profile, Profile1 and Profile2 share one shape: a
 * required type name, a required full name and a nullable thumbnail URL.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "EnumEntryName")
class LeaveRequestQuery : Query<LeaveRequestQuery.Data, LeaveRequestQuery.Data, Operation.Variables> {

  /**
   * Static accessors that return the class-level QUERY_DOCUMENT and OPERATION_NAME values.
   */
  companion object {
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }

  /**
   * The __typename default of "Profile" only applies when building an instance by hand; invoke
   * always passes the value read from the response.
   */
  data class Profile(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    /**
     * Returns a new marshaller that captures this instance and writes fields by index, so these
     * indices and the order of RESPONSE_FIELDS must stay in step.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], fullName)
          // A null thumbnail URL goes straight to the writer, which matches the optional
          // descriptor at index 2.
          writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)
        }}
    }

    companion object {
      /**
       * Descriptors by position: 0 is __typename, 1 is fullName and 2 is pictureThumbUrl. The
       * fourth argument marks a field optional, and only pictureThumbUrl sets it to true, which is
       * why only that field is read without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fullName", "fullName", null, false, null),
        ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Profile = reader.run {
        // Here !! turns a missing required value into a NullPointerException, so a response
        // lacking __typename or fullName fails the whole parse rather than yielding a partial
        // Profile.
        val __typename: String = readString(RESPONSE_FIELDS[0])!!
        val fullName: String = readString(RESPONSE_FIELDS[1])!!
        val pictureThumbUrl: String? = readString(RESPONSE_FIELDS[2])
        Profile(
          __typename = __typename,
          fullName = fullName,
          pictureThumbUrl = pictureThumbUrl
        )
      }

      /**
       * Adapts invoke to Apollo's mapper interface so that a reader supplied by the caller is
       * parsed into a Profile.
       */
      fun Mapper(): ResponseFieldMapper<Profile> {
            return ResponseFieldMapper.invoke { reader -> Profile.invoke(reader) }
      }
    }
  }

  /**
   * The member who created the request, holding its display data as a nested Profile object.
   */
  data class Creator(
    val __typename: String = "Member",
    val profile: Profile
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The nested object is written through Profile's own marshaller, so its three fields
          // appear under the profile key.
          writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())
        }}
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Creator = reader.run {
        val __typename: String = readString(RESPONSE_FIELDS[0])!!
        // readObject gives Profile.invoke a reader scoped to the profile object. A null profile is
        // then rejected by !!, because its descriptor is non-optional.
        val profile = readObject<Profile>(RESPONSE_FIELDS[1]) { reader ->
          Profile.invoke(reader)
        }!!

        Creator(
          __typename = __typename,
          profile = profile
        )
      }

      fun Mapper(): ResponseFieldMapper<Creator> {
            return ResponseFieldMapper.invoke { reader -> Creator.invoke(reader) }
      }
    }
  }

  /**
   * Same fields, descriptors and null rules as Profile; Approver nests this type instead of
   * Profile.
   */
  data class Profile1(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], fullName)
          writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)
        }}
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fullName", "fullName", null, false, null),
        ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Profile1 = reader.run {
        val __typename: String = readString(RESPONSE_FIELDS[0])!!
        val fullName: String = readString(RESPONSE_FIELDS[1])!!
        val pictureThumbUrl: String? = readString(RESPONSE_FIELDS[2])
        Profile1(
          __typename = __typename,
          fullName = fullName,
          pictureThumbUrl = pictureThumbUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<Profile1> {
            return ResponseFieldMapper.invoke { reader -> Profile1.invoke(reader) }
      }
    }
  }

  /**
   * The member linked to the request as approver. It is parsed and written like Creator, but it
   * nests Profile1.
   */
  data class Approver(
    val __typename: String = "Member",
    val profile: Profile1
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())
        }}
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Approver = reader.run {
        val __typename: String = readString(RESPONSE_FIELDS[0])!!
        // As in Creator, a missing profile object throws instead of producing an Approver without
        // a profile.
        val profile = readObject<Profile1>(RESPONSE_FIELDS[1]) { reader ->
          Profile1.invoke(reader)
        }!!

        Approver(
          __typename = __typename,
          profile = profile
        )
      }

      fun Mapper(): ResponseFieldMapper<Approver> {
            return ResponseFieldMapper.invoke { reader -> Approver.invoke(reader) }
      }
    }
  }

  /**
   * A third copy of the profile shape that reads and writes exactly like Profile and Profile1.
   */
  data class Profile2(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], fullName)
          writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)
        }}
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fullName", "fullName", null, false, null),
        ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null)
      )

      /**
       * Example: a profile object with fullName "Ana" and pictureThumbUrl null yields Profile2
       * with a null URL, while a null fullName makes the !! above throw.
       */
      operator fun invoke(reader: ResponseReader): Profile2 = reader.run {
        val __typename: String = readString(RESPONSE_FIELDS[0])!!
        val fullName: String = readString(RESPONSE_FIELDS[1])!!
        val pictureThumbUrl: String? = readString(RESPONSE_FIELDS[2])
        Profile2(
          __typename = __typename,
          fullName = fullName,
          pictureThumbUrl = pictureThumbUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<Profile2> {
            return ResponseFieldMapper.invoke { reader -> Profile2.invoke(reader) }
      }
    }
  }
}
