/*
 * Converts the JSON response of MyDashboardQuery to and from its Kotlin model classes, using one
 * Apollo Adapter object per nested model. Data reads member, Member reads mobileDashboard, and
 * MobileDashboard reads mobileCards, nextShift and timeEntryInProgress, which lead on to card
 * lists and shift tasks. Each fromJson loops over the object's keys with selectName, keeps each
 * known field in a local, and requires every non-nullable field at the end through missingField.
 * Card and task adapters read only __typename, then rewind the reader so a fragment adapter can
 * read the same object again, which is why their lists wrap them with obj(true). Each toJson
 * writes its fields in the order of its RESPONSE_NAMES.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.MyDashboardQuery
import com.zalsato.android.graphql.fragment.MobileCardDismissableFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.MobileCardFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.ShiftTaskFragmentImpl_ResponseAdapter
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

/**
 * Holds no state of its own. The nested singleton adapters refer to one another by name, and Data
 * is the one adapter here that no other adapter here references.
 */
public object MyDashboardQuery_ResponseAdapter {
  /**
   * Reads one alert card. Its own code reads only __typename and hands the rest of the object to
   * the dismissable card fragment adapter.
   */
  public object Alert : Adapter<MyDashboardQuery.Alert> {
    /**
     * Names that fromJson looks for. selectName returns an index into this list, so the when
     * branches below depend on its order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Expects the reader to be inside the object already, as the obj wrapper in MobileCards leaves
     * it. It never calls beginObject or endObject itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyDashboardQuery.Alert {
      var __typename: String? = null
      // Loops until selectName yields no further name from RESPONSE_NAMES. For example, with
      // {"id":"a","__typename":"Alert"} branch 0 fires once and the next call ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this object so the fragment adapter can read its fields from the
      // beginning. This works because the list in MobileCards wraps Alert with obj(true), which
      // buffers the whole object first.
      reader.rewind()
      // Runs after the rewind and reads whatever fields the fragment selects. The __typename found
      // above is kept separately.
      val mobileCardDismissableFragment =
          MobileCardDismissableFragmentImpl_ResponseAdapter.MobileCardDismissableFragment.fromJson(reader, customScalarAdapters)
      // A response object without __typename fails here through missingField instead of giving an
      // Alert with a null type.
      return MyDashboardQuery.Alert(
        __typename = __typename ?: missingField(reader, "__typename"),
        mobileCardDismissableFragment = mobileCardDismissableFragment
      )
    }

    /**
     * Writes fields only. The enclosing braces come from the obj(true) wrapper that MobileCards
     * uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDashboardQuery.Alert,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same JSON object right after __typename, with no
      // nested object around them.
      MobileCardDismissableFragmentImpl_ResponseAdapter.MobileCardDismissableFragment.toJson(writer, customScalarAdapters, value.mobileCardDismissableFragment)
    }
  }

  /**
   * Top-level result. It reads the single member field, which may be absent or null.
   */
  public object Data : Adapter<MyDashboardQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyDashboardQuery.Data {
      // Stays null both when member is missing from the JSON and when it is JSON null. Unlike the
      // other adapters, Data never calls missingField.
      var member: MyDashboardQuery.Member? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around Member.fromJson. nullable() returns
          // null for a JSON null without calling Member at all.
          0 -> member =
              Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyDashboardQuery.Data(
        member = member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDashboardQuery.Data,
    ) {
      // Always writes the member key, so a null member becomes "member": null rather than being
      // left out.
      writer.name("member")
      Member.obj().nullable()
          .toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * Reads first-step cards the same way as Alert: __typename, a rewind, then the dismissable card
   * fragment.
   */
  public object FirstStep : Adapter<MyDashboardQuery.FirstStep> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyDashboardQuery.FirstStep {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered obj(true) wrapper from MobileCards, as in Alert.
      reader.rewind()
      val mobileCardDismissableFragment =
          MobileCardDismissableFragmentImpl_ResponseAdapter.MobileCardDismissableFragment.fromJson(reader, customScalarAdapters)
      return MyDashboardQuery.FirstStep(
        __typename = __typename ?: missingField(reader, "__typename"),
        mobileCardDismissableFragment = mobileCardDismissableFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDashboardQuery.FirstStep,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MobileCardDismissableFragmentImpl_ResponseAdapter.MobileCardDismissableFragment.toJson(writer, customScalarAdapters, value.mobileCardDismissableFragment)
    }
  }

  /**
   * Reads the member's identifiers and dashboard. All three fields are required.
   */
  public object Member : Adapter<MyDashboardQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "organizationId", "mobileDashboard")

    /**
     * Key order in the JSON does not matter. For
     * {"organizationId":"o1","id":"m1","mobileDashboard":{...}}, selectName returns 1, then 0,
     * then 2, and the next call ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyDashboardQuery.Member {
      var id: String? = null
      var organizationId: String? = null
      var mobileDashboard: MyDashboardQuery.MobileDashboard? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike member in Data, this field has no nullable() wrapper, and an absent key fails
          // at missingField below.
          2 -> mobileDashboard =
              MobileDashboard.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields are checked in declaration order, so when several are missing the error names the
      // first one, id before organizationId.
      return MyDashboardQuery.Member(
        id = id ?: missingField(reader, "id"),
        organizationId = organizationId ?: missingField(reader, "organizationId"),
        mobileDashboard = mobileDashboard ?: missingField(reader, "mobileDashboard")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDashboardQuery.Member,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("mobileDashboard")
      MobileDashboard.obj().toJson(writer, customScalarAdapters, value.mobileDashboard)
    }
  }

  /**
   * Reads the dashboard's four card lists. Each list is required but may be empty.
   */
  public object MobileCards : Adapter<MyDashboardQuery.MobileCards> {
    public val RESPONSE_NAMES: List<String> = listOf("alerts", "firstSteps", "todos", "others")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyDashboardQuery.MobileCards {
      var alerts: List<MyDashboardQuery.Alert>? = null
      var firstSteps: List<MyDashboardQuery.FirstStep>? = null
      var todos: List<MyDashboardQuery.Todo>? = null
      var others: List<MyDashboardQuery.Other>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element before Alert.fromJson runs, which is what lets Alert
          // rewind. list() applies this to every array element in order, so an array of three
          // cards yields three Alerts.
          0 -> alerts =
              Alert.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> firstSteps =
              FirstStep.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> todos =
              Todo.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> others =
              Other.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array gives an empty list and passes. Only an absent key reaches missingField.
      return MyDashboardQuery.MobileCards(
        alerts = alerts ?: missingField(reader, "alerts"),
        firstSteps = firstSteps ?: missingField(reader, "firstSteps"),
        todos = todos ?: missingField(reader, "todos"),
        others = others ?: missingField(reader, "others")
      )
    }

    /**
     * Writes each list through the same buffered wrappers used for reading, so names and order
     * match fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDashboardQuery.MobileCards,
    ) {
      writer.name("alerts")
      Alert.obj(true).list().toJson(writer, customScalarAdapters, value.alerts)
      writer.name("firstSteps")
      FirstStep.obj(true).list().toJson(writer, customScalarAdapters,
          value.firstSteps)
      writer.name("todos")
      Todo.obj(true).list().toJson(writer, customScalarAdapters, value.todos)
      writer.name("others")
      Other.obj(true).list().toJson(writer, customScalarAdapters, value.others)
    }
  }

  /**
   * Reads the dashboard summary: the card lists, two optional nested objects, eight counters and
   * one flag.
   */
  public object MobileDashboard : Adapter<MyDashboardQuery.MobileDashboard> {
    /**
     * Holds twelve names. The branch numbers 0 to 11 below are positions in this list, so
     * inserting a name in the middle shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mobileCards", "nextShift",
        "timeEntryInProgress", "dayNotesCount", "unreadScheduleRequestsCount",
        "unreadTimeOffRequestsCount", "openShiftsCount", "upcomingShiftsCount",
        "unconfirmedShiftsCount", "importantThreadsCount", "signatureRequiredCount", "hasUnreadKudos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyDashboardQuery.MobileDashboard {
      var mobileCards: MyDashboardQuery.MobileCards? = null
      var nextShift: MyDashboardQuery.NextShift? = null
      var timeEntryInProgress: MyDashboardQuery.TimeEntryInProgress? = null
      // Counters start null so that an absent key can be told apart from a real 0, which is a
      // valid count.
      var dayNotesCount: Int? = null
      var unreadScheduleRequestsCount: Int? = null
      var unreadTimeOffRequestsCount: Int? = null
      var openShiftsCount: Int? = null
      var upcomingShiftsCount: Int? = null
      var unconfirmedShiftsCount: Int? = null
      var importantThreadsCount: Int? = null
      var signatureRequiredCount: Int? = null
      var hasUnreadKudos: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mobileCards =
              MobileCards.obj().fromJson(reader, customScalarAdapters)
          // nextShift and timeEntryInProgress are the only optional fields here. nullable() maps
          // JSON null to null, and an absent key also leaves them null because they skip
          // missingField below.
          1 -> nextShift =
              NextShift.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> timeEntryInProgress =
              TimeEntryInProgress.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> dayNotesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> unreadScheduleRequestsCount = IntAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> unreadTimeOffRequestsCount = IntAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> openShiftsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> upcomingShiftsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> unconfirmedShiftsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> importantThreadsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> signatureRequiredCount = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> hasUnreadKudos = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every other field must have been seen. For example, a response lacking openShiftsCount
      // fails there even if all the counters before it were read.
      return MyDashboardQuery.MobileDashboard(
        mobileCards = mobileCards ?: missingField(reader, "mobileCards"),
        nextShift = nextShift,
        timeEntryInProgress = timeEntryInProgress,
        dayNotesCount = dayNotesCount ?: missingField(reader, "dayNotesCount"),
        unreadScheduleRequestsCount = unreadScheduleRequestsCount ?: missingField(reader, "unreadScheduleRequestsCount"),
        unreadTimeOffRequestsCount = unreadTimeOffRequestsCount ?: missingField(reader, "unreadTimeOffRequestsCount"),
        openShiftsCount = openShiftsCount ?: missingField(reader, "openShiftsCount"),
        upcomingShiftsCount = upcomingShiftsCount ?: missingField(reader, "upcomingShiftsCount"),
        unconfirmedShiftsCount = unconfirmedShiftsCount ?: missingField(reader, "unconfirmedShiftsCount"),
        importantThreadsCount = importantThreadsCount ?: missingField(reader, "importantThreadsCount"),
        signatureRequiredCount = signatureRequiredCount ?: missingField(reader, "signatureRequiredCount"),
        hasUnreadKudos = hasUnreadKudos ?: missingField(reader, "hasUnreadKudos")
      )
    }

    /**
     * Writes all twelve keys in list order, writing null for nextShift or timeEntryInProgress when
     * they are absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDashboardQuery.MobileDashboard,
    ) {
      writer.name("mobileCards")
      MobileCards.obj().toJson(writer, customScalarAdapters, value.mobileCards)
      writer.name("nextShift")
      NextShift.obj().nullable().toJson(writer, customScalarAdapters, value.nextShift)
      writer.name("timeEntryInProgress")
      TimeEntryInProgress.obj().nullable().toJson(writer, customScalarAdapters, value.timeEntryInProgress)
      writer.name("dayNotesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.dayNotesCount)
      writer.name("unreadScheduleRequestsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadScheduleRequestsCount)
      writer.name("unreadTimeOffRequestsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadTimeOffRequestsCount)
      writer.name("openShiftsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.openShiftsCount)
      writer.name("upcomingShiftsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.upcomingShiftsCount)
      writer.name("unconfirmedShiftsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unconfirmedShiftsCount)
      writer.name("importantThreadsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.importantThreadsCount)
      writer.name("signatureRequiredCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.signatureRequiredCount)
      writer.name("hasUnreadKudos")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasUnreadKudos)
    }
  }

  /**
   * Reads the next shift's id and its tasks. Both are required.
   */
  public object NextShift : Adapter<MyDashboardQuery.NextShift> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "tasks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyDashboardQuery.NextShift {
      var id: String? = null
      var tasks: List<MyDashboardQuery.Task>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Task elements are buffered with obj(true) because Task rewinds so its fragment adapter
          // can reread each element.
          1 -> tasks =
              Task.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A shift with no tasks must still send an empty array. An absent tasks key fails here.
      return MyDashboardQuery.NextShift(
        id = id ?: missingField(reader, "id"),
        tasks = tasks ?: missingField(reader, "tasks")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDashboardQuery.NextShift,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tasks")
      Task.obj(true).list().toJson(writer, customScalarAdapters, value.tasks)
    }
  }

  public object Other : Adapter<MyDashboardQuery.Other> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyDashboardQuery.Other {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the obj(true) wrapper in MobileCards for the rewind.
      reader.rewind()
      val mobileCardFragment =
          MobileCardFragmentImpl_ResponseAdapter.MobileCardFragment.fromJson(reader, customScalarAdapters)
      return MyDashboardQuery.Other(
        __typename = __typename ?: missingField(reader, "__typename"),
        mobileCardFragment = mobileCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDashboardQuery.Other,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MobileCardFragmentImpl_ResponseAdapter.MobileCardFragment.toJson(writer, customScalarAdapters, value.mobileCardFragment)
    }
  }

  /**
   * Has the same shape as NextShift but is reached through TimeEntryInProgress, and its elements
   * go through Task1 instead of Task.
   */
  public object Shift : Adapter<MyDashboardQuery.Shift> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "tasks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyDashboardQuery.Shift {
      var id: String? = null
      var tasks: List<MyDashboardQuery.Task1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as in NextShift, since Task1 also rewinds.
          1 -> tasks =
              Task1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyDashboardQuery.Shift(
        id = id ?: missingField(reader, "id"),
        tasks = tasks ?: missingField(reader, "tasks")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDashboardQuery.Shift,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tasks")
      Task1.obj(true).list().toJson(writer, customScalarAdapters, value.tasks)
    }
  }

  /**
   * Reads one task under NextShift: __typename, a rewind, then the shift task fragment adapter.
   */
  public object Task : Adapter<MyDashboardQuery.Task> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyDashboardQuery.Task {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds within the element buffered by obj(true) in NextShift.
      reader.rewind()
      val shiftTaskFragment =
          ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.fromJson(reader, customScalarAdapters)
      return MyDashboardQuery.Task(
        __typename = __typename ?: missingField(reader, "__typename"),
        shiftTaskFragment = shiftTaskFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDashboardQuery.Task,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields follow __typename inside the same JSON object.
      ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.toJson(writer, customScalarAdapters, value.shiftTaskFragment)
    }
  }

  /**
   * Reads and writes exactly like Task but produces Task1 for tasks under Shift, so the two model
   * types stay distinct.
   */
  public object Task1 : Adapter<MyDashboardQuery.Task1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyDashboardQuery.Task1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the buffering from Shift's obj(true).
      reader.rewind()
      val shiftTaskFragment =
          ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.fromJson(reader, customScalarAdapters)
      return MyDashboardQuery.Task1(
        __typename = __typename ?: missingField(reader, "__typename"),
        shiftTaskFragment = shiftTaskFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDashboardQuery.Task1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.toJson(writer, customScalarAdapters, value.shiftTaskFragment)
    }
  }

  /**
   * Reads the running time entry, which carries only an optional shift.
   */
  public object TimeEntryInProgress : Adapter<MyDashboardQuery.TimeEntryInProgress> {
    public val RESPONSE_NAMES: List<String> = listOf("shift")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyDashboardQuery.TimeEntryInProgress {
      // Null when shift is missing or JSON null. An empty object {} ends the loop at once and
      // still yields a TimeEntryInProgress.
      var shift: MyDashboardQuery.Shift? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shift =
              Shift.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyDashboardQuery.TimeEntryInProgress(
        shift = shift
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDashboardQuery.TimeEntryInProgress,
    ) {
      // Writes "shift": null when there is no shift, so the key is present either way.
      writer.name("shift")
      Shift.obj().nullable().toJson(writer, customScalarAdapters, value.shift)
    }
  }

  public object Todo : Adapter<MyDashboardQuery.Todo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyDashboardQuery.Todo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind needs the obj(true) buffering applied in MobileCards.
      reader.rewind()
      val mobileCardFragment =
          MobileCardFragmentImpl_ResponseAdapter.MobileCardFragment.fromJson(reader, customScalarAdapters)
      return MyDashboardQuery.Todo(
        __typename = __typename ?: missingField(reader, "__typename"),
        mobileCardFragment = mobileCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDashboardQuery.Todo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Uses the same layout as the other card adapters, with fragment fields written straight
      // after __typename.
      MobileCardFragmentImpl_ResponseAdapter.MobileCardFragment.toJson(writer, customScalarAdapters, value.mobileCardFragment)
    }
  }
}
