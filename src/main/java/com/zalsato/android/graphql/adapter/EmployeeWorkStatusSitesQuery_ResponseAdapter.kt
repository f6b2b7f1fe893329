/*
 * Converts the JSON response of EmployeeWorkStatusSitesQuery to its Kotlin model and back, with
 * one adapter object per nesting level. Data holds member, which holds dashboard, then
 * employeesWorkStatus, then a paged sites list whose items each carry a paged employees list. Each
 * fromJson reads one JSON object's fields by name, hands each nested object to the next adapter
 * through obj(), and builds the model once the names run out. Each toJson writes the same fields
 * in the same order. The innermost level, Item1, reads __typename and then rewinds so the
 * WorkStatusEmployeeFragment adapter can read the same object.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EmployeeWorkStatusSitesQuery
import com.zalsato.android.graphql.fragment.WorkStatusEmployeeFragmentImpl_ResponseAdapter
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

object EmployeeWorkStatusSitesQuery_ResponseAdapter {
  object Data : Adapter<EmployeeWorkStatusSitesQuery.Data> {
    /**
     * selectName reports a field as its index in this list, so index 0 here means member.
     */
    val RESPONSE_NAMES = listOf<String>(
      "member"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeWorkStatusSitesQuery.Data {
      var _member: EmployeeWorkStatusSitesQuery.Member? = null
      while (true) {
        // selectName gives the index of the next name in RESPONSE_NAMES, and any other result ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null leave _member as null, and obj() reads the nested object's
          // braces around Member.fromJson.
          0 -> _member = EmployeeWorkStatusSitesQuery_ResponseAdapter.Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This field has no missingField check, so an absent member key also gives Data(member =
      // null).
      return EmployeeWorkStatusSitesQuery.Data(
        member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeWorkStatusSitesQuery.Data
    ) {
      // Only the field name and value are written here; the braces around them come from the obj()
      // wrapper that calls this adapter.
      writer.name("member") 
      EmployeeWorkStatusSitesQuery_ResponseAdapter.Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<EmployeeWorkStatusSitesQuery.Member> {
    val RESPONSE_NAMES = listOf<String>(
      "dashboard"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeWorkStatusSitesQuery.Member {
      var _dashboard: EmployeeWorkStatusSitesQuery.Dashboard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // dashboard is nullable like member, so a null or absent dashboard gives
          // Member(dashboard = null).
          0 -> _dashboard = EmployeeWorkStatusSitesQuery_ResponseAdapter.Dashboard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmployeeWorkStatusSitesQuery.Member(
        dashboard = _dashboard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeWorkStatusSitesQuery.Member
    ) {
      writer.name("dashboard") 
      EmployeeWorkStatusSitesQuery_ResponseAdapter.Dashboard.obj().nullable().toJson(writer, customScalarAdapters, value.dashboard)
    }
  }

  object Dashboard : Adapter<EmployeeWorkStatusSitesQuery.Dashboard> {
    val RESPONSE_NAMES = listOf<String>(
      "employeesWorkStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeWorkStatusSitesQuery.Dashboard {
      var _employeesWorkStatus: EmployeeWorkStatusSitesQuery.EmployeesWorkStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Also nullable, so a response can stop at any of the first three levels without an
          // error.
          0 -> _employeesWorkStatus = EmployeeWorkStatusSitesQuery_ResponseAdapter.EmployeesWorkStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmployeeWorkStatusSitesQuery.Dashboard(
        employeesWorkStatus = _employeesWorkStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeWorkStatusSitesQuery.Dashboard
    ) {
      writer.name("employeesWorkStatus") 
      EmployeeWorkStatusSitesQuery_ResponseAdapter.EmployeesWorkStatus.obj().nullable().toJson(writer, customScalarAdapters, value.employeesWorkStatus)
    }
  }

  object EmployeesWorkStatus : Adapter<EmployeeWorkStatusSitesQuery.EmployeesWorkStatus> {
    val RESPONSE_NAMES = listOf<String>(
      "sites"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeWorkStatusSitesQuery.EmployeesWorkStatus {
      var _sites: EmployeeWorkStatusSitesQuery.Sites? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // sites has no nullable() wrapper, unlike the levels above, so the response must hold an
          // object here.
          0 -> _sites = EmployeeWorkStatusSitesQuery_ResponseAdapter.Sites.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField has return type Nothing, so an absent sites key ends parsing instead of
      // building EmployeesWorkStatus.
      return EmployeeWorkStatusSitesQuery.EmployeesWorkStatus(
        sites = _sites ?: missingField(reader, "sites")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeWorkStatusSitesQuery.EmployeesWorkStatus
    ) {
      writer.name("sites") 
      EmployeeWorkStatusSitesQuery_ResponseAdapter.Sites.obj().toJson(writer, customScalarAdapters, value.sites)
    }
  }

  object Sites : Adapter<EmployeeWorkStatusSitesQuery.Sites> {
    /**
     * Indexes 0, 1 and 2 from selectName select page, hasNextPage and items in the when below.
     */
    val RESPONSE_NAMES = listOf<String>(
      "page",
      "hasNextPage",
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeWorkStatusSitesQuery.Sites {
      // All three values start null, so after the loop a null marks a key that never appeared.
      var _page: Int? = null
      var _hasNextPage: Boolean? = null
      var _items: List<EmployeeWorkStatusSitesQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies obj() to each element, so each element is read
          // as an object through Item.fromJson.
          2 -> _items = EmployeeWorkStatusSitesQuery_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"page": 2, "hasNextPage": true, "items": []} yields Sites(page = 2, hasNextPage
      // = true, items = empty list), and dropping "page" makes missingField(reader, "page") end
      // the read.
      return EmployeeWorkStatusSitesQuery.Sites(
        page = _page ?: missingField(reader, "page"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeWorkStatusSitesQuery.Sites
    ) {
      // Fields are written in the order RESPONSE_NAMES lists them.
      writer.name("page") 
      IntAdapter.toJson(writer, customScalarAdapters, value.page)

      writer.name("hasNextPage") 
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("items") 
      EmployeeWorkStatusSitesQuery_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<EmployeeWorkStatusSitesQuery.Item> {
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "name",
      "employees"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeWorkStatusSitesQuery.Item {
      var _id: String? = null
      var _name: String? = null
      var _employees: EmployeeWorkStatusSitesQuery.Employees? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // employees is a required object with its own hasNextPage and items, so it is paged
          // separately from the sites list.
          2 -> _employees = EmployeeWorkStatusSitesQuery_ResponseAdapter.Employees.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmployeeWorkStatusSitesQuery.Item(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        employees = _employees ?: missingField(reader, "employees")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeWorkStatusSitesQuery.Item
    ) {
      writer.name("id") 
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name") 
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("employees") 
      EmployeeWorkStatusSitesQuery_ResponseAdapter.Employees.obj().toJson(writer, customScalarAdapters, value.employees)
    }
  }

  object Employees : Adapter<EmployeeWorkStatusSitesQuery.Employees> {
    val RESPONSE_NAMES = listOf<String>(
      "hasNextPage",
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeWorkStatusSitesQuery.Employees {
      var _hasNextPage: Boolean? = null
      var _items: List<EmployeeWorkStatusSitesQuery.Item1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element, which Item1.fromJson needs because it rewinds the
          // reader inside that element.
          1 -> _items = EmployeeWorkStatusSitesQuery_ResponseAdapter.Item1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmployeeWorkStatusSitesQuery.Employees(
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeWorkStatusSitesQuery.Employees
    ) {
      writer.name("hasNextPage") 
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("items") 
      // Each Item1 is written as one object holding __typename followed by the fragment's fields.
      EmployeeWorkStatusSitesQuery_ResponseAdapter.Item1.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item1 : Adapter<EmployeeWorkStatusSitesQuery.Item1> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeWorkStatusSitesQuery.Item1 {
      // Only __typename is listed here, and the employee fields are read by the fragment adapter
      // after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object
      reader.rewind()
      // The fragment is parsed before the missingField check, so it runs on the rewound object
      // even when __typename was absent.
      val workStatusEmployeeFragment =
          WorkStatusEmployeeFragmentImpl_ResponseAdapter.WorkStatusEmployeeFragment.fromJson(reader,
          customScalarAdapters)

      return EmployeeWorkStatusSitesQuery.Item1(
        __typename = __typename ?: missingField(reader, "__typename"),
        workStatusEmployeeFragment = workStatusEmployeeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeWorkStatusSitesQuery.Item1
    ) {
      writer.name("__typename") 
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, not under a
      // nested key, mirroring how fromJson reads both from one object.
      WorkStatusEmployeeFragmentImpl_ResponseAdapter.WorkStatusEmployeeFragment.toJson(writer, customScalarAdapters, value.workStatusEmployeeFragment) 
    }
  }
}
