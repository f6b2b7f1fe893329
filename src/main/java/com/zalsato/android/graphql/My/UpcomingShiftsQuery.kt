/*
 * Fetches the current user's upcoming shifts with a GraphQL query that takes no arguments, and
 * maps the JSON response into a tree of immutable data classes. Data holds Me, Me holds an
 * optional UpcomingShifts page, and each page item carries organization, member, site, position
 * and sub-position objects. parse passes this operation to SimpleOperationResponseParser, which
 * calls responseFieldMapper; that mapper builds Data through the companion invoke operators, and
 * each level reads its fields by position from its own RESPONSE_FIELDS array before calling its
 * children's invoke. Each marshaller runs the reverse path, writing the same fields in the same
 * order. Request bodies are composed from QUERY_DOCUMENT, OPERATION_ID, OPERATION_NAME and the
 * empty variables.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The same Data type serves as both raw and wrapped result, so wrapData returns its argument
 * unchanged, including null.
 */
class UpcomingShiftsQuery : Query<UpcomingShiftsQuery.Data, UpcomingShiftsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * No variables are declared, so every instance produces the same request and the server decides
   * which shifts count as upcoming.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each response reader is turned into Data through Data.invoke, which in turn builds every
   * nested object down to the Item children.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun wrapData(data: Data?): Data? = data

  /**
   * The three overloads below all end up here: a ByteString is first written into a new okio
   * Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text is
   * included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * This operation is handed to OperationRequestBodyComposer, which takes the document, id, name
   * and variables from it; the two flags only control what gets included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the response; me is non-nullable, so a response with a null or absent me cannot
   * produce a Data at all.
   */
  data class Data(
    val me: Me
  ) : Operation.Data {
    // Writes me under the same field definition used for reading, so a marshalled Data can be read
    // back by invoke.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
    }

    companion object {
      /**
       * invoke and marshaller both index this array by position, so adding or reordering a field
       * means updating both sets of indexes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject( "me", "me", null, false, null)
      )

      /**
       * Reads me through a nested reader handed to Me.invoke; the !! turns a null me into a
       * NullPointerException instead of a partially filled Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val me = readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }!!

        Data(
          me = me
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * The __typename default applies only when Me is built in code; invoke always passes the value
   * read from the response.
   */
  data class Me(
    val __typename: String = "User",
    val upcomingShifts: UpcomingShifts?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null upcomingShifts is written as a null object, which the nullable definition at index
      // 1 permits.
      writer.writeObject(RESPONSE_FIELDS[1], upcomingShifts?.marshaller())
    }

    companion object {
      /**
       * upcomingShifts is flagged as nullable (true), so invoke keeps a null instead of failing;
       * __typename is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject( "upcomingShifts", "upcomingShifts", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Me = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val upcomingShifts = readObject<UpcomingShifts>(RESPONSE_FIELDS[1]) { reader ->
          UpcomingShifts(reader)
        }

        Me(
          __typename = __typename,
          upcomingShifts = upcomingShifts
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { Me(it) }
    }
  }

  /**
   * A list of Shift items
   */
  data class UpcomingShifts(
    val __typename: String = "ShiftList",
    val items: List<Item>,
    val page: Int,
    val hasNextPage: Boolean
  ) {
    /**
     * Each item is written as a list element through its own marshaller; the value?. guard follows
     * the nullable parameter of the writer callback.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeInt(RESPONSE_FIELDS[2], page)
      writer.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
    }

    companion object {
      /**
       * All four fields are flagged non-nullable, and invoke enforces this with !! on each one.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList( "items", "items", null, false, null),
        ResponseField.forInt( "page", "page", null, false, null),
        ResponseField.forBoolean( "hasNextPage", "hasNextPage", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UpcomingShifts = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each element is read as an object through Item.invoke; the outer !! rejects a missing
        // list and map { it!! } rejects any null element, so items never holds nulls, while an
        // empty list stays empty.
        val items = readList<Item>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }
        }!!.map { it!! }
        // page and hasNextPage are taken as the server sends them; nothing here checks that page
        // is positive or consistent with hasNextPage.
        val page = readInt(RESPONSE_FIELDS[2])!!
        val hasNextPage = readBoolean(RESPONSE_FIELDS[3])!!

        UpcomingShifts(
          __typename = __typename,
          items = items,
          page = page,
          hasNextPage = hasNextPage
        )
      }

      fun Mapper(): ResponseFieldMapper<UpcomingShifts> = ResponseFieldMapper { UpcomingShifts(it) }
    }
  }

  /**
   * One shift: member and subPosition are its only nullable children, matching the true flags at
   * indexes 8 and 11; every other field must be present.
   */
  data class Item(
    val __typename: String = "Shift",
    /**
     * The ID of the object
     */
    val id: String,
    val date: LocalDate,
    val startAt: DateTime,
    val endAt: DateTime,
    val shouldHideEndAt: Boolean,
    val onCall: Boolean,
    /**
     * An Organization that groups sites together
     */
    val organization: Organization,
    /**
     * A Member in the Organization
     */
    val member: Member?,
    val site: Site,
    val position: Position,
    val subPosition: SubPosition?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The casts to CustomTypeField are needed because writeCustom and readCustomType take that
      // subtype, and they hold because indexes 1 to 4 are built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, date)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startAt)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endAt)
      writer.writeBoolean(RESPONSE_FIELDS[5], shouldHideEndAt)
      writer.writeBoolean(RESPONSE_FIELDS[6], onCall)
      writer.writeObject(RESPONSE_FIELDS[7], organization.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], member?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], site.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], position.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], subPosition?.marshaller())
    }

    companion object {
      /**
       * id, date, startAt and endAt are custom scalars (ID, DATE, DATETIME); converting them to
       * String, LocalDate and DateTime is left to the ScalarTypeAdapters passed into parse.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType( "id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType( "date", "date", null, false, CustomType.DATE, null),
        ResponseField.forCustomType( "startAt", "startAt", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType( "endAt", "endAt", null, false, CustomType.DATETIME, null),
        ResponseField.forBoolean( "shouldHideEndAt", "shouldHideEndAt", null, false, null),
        ResponseField.forBoolean( "onCall", "onCall", null, false, null),
        ResponseField.forObject( "organization", "organization", null, false, null),
        ResponseField.forObject( "member", "member", null, true, null),
        ResponseField.forObject( "site", "site", null, false, null),
        ResponseField.forObject( "position", "position", null, false, null),
        ResponseField.forObject( "subPosition", "subPosition", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each scalar read ends in !!, so one missing id, date, time or flag makes the whole Item,
        // and with it the items list, fail.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val date = readCustomType<LocalDate>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val startAt = readCustomType<DateTime>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val endAt = readCustomType<DateTime>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val shouldHideEndAt = readBoolean(RESPONSE_FIELDS[5])!!
        val onCall = readBoolean(RESPONSE_FIELDS[6])!!
        // organization, site and position are unwrapped with !!, whereas member and subPosition
        // below are left nullable.
        val organization = readObject<Organization>(RESPONSE_FIELDS[7]) { reader ->
          Organization(reader)
        }!!
        val member = readObject<Member>(RESPONSE_FIELDS[8]) { reader ->
          Member(reader)
        }
        val site = readObject<Site>(RESPONSE_FIELDS[9]) { reader ->
          Site(reader)
        }!!
        val position = readObject<Position>(RESPONSE_FIELDS[10]) { reader ->
          Position(reader)
        }!!
        val subPosition = readObject<SubPosition>(RESPONSE_FIELDS[11]) { reader ->
          SubPosition(reader)
        }

        Item(
          __typename = __typename,
          id = id,
          date = date,
          startAt = startAt,
          endAt = endAt,
          shouldHideEndAt = shouldHideEndAt,
          onCall = onCall,
          organization = organization,
          member = member,
          site = site,
          position = position,
          subPosition = subPosition
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { Item(it) }
    }
  }

  /**
   * sitesCount is read as a required Int, so a null count fails the read rather than defaulting to
   * zero.
   */
  data class Organization(
    val __typename: String = "Organization",
    /**
     * The name of the organization
     */
    val name: String,
    /**
     * Number of sites in this organization
     */
    val sitesCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeInt(RESPONSE_FIELDS[2], sitesCount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString( "name", "name", null, false, null),
        ResponseField.forInt( "sitesCount", "sitesCount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Organization = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val sitesCount = readInt(RESPONSE_FIELDS[2])!!

        Organization(
          __typename = __typename,
          name = name,
          sitesCount = sitesCount
        )
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { Organization(it) }
    }
  }

  /**
   * color is the only nullable scalar in the tree: it is read without !!, and marshaller writes a
   * null color back as null.
   */
  data class Member(
    val __typename: String = "Member",
    /**
     * Associated color; null if no color is associated to this member
     */
    val color: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // writeString receives the nullable color directly, which matches the true flag at index 1
      // of RESPONSE_FIELDS.
      writer.writeString(RESPONSE_FIELDS[1], color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString( "color", "color", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Member = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val color = readString(RESPONSE_FIELDS[1])

        Member(
          __typename = __typename,
          color = color
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { Member(it) }
    }
  }

  /**
   * Site and Position have the same two-field shape; each reads its required name with !!.
   */
  data class Site(
    val __typename: String = "Site",
    /**
     * The name of the site
     */
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString( "name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Site = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!

        Site(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper { Site(it) }
    }
  }

  /**
   * A job position
   */
  data class Position(
    val __typename: String = "Position",
    /**
     * The name of the position
     */
    val name: String
  ) {
    /**
     * Position has no optional fields, so its marshaller writes both strings unconditionally.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString( "name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Position = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!

        Position(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Position> = ResponseFieldMapper { Position(it) }
    }
  }

  /**
   * A job position
   */
  data class SubPosition(
    val __typename: String = "Position",
    /**
     * The name of the position
     */
    val name: String
  ) {
    /**
     * Same fields and the same Position __typename default as Position, but a separate type that
     * backs the nullable subPosition of Item.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString( "name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SubPosition = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!

        SubPosition(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<SubPosition> = ResponseFieldMapper { SubPosition(it) }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(); it is not derived from QUERY_DOCUMENT at runtime.
     */
    const val OPERATION_ID: String = "915eda1756cc13b9a732e957143ba317d03d627dec37ae5b88c5ad4278b2d352"

    /**
     * Minified once when the companion is initialised. Its selection set has to stay in step with
     * every RESPONSE_FIELDS array, because responses are read by the names in those arrays, not by
     * parsing this text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query upcomingShifts {
          me {
            __typename
            upcomingShifts {
              __typename
              items {
                __typename
                id
                date
                startAt
                endAt
                shouldHideEndAt
                onCall
                organization {
                  __typename
                  name
                  sitesCount
                }
                member {
                  __typename
                  color
                }
                site {
                  __typename
                  name
                }
                position {
                  __typename
                  name
                }
                subPosition {
                  __typename
                  name
                }
              }
              page
              hasNextPage
            }
          }
        }
        """.trimIndent())

    /**
     * name() returns the same name that the query document declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "upcomingShifts"
    }
  }
}
