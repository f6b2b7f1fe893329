/*
 * Reads and writes the typed result objects of a leave-request GraphQL query that takes a single
 * id. Each nested data class has three pieces: a companion invoke that builds it from a
 * ResponseReader, a marshaller that writes the same fields back in the same order, and a Mapper
 * that wraps invoke for the library. MemberSitePosition reads its site and position through Site1
 * and Position1. Each of those reads __typename and then hands the same reader to its Fragments
 * class, which builds a SiteFragment or PositionFragment.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.PositionFragment
import com.zalsato.android.graphql.fragment.SiteFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The id given here is the query's only input; the nested classes describe the shape of the
 * objects it returns.
 */
class LeaveRequestQuery(
  val id: String
) : Query<LeaveRequestQuery.Data, LeaveRequestQuery.Data, Operation.Variables> {
  data class Site1(
    val __typename: String = "Site",
    val fragments: Fragments
  ) {
    data class Fragments(
      val siteFragment: SiteFragment
    ) {

      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.siteFragment.marshaller())
        }
      }


      companion object {
        /**
         * Holds a single entry; invoke passes index 0 to readFragment when building the
         * SiteFragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! makes an absent fragment throw a NullPointerException, so every parsed Site1
          // carries a SiteFragment.
          val siteFragment = readFragment<SiteFragment>(RESPONSE_FIELDS[0]) { reader ->
            SiteFragment(reader)
          }!!
          Fragments(
            siteFragment = siteFragment
          )
        }

        /**
         * The suppression allows the capitalized function name; Mapper only adapts invoke to the
         * ResponseFieldMapper interface.
         */
        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Site1.__typename)
          // The fragment's fields go into the same writer right after __typename, not into a
          // nested object, mirroring invoke, which reads them from the same reader.
          this@Site1.fragments.marshaller().marshal(writer)
      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Site1 = reader.run {
        // Only index 0 of RESPONSE_FIELDS is used; a null __typename throws because of the !!.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on rather than a child reader, so the fragment is built from
        // this object's own fields.
        val fragments = Fragments(reader)
        Site1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Site1> = ResponseFieldMapper.invoke {
        Site1(it)
      }
    }
  }

  data class Position1(
    val __typename: String = "Position",
    val fragments: Fragments
  ) {
    data class Fragments(
      val positionFragment: PositionFragment
    ) {

      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.positionFragment.marshaller())
        }
      }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // As in Site1, a missing PositionFragment throws here instead of producing a partial
          // Position1.
          val positionFragment = readFragment<PositionFragment>(RESPONSE_FIELDS[0]) { reader ->
            PositionFragment(reader)
          }!!
          Fragments(
            positionFragment = positionFragment
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Position1.__typename)
          // The write order mirrors invoke: __typename first, then the fragment fields in the same
          // object.
          this@Position1.fragments.marshaller().marshal(writer)
      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Position1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Position1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Position1> = ResponseFieldMapper.invoke {
        Position1(it)
      }
    }
  }

  /**
   * MemberSitePosition is the position held by a member at a single Site.
   */
  data class MemberSitePosition(
    val __typename: String = "MemberSitePosition",
    val id: String,
    val site: Site1,
    val position: Position1
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@MemberSitePosition.__typename)
          // The cast is needed because the array is typed as plain ResponseField while writeCustom
          // takes a CustomTypeField; index 1 is built with forCustomType, so the cast holds.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@MemberSitePosition.id)
          // Site and position are written as nested objects through their own marshallers,
          // matching readObject in invoke.
          writer.writeObject(RESPONSE_FIELDS[2], this@MemberSitePosition.site.marshaller())
          writer.writeObject(RESPONSE_FIELDS[3], this@MemberSitePosition.position.marshaller())
      }
    }


    companion object {
      /**
       * Both invoke and marshaller address these fields by index 0 to 3, so reordering the array
       * would pair values with the wrong fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("site", "site", null, false, null),
        ResponseField.forObject("position", "position", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MemberSitePosition = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The ID custom type is read back as a String, and a missing id throws.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The lambda's reader is scoped to the nested site object, and Site1 then reads __typename
        // and its fragment from it.
        val site = readObject<Site1>(RESPONSE_FIELDS[2]) { reader ->
          Site1(reader)
        }!!
        val position = readObject<Position1>(RESPONSE_FIELDS[3]) { reader ->
          Position1(reader)
        }!!
        MemberSitePosition(
          __typename = __typename,
          id = id,
          site = site,
          position = position
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<MemberSitePosition> = ResponseFieldMapper.invoke {
        MemberSitePosition(it)
      }
    }
  }
}
