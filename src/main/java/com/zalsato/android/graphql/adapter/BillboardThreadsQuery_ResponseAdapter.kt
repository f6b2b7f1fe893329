/*
 * Reads and writes the paged thread-list response by descending organization → billboard → threads
 * → items. Each upper level has one key and yields null when that key is missing, whereas the
 * threads level requires all four paging keys. Each list element is read buffered, so its adapter
 * can read __typename, rewind, and hand the same object to the shared thread fragment adapter.
 * Writing reverses this by emitting __typename and the fragment fields into one object.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.BillboardThreadsQuery
import com.zalsato.android.graphql.fragment.BillboardThreadFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object BillboardThreadsQuery_ResponseAdapter {
  public object Data : Adapter<BillboardThreadsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("organization")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BillboardThreadsQuery.Data {
      var _organization: BillboardThreadsQuery.Organization? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent "organization" key leaves _organization null, and an explicit JSON null is
          // turned into null by the nullable() wrapper, so both give a Data with no organization.
          0 -> _organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BillboardThreadsQuery.Data(
        organization = _organization
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BillboardThreadsQuery.Data,
    ) {
      writer.name("organization")
      Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
    }
  }

  public object Organization : Adapter<BillboardThreadsQuery.Organization> {
    public val RESPONSE_NAMES: List<String> = listOf("billboard")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BillboardThreadsQuery.Organization {
      var _billboard: BillboardThreadsQuery.Billboard? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _billboard = Billboard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BillboardThreadsQuery.Organization(
        billboard = _billboard
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BillboardThreadsQuery.Organization,
    ) {
      writer.name("billboard")
      Billboard.obj().nullable().toJson(writer, customScalarAdapters, value.billboard)
    }
  }

  public object Billboard : Adapter<BillboardThreadsQuery.Billboard> {
    public val RESPONSE_NAMES: List<String> = listOf("threads")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BillboardThreadsQuery.Billboard {
      var _threads: BillboardThreadsQuery.Threads? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Threads is read unbuffered because its adapter makes a single pass; only the Item
          // elements below it need to be rewound.
          0 -> _threads = Threads.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BillboardThreadsQuery.Billboard(
        threads = _threads
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BillboardThreadsQuery.Billboard,
    ) {
      writer.name("threads")
      Threads.obj().nullable().toJson(writer, customScalarAdapters, value.threads)
    }
  }

  public object Threads : Adapter<BillboardThreadsQuery.Threads> {
    /**
     * selectName returns an index into this list, so branches 0 to 3 map to ipp, page, hasNextPage
     * and items, in that order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ipp", "page", "hasNextPage", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BillboardThreadsQuery.Threads {
      var _ipp: Int? = null
      var _page: Int? = null
      var _hasNextPage: Boolean? = null
      var _items: List<BillboardThreadsQuery.Item>? = null
      // Keys may arrive in any order. For example,
      // {"page":2,"items":[],"ipp":20,"hasNextPage":false} sets _page at index 1, _items at 3,
      // _ipp at 0 and _hasNextPage at 2 before the loop ends.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ipp = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _page = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each array element goes through the buffered Item adapter, and an empty array gives an
          // empty list. Unlike the upper levels, items is not wrapped in nullable().
          3 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. If any key never appeared, missingField throws and names
      // that key, so a response without "hasNextPage" produces no Threads at all.
      return BillboardThreadsQuery.Threads(
        ipp = _ipp ?: missingField(reader, "ipp"),
        page = _page ?: missingField(reader, "page"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        items = _items ?: missingField(reader, "items")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BillboardThreadsQuery.Threads,
    ) {
      // Fields are written in RESPONSE_NAMES order, each with its non-null adapter, and the obj()
      // wrapper in Billboard supplies the enclosing braces.
      writer.name("ipp")
      IntAdapter.toJson(writer, customScalarAdapters, value.ipp)

      writer.name("page")
      IntAdapter.toJson(writer, customScalarAdapters, value.page)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("items")
      // The list is written with the same buffered Item adapter used for reading, so each element
      // becomes one object that holds __typename and the fragment fields together.
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<BillboardThreadsQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BillboardThreadsQuery.Item {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The rewind puts the reader back at the start of this item, so the fragment adapter sees
      // every key of the element, including those the __typename loop did not select.
      val billboardThreadFragment =
          BillboardThreadFragmentImpl_ResponseAdapter.BillboardThreadFragment.fromJson(reader,
          customScalarAdapters)

      // An item without __typename makes missingField throw, which fails the whole items list
      // rather than skipping that one element.
      return BillboardThreadsQuery.Item(
        __typename = __typename ?: missingField(reader, "__typename"),
        billboardThreadFragment = billboardThreadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BillboardThreadsQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename inside the same element object, mirroring the
      // single-object read in fromJson.
      BillboardThreadFragmentImpl_ResponseAdapter.BillboardThreadFragment.toJson(writer,
          customScalarAdapters, value.billboardThreadFragment)
    }
  }
}
