package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.SiteFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class LeaveRequestQuery : Query<LeaveRequestQuery.Data, LeaveRequestQuery.Data, Operation.Variables> {
  data class Canceler(
    val __typename: String = "Member",
    val profile: Profile2
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Canceler.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())
        }

    companion object {
      /**
       * Indices used in invoke and marshaller point into this array, so reordering entries
       * requires updating both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("profile", "profile", null, false, null))

      operator fun invoke(reader: ResponseReader): Canceler {
        // Fields declared non-nullable (false) are unwrapped with !!, so a missing value aborts
        // the parse with NullPointerException instead of giving a partial Canceler.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val profile = reader.readObject<Profile2>(RESPONSE_FIELDS[1]) { reader ->
          Profile2(reader)
        }!!
        return Canceler(__typename, profile)
      }

      /**
       * Wraps invoke for APIs that take a ResponseFieldMapper; both build the same Canceler.
       */
      fun Mapper(): ResponseFieldMapper<Canceler> = ResponseFieldMapper { reader ->
          Canceler(reader)
        }
    }
  }

  data class Profile3(
    val __typename: String = "Profile",
    val fullName: String,
    val pictureThumbUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Profile3.__typename)
          writer.writeString(RESPONSE_FIELDS[1], fullName)
          writer.writeString(RESPONSE_FIELDS[2], pictureThumbUrl)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("fullName", "fullName", null, false, null), ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null))

      operator fun invoke(reader: ResponseReader): Profile3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fullName = reader.readString(RESPONSE_FIELDS[1])!!
        // The only field declared nullable (true), so it is read without !! and written back as
        // null when absent.
        val pictureThumbUrl = reader.readString(RESPONSE_FIELDS[2])
        return Profile3(__typename, fullName, pictureThumbUrl)
      }

      fun Mapper(): ResponseFieldMapper<Profile3> = ResponseFieldMapper { reader ->
          Profile3(reader)
        }
    }
  }

  data class Decliner(
    val __typename: String = "Member",
    val profile: Profile3
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Decliner.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("profile", "profile", null, false, null))

      operator fun invoke(reader: ResponseReader): Decliner {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val profile = reader.readObject<Profile3>(RESPONSE_FIELDS[1]) { reader ->
          Profile3(reader)
        }!!
        return Decliner(__typename, profile)
      }

      fun Mapper(): ResponseFieldMapper<Decliner> = ResponseFieldMapper { reader ->
          Decliner(reader)
        }
    }
  }

  data class Site(
    val __typename: String = "Site",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Site.__typename)
          // Fragment fields are written into this same writer, not under a nested object, matching
          // how invoke reads them from the same reader.
          fragments.marshaller().marshal(writer)
        }

    companion object {
      /**
       * Both entries name the typename field, but only the first is read or written in this class;
       * Fragments keeps its own field array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Site {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment data is read from the same reader as the enclosing object.
        val fragments = Fragments(reader)
        return Site(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper { reader ->
          Site(reader)
        }
    }

    data class Fragments(
      val siteFragment: SiteFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(siteFragment.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment throws here, so every Site must carry the SiteFragment data or the
          // whole parse fails.
          val siteFragment = reader.readFragment<SiteFragment>(RESPONSE_FIELDS[0]) { reader ->
            SiteFragment(reader)
          }!!
          return Fragments(siteFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
            Fragments(reader)
          }
      }
    }
  }

}
