/*
 * Reads the leave-request response objects from an Apollo ResponseReader into Kotlin data classes
 * and writes them back through ResponseFieldMarshaller. Each nested class has a private
 * RESPONSE_FIELDS array. Its companion invoke reads fields by index from that array, and its
 * marshaller writes them back by the same indices. Position and Item hold a __typename plus a
 * Fragments holder, which is filled from the same reader right after the typename. MemberSite
 * reads a custom-typed id, a Site object and an optional list of Position objects. Each of those
 * positions goes through Position's own invoke.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.NethrisBankFragment
import com.zalsato.android.graphql.fragment.PositionFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UNCHECKED_CAST", "ClassName", "RedundantVisibilityModifier", "LocalVariableName", "unused")
class LeaveRequestQuery : Query<LeaveRequestQuery.Data, LeaveRequestQuery.Data, Operation.Variables> {

  /**
   * Pairs the response typename with a PositionFragment read from the same object, not from a
   * nested field.
   */
  data class Position(
    val __typename: String = "Position",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The Fragments marshaller writes into the same writer, so the fragment's fields sit
        // beside __typename rather than under a separate key.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Position {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Built from the same reader after __typename, so the fragment reads its fields from the
        // current object.
        val fragments = Fragments(reader)
        val mFragments = fragments

        return Position(__typename, mFragments)
      }

      fun Mapper(): ResponseFieldMapper<Position> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    data class Fragments(
      val positionFragment: PositionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer -> writer.writeFragment(positionFragment.marshaller()) }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The result of readFragment is forced with !!, so a null fragment result throws
          // NullPointerException here.
          val positionFragment = reader.readFragment<PositionFragment>(RESPONSE_FIELDS[0]) { reader -> PositionFragment(reader) }!!

          return Fragments(
              positionFragment = positionFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }
      }
    }
  }

  data class MemberSite(
    val __typename: String = "MemberSite",
    val id: String,
    val site: Site,
    val positions: List<Position>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField while
        // writeCustom takes a CustomTypeField; index 1 was built with forCustomType, so it holds.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeObject(RESPONSE_FIELDS[2], site.marshaller())
        // When positions is null, the ?.forEach writes no items, and the list field is passed as
        // null.
        writer.writeList(RESPONSE_FIELDS[3], positions) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forObject("site", "site", null, false, null), ResponseField.forList("positions", "positions", null, true, null))

      operator fun invoke(reader: ResponseReader): MemberSite {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Required fields use !!, so a missing id, typename or site fails with
        // NullPointerException instead of producing a partial object.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val site = reader.readObject<Site>(RESPONSE_FIELDS[2]) { reader -> Site(reader) }!!
        // Each list element is read as a nested object and built through Position's invoke, which
        // also pulls in its fragment.
        val positions = reader.readList<Position>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Position> { reader -> Position(reader) }
        }

        return MemberSite(
            __typename = __typename,
            id = id,
            site = site,
            positions = positions?.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<MemberSite> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Same shape as Position, but it carries a NethrisBankFragment.
   */
  data class Item(
    val __typename: String = "NethrisBank",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // As in Position, the fragment fields are written into the writer that already holds
        // __typename.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        val mFragments = fragments

        return Item(__typename, mFragments)
      }

      fun Mapper(): ResponseFieldMapper<Item> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    data class Fragments(
      val nethrisBankFragment: NethrisBankFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer -> writer.writeFragment(nethrisBankFragment.marshaller()) }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // Forced with !!, so a null fragment result throws NullPointerException, just as in
          // Position.Fragments.
          val nethrisBankFragment = reader.readFragment<NethrisBankFragment>(RESPONSE_FIELDS[0]) { reader -> NethrisBankFragment(reader) }!!

          return Fragments(
              nethrisBankFragment = nethrisBankFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }
      }
    }
  }
}
