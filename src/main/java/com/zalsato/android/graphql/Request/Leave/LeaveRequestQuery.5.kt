/*
 * Converts a GraphQL response about a member's sites and bank list into Kotlin objects and writes
 * them back out. Each nested data class reads its fields in a companion invoke, taking each field
 * by its index in its own RESPONSE_FIELDS array. Its marshaller writes those fields back using the
 * same indexes. Member reads its own fields first, then hands the same reader to Fragments, which
 * builds the SimpleMemberFragment from it. Mapper wraps invoke so a ResponseReader-driven parser
 * can build each type.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import org.joda.time.DateTime

class LeaveRequestQuery() : Query<LeaveRequestQuery.Data, LeaveRequestQuery.Data, Operation.Variables> {
  /**
   * Holds the bank list returned under a member; items is non-null and holds no null entries once
   * parsed.
   */
  data class NethrisBanks(
    val __typename: String = "NethrisBankList",
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list skips the forEach; otherwise each item writes itself through its own
      // marshaller.
      writer.writeList(RESPONSE_FIELDS[1], items, { list, listItemWriter ->
        list?.forEach { listItem ->
          listItemWriter.writeObject(listItem.marshaller())
        }
      })
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NethrisBanks {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The first !! throws if the items list is absent, and map { it!! } throws if any element
        // is null, so a partial list never reaches the data class.
        val items = reader.readList<Item>(RESPONSE_FIELDS[1], { it.readObject<Item> { reader ->
            Item.invoke(reader)
          }
        })!!.map { it!! }
        return NethrisBanks(
          __typename = __typename,
          items = items
        )
      }

      /**
       * Lets callers parse this type by passing only a reader.
       */
      fun Mapper(): ResponseFieldMapper<NethrisBanks> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Member mixes plain fields with the fields of SimpleMemberFragment, which sit at the same level
   * of the response.
   */
  data class Member(
    val __typename: String = "Member",
    val memberSites: List<MemberSite>,
    val nethrisBanks: NethrisBanks?,
    val nethrisBanksLastUpdatedAt: DateTime?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], memberSites) { list, listItemWriter ->
        list?.forEach { listItem ->
          listItemWriter.writeObject(listItem.marshaller())
        }
      }
      // When nethrisBanks is null, the safe call passes a null marshaller, so the nullable field
      // is written as null.
      writer.writeObject(RESPONSE_FIELDS[2], nethrisBanks?.marshaller())
      // The cast is needed because the array is typed as plain ResponseField; index 3 is built
      // with forCustomType, so the cast holds.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, nethrisBanksLastUpdatedAt)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * invoke and marshaller both use indexes 0 to 3, so reordering entries breaks both. The
       * nethrisBanks field sends the arguments ipp "100" and forceRefresh "false" as strings.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("memberSites", "memberSites", null, false, null),
        ResponseField.forObject("nethrisBanks", "nethrisBanks", mapOf<String, Any>(
          "ipp" to "100", 
          "forceRefresh" to "false"), true, null),
        ResponseField.forCustomType("nethrisBanksLastUpdatedAt", "nethrisBanksLastUpdatedAt",
            null, true, CustomType.DATETIME, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Member {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val memberSites = reader.readList<MemberSite>(RESPONSE_FIELDS[1], { it.readObject<MemberSite> { reader ->
            MemberSite.invoke(reader)
          }
        })!!.map { it!! }
        // Unlike the list reads, this read has no !!, so a missing bank list becomes null.
        val nethrisBanks = reader.readObject<NethrisBanks>(RESPONSE_FIELDS[2]) { reader ->
          NethrisBanks.invoke(reader)
        }
        val nethrisBanksLastUpdatedAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        // Fragments reads from this same reader rather than from a nested object, because fragment
        // fields appear alongside Member's own fields.
        val fragments = Fragments.invoke(reader)
        return Member(
          __typename = __typename,
          memberSites = memberSites,
          nethrisBanks = nethrisBanks,
          nethrisBanksLastUpdatedAt = nethrisBanksLastUpdatedAt,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }

    /**
     * Wraps the fragment data, so Member gets SimpleMemberFragment data through
     * fragments.simpleMemberFragment.
     */
    data class Fragments(
      val simpleMemberFragment: SimpleMemberFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(simpleMemberFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if the fragment cannot be read, because the field is non-null.
          val simpleMemberFragment =
              reader.readFragment<SimpleMemberFragment>(RESPONSE_FIELDS[0]) { reader ->
            SimpleMemberFragment.invoke(reader)
          }!!

          return Fragments(
            simpleMemberFragment = simpleMemberFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }
  }
}
