/*
 * Maps the shiftTemplateFields GraphQL fragment to and from Kotlin objects. The companion's invoke
 * builds a ShiftTemplateFields from a ResponseReader, and marshaller writes one back out through a
 * ResponseFieldMarshaller. Each nested class (Position, SubPosition, Break, AutomaticBreak,
 * Resource, Premium, PremiumTemplate) follows the same pattern, with its own private
 * RESPONSE_FIELDS array, its own invoke reader and its own marshaller, and the outer code calls
 * those for nested objects and list items. In every class the index into RESPONSE_FIELDS is what
 * ties a read or a write to a field, so the array, invoke and marshaller must keep the same order.
 * Fields declared non-optional in an array are read with !!, so a null value for one of them
 * throws instead of producing a partial object.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import org.joda.time.DateTime

/**
 * One shiftTemplateFields result. The nullable properties are exactly the entries that the
 * companion's RESPONSE_FIELDS marks optional, while __typename, id, startAtTime, endAtTime and
 * position are required. The __typename default is only used when the class is built by hand,
 * because invoke always passes the value it read.
 */
data class ShiftTemplateFields(
  val __typename: String = "ShiftTemplate",
  val id: String,
  val name: String?,
  val startAtTime: String,
  val endAtTime: String,
  val color: String?,
  val position: Position,
  val subPosition: SubPosition?,
  val onCall: Boolean?,
  val hideEndAt: Boolean?,
  val singleClock: Boolean?,
  val autoClock: Boolean?,
  val reminder: String?,
  val enforceBreakRules: Boolean?,
  val breaks: List<Break>?,
  val automaticBreaks: List<AutomaticBreak>?,
  val resources: List<Resource>?,
  val premiumTemplates: List<PremiumTemplate>?
) : GraphqlFragment {
  /**
   * Returns a writer that emits the properties in RESPONSE_FIELDS order. Nested objects and list
   * items go to their own class's marshaller, so the output has the same shape that invoke reads.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ShiftTemplateFields.__typename)
      // This cast only succeeds because index 1 was built with forCustomType. Reordering the array
      // without moving this cast would throw ClassCastException when the marshaller runs.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@ShiftTemplateFields.id)
      writer.writeString(RESPONSE_FIELDS[2], this@ShiftTemplateFields.name)
      writer.writeString(RESPONSE_FIELDS[3], this@ShiftTemplateFields.startAtTime)
      writer.writeString(RESPONSE_FIELDS[4], this@ShiftTemplateFields.endAtTime)
      writer.writeString(RESPONSE_FIELDS[5], this@ShiftTemplateFields.color)
      // position is required, so its marshaller is always built. The subPosition write below uses
      // ?., so a null subPosition is passed on as a null marshaller.
      writer.writeObject(RESPONSE_FIELDS[6], this@ShiftTemplateFields.position.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], this@ShiftTemplateFields.subPosition?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[8], this@ShiftTemplateFields.onCall)
      writer.writeBoolean(RESPONSE_FIELDS[9], this@ShiftTemplateFields.hideEndAt)
      writer.writeBoolean(RESPONSE_FIELDS[10], this@ShiftTemplateFields.singleClock)
      writer.writeBoolean(RESPONSE_FIELDS[11], this@ShiftTemplateFields.autoClock)
      writer.writeString(RESPONSE_FIELDS[12], this@ShiftTemplateFields.reminder)
      writer.writeBoolean(RESPONSE_FIELDS[13], this@ShiftTemplateFields.enforceBreakRules)
      // The lambda receives the list itself, and value?. means a null breaks list writes no items.
      // Each element is written as an object through Break.marshaller, and the three writeList
      // calls after this follow the same pattern.
      writer.writeList(RESPONSE_FIELDS[14], this@ShiftTemplateFields.breaks) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[15], this@ShiftTemplateFields.automaticBreaks) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[16], this@ShiftTemplateFields.resources) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[17], this@ShiftTemplateFields.premiumTemplates) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }
  }

  /**
   * The position object nested in a shift template. It has the same four fields as SubPosition,
   * and both classes default __typename to Position.
   */
  data class Position(
    val __typename: String = "Position",
    val id: String,
    val name: String,
    val deletedAt: DateTime?
  ) {
    /**
     * Writes the four fields back in RESPONSE_FIELDS order. The id and deletedAt writes take the
     * custom-type path, so indices 1 and 3 must hold forCustomType entries.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Position.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Position.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Position.name)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Position.deletedAt)
      }
    }

    companion object {
      /**
       * The fourth argument is the optional flag. Only deletedAt is optional here, which is why it
       * alone is read without !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.DATETIME, null)
      )

      /**
       * Reads one position object. A null __typename, id or name throws on !!, while a null
       * deletedAt is kept as null.
       */
      operator fun invoke(reader: ResponseReader): Position {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // Reads deletedAt as a DATETIME custom type. The DateTime value comes from whatever scalar
        // adapter the reader uses for CustomType.DATETIME.
        val deletedAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        return Position(__typename, id, name, deletedAt)
      }

      /**
       * Wraps invoke so callers can pass a ResponseFieldMapper. The call Position(reader) resolves
       * to the companion invoke operator, because the class constructor takes no ResponseReader.
       */
      @Suppress("NAME_SHADOWING")
      fun Mapper(): ResponseFieldMapper<Position> {
        return ResponseFieldMapper { reader ->
          com.zalsato.android.graphql.fragment.ShiftTemplateFields.Position(reader)
        }
      }
    }
  }

  /**
   * Has the same fields, array and read rules as Position. The outer object stores it in the
   * nullable subPosition property.
   */
  data class SubPosition(
    val __typename: String = "Position",
    val id: String,
    val name: String,
    val deletedAt: DateTime?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SubPosition.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@SubPosition.id)
        writer.writeString(RESPONSE_FIELDS[2], this@SubPosition.name)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@SubPosition.deletedAt)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.DATETIME, null)
      )

      /**
       * Reads like Position.invoke: __typename, id and name must be present, and deletedAt may be
       * null.
       */
      operator fun invoke(reader: ResponseReader): SubPosition {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val deletedAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        return SubPosition(__typename, id, name, deletedAt)
      }

      @Suppress("NAME_SHADOWING")
      fun Mapper(): ResponseFieldMapper<SubPosition> {
        return ResponseFieldMapper { reader ->
          com.zalsato.android.graphql.fragment.ShiftTemplateFields.SubPosition(reader)
        }
      }
    }
  }

  /**
   * One entry in the breaks list. id, length and paid are required, and startAtTime is optional.
   */
  data class Break(
    val __typename: String = "ShiftTemplateBreak",
    val id: String,
    val length: Int,
    val paid: Boolean,
    val startAtTime: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Break.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Break.id)
        // length and paid are non-null Kotlin types, so these writes always pass values. Only
        // startAtTime can be null.
        writer.writeInt(RESPONSE_FIELDS[2], this@Break.length)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@Break.paid)
        writer.writeString(RESPONSE_FIELDS[4], this@Break.startAtTime)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("length", "length", null, false, null),
        ResponseField.forBoolean("paid", "paid", null, false, null),
        ResponseField.forString("startAtTime", "startAtTime", null, true, null)
      )

      /**
       * For an item with length 30, paid false and no startAtTime, this returns Break(__typename,
       * id, 30, false, null). A missing length or paid throws on !!.
       */
      operator fun invoke(reader: ResponseReader): Break {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val length = reader.readInt(RESPONSE_FIELDS[2])!!
        val paid = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val startAtTime = reader.readString(RESPONSE_FIELDS[4])
        return Break(__typename, id, length, paid, startAtTime)
      }

      @Suppress("NAME_SHADOWING")
      fun Mapper(): ResponseFieldMapper<Break> {
        return ResponseFieldMapper { reader ->
          com.zalsato.android.graphql.fragment.ShiftTemplateFields.Break(reader)
        }
      }
    }
  }

  /**
   * One entry in automaticBreaks. Unlike Break it has no id, and breakRuleId is an optional ID
   * custom type rather than a string field.
   */
  data class AutomaticBreak(
    val __typename: String = "ShiftBreak",
    val length: Int,
    val paid: Boolean,
    val breakRuleId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AutomaticBreak.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@AutomaticBreak.length)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@AutomaticBreak.paid)
        // breakRuleId goes through the custom path because index 3 is a forCustomType ID entry,
        // even though the property is a plain String?.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@AutomaticBreak.breakRuleId)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("length", "length", null, false, null),
        ResponseField.forBoolean("paid", "paid", null, false, null),
        ResponseField.forCustomType("breakRuleId", "breakRuleId", null, true, CustomType.ID, null)
      )

      /**
       * length and paid must be present, while breakRuleId may be null because its array entry is
       * optional.
       */
      operator fun invoke(reader: ResponseReader): AutomaticBreak {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val length = reader.readInt(RESPONSE_FIELDS[1])!!
        val paid = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val breakRuleId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        return AutomaticBreak(__typename, length, paid, breakRuleId)
      }

      @Suppress("NAME_SHADOWING")
      fun Mapper(): ResponseFieldMapper<AutomaticBreak> {
        return ResponseFieldMapper { reader ->
          com.zalsato.android.graphql.fragment.ShiftTemplateFields.AutomaticBreak(reader)
        }
      }
    }
  }

  /**
   * One entry in resources. no is optional, while id and name are required.
   */
  data class Resource(
    val __typename: String = "Resource",
    val id: String,
    val name: String,
    val no: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Resource.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Resource.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Resource.name)
        writer.writeString(RESPONSE_FIELDS[3], this@Resource.no)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("no", "no", null, true, null)
      )

      /**
       * A null __typename, id or name throws on !!, and a null no is kept as is.
       */
      operator fun invoke(reader: ResponseReader): Resource {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val no = reader.readString(RESPONSE_FIELDS[3])
        return Resource(__typename, id, name, no)
      }

      @Suppress("NAME_SHADOWING")
      fun Mapper(): ResponseFieldMapper<Resource> {
        return ResponseFieldMapper { reader ->
          com.zalsato.android.graphql.fragment.ShiftTemplateFields.Resource(reader)
        }
      }
    }
  }

  /**
   * The premium object inside a PremiumTemplate. All four fields are required, including the
   * Double multiplier.
   */
  data class Premium(
    val __typename: String = "Premium",
    val id: String,
    val name: String,
    val multiplier: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Premium.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Premium.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Premium.name)
        writer.writeDouble(RESPONSE_FIELDS[3], this@Premium.multiplier)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forDouble("multiplier", "multiplier", null, false, null)
      )

      /**
       * Every field is read with !!, so any null value in the premium object throws. For example,
       * a multiplier of 1.5 is read as the Double 1.5 and stored unchanged.
       */
      operator fun invoke(reader: ResponseReader): Premium {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val multiplier = reader.readDouble(RESPONSE_FIELDS[3])!!
        return Premium(__typename, id, name, multiplier)
      }

      @Suppress("NAME_SHADOWING")
      fun Mapper(): ResponseFieldMapper<Premium> {
        return ResponseFieldMapper { reader ->
          com.zalsato.android.graphql.fragment.ShiftTemplateFields.Premium(reader)
        }
      }
    }
  }

  /**
   * One entry in premiumTemplates, pairing a premiumId with the full nested premium object.
   * shiftTemplateMinutes is the only optional field.
   */
  data class PremiumTemplate(
    val __typename: String = "ShiftTemplatePremium",
    val premiumId: String,
    val hasCustomValue: Boolean,
    val shiftTemplateMinutes: Int?,
    val premium: Premium
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PremiumTemplate.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@PremiumTemplate.premiumId)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@PremiumTemplate.hasCustomValue)
        // writeInt takes the nullable Int, so a null shiftTemplateMinutes is passed through as
        // null.
        writer.writeInt(RESPONSE_FIELDS[3], this@PremiumTemplate.shiftTemplateMinutes)
        // The nested premium is written with Premium.marshaller, matching how invoke reads it with
        // Premium.invoke.
        writer.writeObject(RESPONSE_FIELDS[4], this@PremiumTemplate.premium.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("premiumId", "premiumId", null, false, CustomType.ID, null),
        ResponseField.forBoolean("hasCustomValue", "hasCustomValue", null, false, null),
        ResponseField.forInt("shiftTemplateMinutes", "shiftTemplateMinutes", null, true, null),
        ResponseField.forObject("premium", "premium", null, false, null)
      )

      /**
       * premiumId and hasCustomValue are forced with !!, and shiftTemplateMinutes is left
       * nullable.
       */
      operator fun invoke(reader: ResponseReader): PremiumTemplate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val premiumId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val hasCustomValue = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val shiftTemplateMinutes = reader.readInt(RESPONSE_FIELDS[3])
        // The premium object is read through Premium.invoke and then forced with !!, so a missing
        // premium throws even when the other fields are present.
        val premium = reader.readObject<Premium>(RESPONSE_FIELDS[4]) { reader ->
          com.zalsato.android.graphql.fragment.ShiftTemplateFields.Premium.invoke(reader)
        }!!
        return PremiumTemplate(__typename, premiumId, hasCustomValue, shiftTemplateMinutes, premium)
      }

      @Suppress("NAME_SHADOWING")
      fun Mapper(): ResponseFieldMapper<PremiumTemplate> {
        return ResponseFieldMapper { reader ->
          com.zalsato.android.graphql.fragment.ShiftTemplateFields.PremiumTemplate(reader)
        }
      }
    }
  }

  /**
   * Holds the fragment text, the outer field table, the reader entry point and the mapper for the
   * whole fragment.
   */
  companion object {
    /**
     * GraphQL fragment text selecting the same fields, in the same order and nesting, that the
     * RESPONSE_FIELDS arrays in this file describe. A field changed here has to be changed in the
     * matching array, property, invoke and marshaller too, or the parsed object and the query will
     * differ.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment shiftTemplateFields on ShiftTemplate {\n  __typename\n  id\n  name\n  startAtTime\n  endAtTime\n  color\n  position {\n    __typename\n    id\n    name\n    deletedAt\n  }\n  subPosition {\n    __typename\n    id\n    name\n    deletedAt\n  }\n  onCall\n  hideEndAt\n  singleClock\n  autoClock\n  reminder\n  enforceBreakRules\n  breaks {\n    __typename\n    id\n    length\n    paid\n    startAtTime\n  }\n  automaticBreaks {\n    __typename\n    length\n    paid\n    breakRuleId\n  }\n  resources {\n    __typename\n    id\n    name\n    no\n  }\n  premiumTemplates {\n    __typename\n    premiumId\n    hasCustomValue\n    shiftTemplateMinutes\n    premium {\n      __typename\n      id\n      name\n      multiplier\n    }\n  }\n}"

    /**
     * The index order is shared with invoke and marshaller: 0 to 5 are scalars, 6 and 7 are the
     * two position objects, 8 to 13 are the flags and reminder, and 14 to 17 are the four lists.
     * The optional flag is true for every field the class declares nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forString("startAtTime", "startAtTime", null, false, null),
      ResponseField.forString("endAtTime", "endAtTime", null, false, null),
      ResponseField.forString("color", "color", null, true, null),
      ResponseField.forObject("position", "position", null, false, null),
      ResponseField.forObject("subPosition", "subPosition", null, true, null),
      ResponseField.forBoolean("onCall", "onCall", null, true, null),
      ResponseField.forBoolean("hideEndAt", "hideEndAt", null, true, null),
      ResponseField.forBoolean("singleClock", "singleClock", null, true, null),
      ResponseField.forBoolean("autoClock", "autoClock", null, true, null),
      ResponseField.forString("reminder", "reminder", null, true, null),
      ResponseField.forBoolean("enforceBreakRules", "enforceBreakRules", null, true, null),
      ResponseField.forList("breaks", "breaks", null, true, null),
      ResponseField.forList("automaticBreaks", "automaticBreaks", null, true, null),
      ResponseField.forList("resources", "resources", null, true, null),
      ResponseField.forList("premiumTemplates", "premiumTemplates", null, true, null)
    )

    /**
     * Builds the fragment from the reader in array order. Only __typename, id, startAtTime,
     * endAtTime and position are forced with !!, so any of the other fields may come back null
     * without failing.
     */
    operator fun invoke(reader: ResponseReader): ShiftTemplateFields {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(RESPONSE_FIELDS[2])
      val startAtTime = reader.readString(RESPONSE_FIELDS[3])!!
      val endAtTime = reader.readString(RESPONSE_FIELDS[4])!!
      val color = reader.readString(RESPONSE_FIELDS[5])
      // position is read as a nested object through Position.invoke and forced non-null.
      // subPosition below takes the same path through SubPosition.invoke but keeps a null result.
      val position = reader.readObject<Position>(RESPONSE_FIELDS[6]) { reader ->
        com.zalsato.android.graphql.fragment.ShiftTemplateFields.Position.invoke(reader)
      }!!
      val subPosition = reader.readObject<SubPosition>(RESPONSE_FIELDS[7]) { reader ->
        com.zalsato.android.graphql.fragment.ShiftTemplateFields.SubPosition.invoke(reader)
      }
      // The four flags and enforceBreakRules are read as nullable Booleans, so an absent flag
      // stays null rather than becoming false.
      val onCall = reader.readBoolean(RESPONSE_FIELDS[8])
      val hideEndAt = reader.readBoolean(RESPONSE_FIELDS[9])
      val singleClock = reader.readBoolean(RESPONSE_FIELDS[10])
      val autoClock = reader.readBoolean(RESPONSE_FIELDS[11])
      val reminder = reader.readString(RESPONSE_FIELDS[12])
      val enforceBreakRules = reader.readBoolean(RESPONSE_FIELDS[13])
      // readList reads each element as an object and yields a List<Break?>. map { it!! } turns it
      // into a List<Break> and throws if any element is null, while a null list stays null. A
      // breaks array with two objects gives a list of size 2, and [] gives an empty list.
      val breaks = reader.readList<Break>(RESPONSE_FIELDS[14]) { reader ->
        reader.readObject<Break> { reader ->
          com.zalsato.android.graphql.fragment.ShiftTemplateFields.Break.invoke(reader)
        }
      }?.map { it!! }
      // Uses the same list handling as breaks, with each element read through
      // AutomaticBreak.invoke.
      val automaticBreaks = reader.readList<AutomaticBreak>(RESPONSE_FIELDS[15]) { reader ->
        reader.readObject<AutomaticBreak> { reader ->
          com.zalsato.android.graphql.fragment.ShiftTemplateFields.AutomaticBreak.invoke(reader)
        }
      }?.map { it!! }
      // Uses the same list handling, with each element read through Resource.invoke. A null
      // resources list stays null.
      val resources = reader.readList<Resource>(RESPONSE_FIELDS[16]) { reader ->
        reader.readObject<Resource> { reader ->
          com.zalsato.android.graphql.fragment.ShiftTemplateFields.Resource.invoke(reader)
        }
      }?.map { it!! }
      // Uses the same list handling, with each element read through PremiumTemplate.invoke, which
      // in turn reads its nested premium.
      val premiumTemplates = reader.readList<PremiumTemplate>(RESPONSE_FIELDS[17]) { reader ->
        reader.readObject<PremiumTemplate> { reader ->
          com.zalsato.android.graphql.fragment.ShiftTemplateFields.PremiumTemplate.invoke(reader)
        }
      }?.map { it!! }
      // Named arguments keep each read value in its own property even though several parameters
      // share a type, such as the runs of String? and Boolean?.
      return ShiftTemplateFields(
        __typename = __typename,
        id = id,
        name = name,
        startAtTime = startAtTime,
        endAtTime = endAtTime,
        color = color,
        position = position,
        subPosition = subPosition,
        onCall = onCall,
        hideEndAt = hideEndAt,
        singleClock = singleClock,
        autoClock = autoClock,
        reminder = reminder,
        enforceBreakRules = enforceBreakRules,
        breaks = breaks,
        automaticBreaks = automaticBreaks,
        resources = resources,
        premiumTemplates = premiumTemplates
      )
    }

    /**
     * Mapper for the whole fragment. It only delegates to the companion invoke.
     */
    @Suppress("NAME_SHADOWING")
    fun Mapper(): ResponseFieldMapper<ShiftTemplateFields> {
      return ResponseFieldMapper { reader ->
        com.zalsato.android.graphql.fragment.ShiftTemplateFields.invoke(reader)
      }
    }
  }
}
