/*
 * Converts the EditTimeOffFormQuery response between JSON and its models. Data holds an optional
 * Organization, which in turn holds a list of LeaveType and an optional SchedulerEditShiftForm.
 * Organization, LeaveType and SchedulerEditShiftForm each read their own fields, rewind to the
 * start of their object and hand it to a fragment adapter that reads the same fields again. For
 * that reason, every place that reads them uses obj(true), a buffered adapter that allows the
 * rewind. Writing goes the other way, with each fragment's fields written into the same object
 * after the object's own fields.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EditTimeOffFormQuery
import com.zalsato.android.graphql.fragment.LeaveTypeListFragment
import com.zalsato.android.graphql.fragment.LeaveTypeListFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.TimeOffFormFragment
import com.zalsato.android.graphql.fragment.TimeOffFormFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EditTimeOffFormQuery_ResponseAdapter {
  object Data : Adapter<EditTimeOffFormQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditTimeOffFormQuery.Data {
      var _organization: EditTimeOffFormQuery.Organization? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Organization rewinds its object, so it must be read with obj(true); nullable turns a
          // JSON null into a null organization.
          0 -> _organization = Organization.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditTimeOffFormQuery.Data(
        organization = _organization
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditTimeOffFormQuery.Data) {
      writer.name("organization")
      Organization.obj(true).nullable().toJson(writer, customScalarAdapters, value.organization)
    }
  }

  object Organization : Adapter<EditTimeOffFormQuery.Organization> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "leaveTypes", "schedulerEditShiftForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditTimeOffFormQuery.Organization {
      var __typename: String? = null
      var leaveTypes: List<EditTimeOffFormQuery.LeaveType>? = null
      var schedulerEditShiftForm: EditTimeOffFormQuery.SchedulerEditShiftForm? = null
      while(true) {
        // Fields may arrive in any order. selectName maps each name to its index in
        // RESPONSE_NAMES, for example "leaveTypes" to 1 and "schedulerEditShiftForm" to 2, and any
        // other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() is applied directly to the element adapter, so each element is read as a
          // non-null LeaveType; an empty array yields an empty list.
          1 -> leaveTypes = LeaveType.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> schedulerEditShiftForm = SchedulerEditShiftForm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Rewinding puts the reader back at the start of the organization object so
      // OrganizationScheduleFragment can read its own fields from it; this depends on Data reading
      // the object through obj(true).
      val organizationScheduleFragment: OrganizationScheduleFragment = OrganizationScheduleFragmentImpl_ResponseAdapter.OrganizationScheduleFragment.fromJson(reader, customScalarAdapters)

      // __typename and leaveTypes are required, and if either never appeared, missingField raises
      // an error instead of returning. For example, a response with "leaveTypes": [] and no
      // "schedulerEditShiftForm" passes these checks with an empty list and a null form.
      return EditTimeOffFormQuery.Organization(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaveTypes = leaveTypes ?: missingField(reader, "leaveTypes"),
        schedulerEditShiftForm = schedulerEditShiftForm,
        organizationScheduleFragment = organizationScheduleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditTimeOffFormQuery.Organization) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("leaveTypes")
      LeaveType.obj(true).list().toJson(writer, customScalarAdapters, value.leaveTypes)
      writer.name("schedulerEditShiftForm")
      SchedulerEditShiftForm.obj(true).nullable().toJson(writer, customScalarAdapters, value.schedulerEditShiftForm)
      // The schedule fragment's fields are written without a name of their own, into the same
      // organization object after schedulerEditShiftForm.
      OrganizationScheduleFragmentImpl_ResponseAdapter.OrganizationScheduleFragment.toJson(writer, customScalarAdapters, value.organizationScheduleFragment)
    }

  }

  object LeaveType : Adapter<EditTimeOffFormQuery.LeaveType> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditTimeOffFormQuery.LeaveType {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rewind step applies to each leave type: LeaveTypeListFragment re-reads the
      // element from its start, which relies on Organization building the list from
      // LeaveType.obj(true).
      reader.rewind()
      val leaveTypeListFragment: LeaveTypeListFragment = LeaveTypeListFragmentImpl_ResponseAdapter.LeaveTypeListFragment.fromJson(reader, customScalarAdapters)

      return EditTimeOffFormQuery.LeaveType(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaveTypeListFragment = leaveTypeListFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditTimeOffFormQuery.LeaveType) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LeaveTypeListFragmentImpl_ResponseAdapter.LeaveTypeListFragment.toJson(writer, customScalarAdapters, value.leaveTypeListFragment)
    }

  }

  object SchedulerEditShiftForm : Adapter<EditTimeOffFormQuery.SchedulerEditShiftForm> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditTimeOffFormQuery.SchedulerEditShiftForm {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the rewind, TimeOffFormFragment re-reads this form's object from its start, which
      // works because Organization reads the form through obj(true).
      reader.rewind()
      val timeOffFormFragment: TimeOffFormFragment = TimeOffFormFragmentImpl_ResponseAdapter.TimeOffFormFragment.fromJson(reader, customScalarAdapters)

      return EditTimeOffFormQuery.SchedulerEditShiftForm(
        __typename = __typename ?: missingField(reader, "__typename"),
        timeOffFormFragment = timeOffFormFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditTimeOffFormQuery.SchedulerEditShiftForm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimeOffFormFragmentImpl_ResponseAdapter.TimeOffFormFragment.toJson(writer, customScalarAdapters, value.timeOffFormFragment)
    }

  }
}
