/*
 * Builds and decodes one GraphQL query that loads, for one organization, the data a new-shift form
 * needs: organization settings, resources, break rules, and a form block holding a proposed shift
 * plus the sites and positions to pick from for a given date and site. The query object holds four
 * variables and turns them into a request body through OperationRequestBodyComposer. Replies go
 * through SimpleOperationResponseParser, which hands a ResponseReader to Data.Mapper. Decoding
 * runs top down: Data reads organization, Organization reads resources, breakRules, the form block
 * and its fragment, and the form block reads shift, sites and positions. Each nested class reads
 * and writes its fields through one RESPONSE_FIELDS array, so the readers and writers of a type
 * stay aligned by index.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.SiteFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.LocalDate

/**
 * NAME_SHADOWING is suppressed because the nested lambdas reuse the names reader and value at each
 * level. Being a data class, equality and hashCode cover only the four constructor values.
 * memberId defaults to Input.absent(), so a caller that leaves it out sends no memberId variable
 * at all.
 */
@Suppress("NAME_SHADOWING")
data class NewShiftFormQuery(
        val organizationId: String,
        val date: LocalDate,
        val siteId: String,
        val memberId: Input<String> = Input.absent()
) : Query<NewShiftFormQuery.Data, NewShiftFormQuery.Data, Operation.Variables> {
    /**
     * The field is marked transient on the JVM. It keeps no state of its own, since both of its
     * methods read the constructor properties each time they run. It sits outside the primary
     * constructor, so data-class equality ignores it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys are the GraphQL variable names declared in QUERY_DOCUMENT. organizationId, date and
        // siteId are always present. memberId is added only when defined: Input.absent() leaves
        // the key out, while a defined Input whose value is null still adds the key with a null
        // value.
        override fun valueMap(): Map<String, Any?>  {
            val result = mutableMapOf<String, Any?>()
            result["organizationId"] = organizationId
            result["date"] = date
            result["siteId"] = siteId
            if (memberId.defined) {
                result["memberId"] = memberId.value
            }
            return result
        }

        // Writes the same four variables into the request's variables object. Each one is written
        // as a custom scalar, so its value is converted by the adapter that the given
        // ScalarTypeAdapters hold for CustomType.ID or CustomType.DATE.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            
            writer.writeCustom("organizationId", CustomType.ID, organizationId)
            
            // date is a joda LocalDate rather than a String, so the DATE scalar conversion decides
            // how it appears on the wire.
            writer.writeCustom("date", CustomType.DATE, date)
            
            writer.writeCustom("siteId", CustomType.ID, siteId)
            
            // This mirrors the defined check in valueMap. The two methods must keep the same rule,
            // or the variables that are sent would differ from the ones reported.
            if (memberId.defined) {
                writer.writeCustom("memberId", CustomType.ID, memberId.value)
            }
            
        }

    }

    /**
     * The query text includes the three fragment definitions after the query itself, so the server
     * gets every fragment the query spreads in a single string.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped result type, so the parsed data is passed
     * through unchanged.
     */
    override fun wrapData(data: Data): Data? = data

    /**
     * The same variables instance is returned on every call. Its methods read the constructor
     * properties afresh each time.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This is the root mapper the response parser uses. Decoding starts from Data and walks down
     * into the nested classes.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * The parser reads the JSON reply from source and decodes the data through this operation's
     * responseFieldMapper, using the given adapters for custom scalars. It returns a Response that
     * wraps the Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into a fresh okio Buffer so the BufferedSource overload can do the
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT. Custom scalars then decode only as far as those default
     * adapters support them.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * This is the ByteString form of the default-adapter overload. It goes through the
     * adapter-taking ByteString overload and then on to the BufferedSource parser.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, the body carries the full query
     * text and not only an identifier.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =  OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Shortcut for the full-text body that uses the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose the body shape. For example, with withQueryDocument false and
     * autoPersistQueries true, the body would carry OPERATION_ID in place of the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Returns the fixed identifier constant for this query. The composer can use it when a request
     * body is built without the query text.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * One resource entry inside Resources. id, name and __typename are required, and only no may
     * be null. The __typename default matters only when the class is built by hand, because invoke
     * always passes the value it read.
     */
    data class Item(
            val __typename: String = "Resource",
            val id: String,
            val name: String,
            val no: String?
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS order. id is cast to CustomTypeField because
         * writeCustom accepts only that field type, which forCustomType created.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            
            writer.writeString(RESPONSE_FIELDS[2], name)
            
            writer.writeString(RESPONSE_FIELDS[3], no)
            
        }

        companion object {
            /**
             * Readers and writers address these entries by index, so reordering the array breaks
             * both. The fourth argument is the optional flag, and only no is optional here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("no", "no", null, true, null)
            )
            /**
             * Each !! turns a missing or null required value into a NullPointerException, which
             * fails the whole parse. no is read without !!, so a null stays null.
             */
            operator fun invoke(reader: ResponseReader): Item  {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                val no = reader.readString(RESPONSE_FIELDS[3])

                return Item(
                     __typename = __typename,
                     id = id,
                     name = name,
                     no = no

                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that need the mapper interface
             * rather than direct invocation.
             */
            fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { reader ->
                 Item.invoke(reader)
            }
        }
    }
        /**
         * Wrapper for the resources list. items is required, but it may be empty.
         */
        data class Resources(
            val __typename: String = "ResourceList",
            val items: List<Item>
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                
                // The lambda's list parameter is typed nullable by writeList, hence the value?.
                // guard. Each item is written as a nested object through its own marshaller.
                writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
                    
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    
                }
                
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forList("items", "items", null, false, null)
                )
                /**
                 * Each list element is read as an object through Item.invoke. An empty items array
                 * gives an empty list.
                 */
                operator fun invoke(reader: ResponseReader): Resources  {
                    val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                    // The first !! fails when items itself is missing or null. The map with it!!
                    // fails on any null element, so the result never holds nulls.
                    val items = reader.readList<Item>(RESPONSE_FIELDS[1]) { reader -> 
                        reader.readObject<Item> {  reader -> 
                            Item.invoke(reader)
                        } 
                    }!!.map { it!! }

                    return Resources(
                         __typename = __typename,
                         items = items

                    )
                }

                fun Mapper(): ResponseFieldMapper<Resources> = ResponseFieldMapper { reader ->
                     Resources.invoke(reader)
                }
            }
        }
        /**
         * One break rule inside BreakRules. length is a required Int, while paid may be null. The
         * code gives no unit for length.
         */
        data class Item1(
            val __typename: String = "BreakRule",
            val id: String,
            val length: Int,
            val paid: Boolean?
        ) {
            /**
             * Writes the four fields in RESPONSE_FIELDS order. A null paid is written as null.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                
                writer.writeInt(RESPONSE_FIELDS[2], length)
                
                writer.writeBoolean(RESPONSE_FIELDS[3], paid)
                
            }

            companion object {
                /**
                 * The entry order matches the readers and the marshaller: __typename, id, length,
                 * paid. Only paid is flagged optional.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                        ResponseField.forInt("length", "length", null, false, null),
                        ResponseField.forBoolean("paid", "paid", null, true, null)
                )
                /**
                 * A missing length throws at the !!, so it fails the parse instead of defaulting
                 * to zero.
                 */
                operator fun invoke(reader: ResponseReader): Item1  {
                    val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                    val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                    val length = reader.readInt(RESPONSE_FIELDS[2])!!
                    val paid = reader.readBoolean(RESPONSE_FIELDS[3])

                    return Item1(
                         __typename = __typename,
                         id = id,
                         length = length,
                         paid = paid

                    )
                }

                fun Mapper(): ResponseFieldMapper<Item1> = ResponseFieldMapper { reader ->
                     Item1.invoke(reader)
                }
            }
        }
            /**
             * Wrapper for the break-rules list, shaped the same way as Resources but holding Item1
             * entries.
             */
            data class BreakRules(
                val __typename: String = "BreakRuleList",
                val items: List<Item1>
            ) {
                fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                    
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    
                    // Each rule is written as a nested object. The value?. guard only satisfies
                    // the nullable lambda parameter.
                    writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
                        
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                        
                    }
                    
                }

                companion object {
                    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                            ResponseField.forString("__typename", "__typename", null, false, null),
                            ResponseField.forList("items", "items", null, false, null)
                    )
                    /**
                     * Same decoding as Resources.invoke. A null list or a null entry throws, and
                     * an empty array gives an empty list.
                     */
                    operator fun invoke(reader: ResponseReader): BreakRules  {
                        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                        val items = reader.readList<Item1>(RESPONSE_FIELDS[1]) { reader -> 
                            reader.readObject<Item1> {  reader -> 
                                Item1.invoke(reader)
                            } 
                        }!!.map { it!! }

                        return BreakRules(
                             __typename = __typename,
                             items = items

                        )
                    }

                    fun Mapper(): ResponseFieldMapper<BreakRules> = ResponseFieldMapper { reader ->
                         BreakRules.invoke(reader)
                    }
                }
            }
                /**
                 * The shift block of the form, as the server returns it for the requested date,
                 * site and member. siteId, open and hideEndAt are required, and only positionId
                 * may be null.
                 */
                data class Shift(
                    val __typename: String = "SchedulerNewOrEditFormShift",
                    val siteId: String,
                    val positionId: String?,
                    val open: Boolean,
                    val hideEndAt: Boolean
                ) {
                    /**
                     * Writes the five fields in RESPONSE_FIELDS order.
                     */
                    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                        
                        writer.writeString(RESPONSE_FIELDS[0], __typename)
                        
                        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, siteId)
                        
                        // positionId is nullable, so a shift with no position writes a null ID
                        // field.
                        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, positionId)
                        
                        writer.writeBoolean(RESPONSE_FIELDS[3], open)
                        
                        writer.writeBoolean(RESPONSE_FIELDS[4], hideEndAt)
                        
                    }

                    companion object {
                        /**
                         * Both IDs are custom ID scalars, but only positionId is flagged optional,
                         * which matches the nullable property.
                         */
                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false, null),
                                ResponseField.forCustomType("siteId", "siteId", null, false, CustomType.ID, null),
                                ResponseField.forCustomType("positionId", "positionId", null, true, CustomType.ID, null),
                                ResponseField.forBoolean("open", "open", null, false, null),
                                ResponseField.forBoolean("hideEndAt", "hideEndAt", null, false, null)
                        )
                        /**
                         * open and hideEndAt use !!, so a null boolean fails the parse rather than
                         * reading as false.
                         */
                        operator fun invoke(reader: ResponseReader): Shift  {
                            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                            val siteId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                            val positionId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                            val open = reader.readBoolean(RESPONSE_FIELDS[3])!!
                            val hideEndAt = reader.readBoolean(RESPONSE_FIELDS[4])!!

                            return Shift(
                                 __typename = __typename,
                                 siteId = siteId,
                                 positionId = positionId,
                                 open = open,
                                 hideEndAt = hideEndAt

                            )
                        }

                        fun Mapper(): ResponseFieldMapper<Shift> = ResponseFieldMapper { reader ->
                             Shift.invoke(reader)
                        }
                    }
                }
                    /**
                     * One selectable site. Apart from __typename, all of its data sits in the
                     * SiteFragment held by fragments.
                     */
                    data class Site(
                        val __typename: String = "Site",
                        val fragments: Fragments
                    ) {
                        /**
                         * Writes __typename and then lets the fragment write its own fields into
                         * the same writer.
                         */
                        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                            
                            writer.writeString(RESPONSE_FIELDS[0], __typename)
                            
                            // The fragment marshals into the same writer, so its fields land flat
                            // in this site's object rather than under a nested key.
                            fragments.marshaller().marshal(writer)
                            
                        }

                        companion object {
                            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                    ResponseField.forString("__typename", "__typename", null, false, null),
                                    ResponseField.forString("__typename", "__typename", null, false, null)
                            )
                            /**
                             * Fragments.invoke gets the same reader, so SiteFragment reads its
                             * fields from this same JSON object.
                             */
                            operator fun invoke(reader: ResponseReader): Site  {
                                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                                val fragments = Fragments.invoke(reader)

                                return Site(
                                     __typename = __typename,
                                     fragments = fragments

                                )
                            }

                            fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper { reader ->
                                 Site.invoke(reader)
                            }
                        }

                        /**
                         * Holds the single fragment spread on a site. Any change to the
                         * siteFragment selection in QUERY_DOCUMENT must match what SiteFragment
                         * reads.
                         */
                        data class Fragments(
                            val siteFragment: SiteFragment
                        ) {
                            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                                
                                writer.writeFragment(siteFragment.marshaller())
                                
                            }

                            companion object {
                                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                        ResponseField.forFragment("__typename", "__typename", null)
                                        
                                )
                                /**
                                 * readFragment delegates to SiteFragment.invoke with the reader.
                                 * The !! below turns a null result into an exception.
                                 */
                                operator fun invoke(reader: ResponseReader): Fragments  {
                                    val siteFragment = reader.readFragment<SiteFragment>(RESPONSE_FIELDS[0]) { reader -> 
                                        SiteFragment.invoke(reader)
                                    }
                                        
                                    return Fragments(
                                        siteFragment = siteFragment!!
                                        
                                    )
                                }

                                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                                    Fragments.invoke(reader)
                                }
                            }
                        }
                    }
                        /**
                         * One selectable position. Its data, including sub-positions per the query
                         * text, is held in NewEditShiftPositionFragment.
                         */
                        data class Position(
                            val __typename: String = "Position",
                            val fragments: Fragments
                        ) {
                            /**
                             * As with Site, the fragment's fields are written flat into this
                             * position's object after __typename.
                             */
                            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                                
                                writer.writeString(RESPONSE_FIELDS[0], __typename)
                                
                                fragments.marshaller().marshal(writer)
                                
                            }

                            companion object {
                                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                        ResponseField.forString("__typename", "__typename", null, false, null),
                                        ResponseField.forString("__typename", "__typename", null, false, null)
                                )
                                /**
                                 * Reads __typename and then reads the fragment from the same
                                 * reader and the same JSON object.
                                 */
                                operator fun invoke(reader: ResponseReader): Position  {
                                    val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                                    val fragments = Fragments.invoke(reader)

                                    return Position(
                                         __typename = __typename,
                                         fragments = fragments

                                    )
                                }

                                fun Mapper(): ResponseFieldMapper<Position> = ResponseFieldMapper { reader ->
                                     Position.invoke(reader)
                                }
                            }

                            /**
                             * Holds the single fragment spread on a position.
                             */
                            data class Fragments(
                                val newEditShiftPositionFragment: NewEditShiftPositionFragment
                            ) {
                                fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                                    
                                    writer.writeFragment(newEditShiftPositionFragment.marshaller())
                                    
                                }

                                companion object {
                                    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                            ResponseField.forFragment("__typename", "__typename", null)
                                            
                                    )
                                    /**
                                     * A null fragment result throws at the !!, so every Position
                                     * carries its fragment data.
                                     */
                                    operator fun invoke(reader: ResponseReader): Fragments  {
                                        val newEditShiftPositionFragment = reader.readFragment<NewEditShiftPositionFragment>(RESPONSE_FIELDS[0]) { reader -> 
                                            NewEditShiftPositionFragment.invoke(reader)
                                        }
                                            
                                        return Fragments(
                                            newEditShiftPositionFragment = newEditShiftPositionFragment!!
                                            
                                        )
                                    }

                                    fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                                        Fragments.invoke(reader)
                                    }
                                }
                            }
                        }
                            /**
                             * The form block for the requested date, site and optional member. It
                             * always has one shift and two lists, and either list may be empty.
                             */
                            data class SchedulerNewShiftForm(
                                val __typename: String = "SchedulerNewOrEditForm",
                                val shift: Shift,
                                val sites: List<Site>,
                                val positions: List<Position>
                            ) {
                                /**
                                 * Writes __typename, the shift object, and the two lists in
                                 * RESPONSE_FIELDS order. Each list element uses its own
                                 * marshaller.
                                 */
                                fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                                    
                                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                                    
                                    writer.writeObject(RESPONSE_FIELDS[1], shift.marshaller())
                                    
                                    writer.writeList(RESPONSE_FIELDS[2], sites) { value, listItemWriter ->
                                        
                                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                                        
                                    }
                                    
                                    writer.writeList(RESPONSE_FIELDS[3], positions) { value, listItemWriter ->
                                        
                                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                                        
                                    }
                                    
                                }

                                companion object {
                                    /**
                                     * shift, sites and positions are all flagged non-optional,
                                     * which matches the !! in invoke.
                                     */
                                    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                            ResponseField.forString("__typename", "__typename", null, false, null),
                                            ResponseField.forObject("shift", "shift", null, false, null),
                                            ResponseField.forList("sites", "sites", null, false, null),
                                            ResponseField.forList("positions", "positions", null, false, null)
                                    )
                                    operator fun invoke(reader: ResponseReader): SchedulerNewShiftForm  {
                                        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                                        // A missing shift object fails the parse.
                                        val shift = reader.readObject<Shift>(RESPONSE_FIELDS[1]) {  reader -> 
                                            Shift.invoke(reader)
                                        }!!
                                        // A null sites list or a null element throws. An empty
                                        // array gives an empty list.
                                        val sites = reader.readList<Site>(RESPONSE_FIELDS[2]) { reader -> 
                                            reader.readObject<Site> {  reader -> 
                                                Site.invoke(reader)
                                            } 
                                        }!!.map { it!! }
                                        // Decoded the same way as sites, element by element
                                        // through Position.invoke.
                                        val positions = reader.readList<Position>(RESPONSE_FIELDS[3]) { reader -> 
                                            reader.readObject<Position> {  reader -> 
                                                Position.invoke(reader)
                                            } 
                                        }!!.map { it!! }

                                        return SchedulerNewShiftForm(
                                             __typename = __typename,
                                             shift = shift,
                                             sites = sites,
                                             positions = positions

                                        )
                                    }

                                    fun Mapper(): ResponseFieldMapper<SchedulerNewShiftForm> = ResponseFieldMapper { reader ->
                                         SchedulerNewShiftForm.invoke(reader)
                                    }
                                }
                            }
                                /**
                                 * The organization as this query selects it. resources and
                                 * breakRules may be null, while the form block is required. The
                                 * fragments hold the organization settings that
                                 * organizationScheduleFragment selects.
                                 */
                                data class Organization(
                                    val __typename: String = "Organization",
                                    val resources: Resources?,
                                    val breakRules: BreakRules?,
                                    val schedulerNewShiftForm: SchedulerNewShiftForm,
                                    val fragments: Fragments
                                ) {
                                    /**
                                     * Writes the four own fields, then the settings fragment into
                                     * the same writer. A null resources or breakRules is written
                                     * as a null object.
                                     */
                                    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                                        
                                        writer.writeString(RESPONSE_FIELDS[0], __typename)
                                        
                                        writer.writeObject(RESPONSE_FIELDS[1], resources?.marshaller())
                                        
                                        writer.writeObject(RESPONSE_FIELDS[2], breakRules?.marshaller())
                                        
                                        writer.writeObject(RESPONSE_FIELDS[3], schedulerNewShiftForm.marshaller())
                                        
                                        fragments.marshaller().marshal(writer)
                                        
                                    }

                                    companion object {
                                        /**
                                         * The form block's arguments refer to the operation's
                                         * variables by name, not by value. They are resolved
                                         * against the variables of the running query, so two
                                         * queries that differ only in date, siteId or memberId
                                         * describe different form-block fields.
                                         */
                                        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                                ResponseField.forString("__typename", "__typename", null, false, null),
                                                ResponseField.forObject("resources", "resources", null, true, null),
                                                ResponseField.forObject("breakRules", "breakRules", null, true, null),
                                                ResponseField.forObject("schedulerNewShiftForm", "schedulerNewShiftForm", mapOf<String, Any>(
                                                "date" to mapOf<String, Any>(
                                                "kind" to "Variable",
                                                "variableName" to "date"
                                                ),
                                                "siteId" to mapOf<String, Any>(
                                                "kind" to "Variable",
                                                "variableName" to "siteId"
                                                ),
                                                "memberId" to mapOf<String, Any>(
                                                "kind" to "Variable",
                                                "variableName" to "memberId"
                                                )
                                                ), false, null),
                                                ResponseField.forString("__typename", "__typename", null, false, null)
                                        )
                                        /**
                                         * Reads resources and breakRules without !!, so a null
                                         * from the server leaves them null. The form block is then
                                         * read with !!, and the fragment is read last from the
                                         * same reader.
                                         */
                                        operator fun invoke(reader: ResponseReader): Organization  {
                                            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                                            val resources = reader.readObject<Resources>(RESPONSE_FIELDS[1]) {  reader -> 
                                                Resources.invoke(reader)
                                            } 
                                            val breakRules = reader.readObject<BreakRules>(RESPONSE_FIELDS[2]) {  reader -> 
                                                BreakRules.invoke(reader)
                                            } 
                                            // A missing form block fails the whole parse even when
                                            // resources and breakRules were read.
                                            val schedulerNewShiftForm = reader.readObject<SchedulerNewShiftForm>(RESPONSE_FIELDS[3]) {  reader -> 
                                                SchedulerNewShiftForm.invoke(reader)
                                            }!!
                                            // The fragment reads the settings fields from this
                                            // same organization object, so they are not nested
                                            // under a separate key.
                                            val fragments = Fragments.invoke(reader)

                                            return Organization(
                                                 __typename = __typename,
                                                 resources = resources,
                                                 breakRules = breakRules,
                                                 schedulerNewShiftForm = schedulerNewShiftForm,
                                                 fragments = fragments

                                            )
                                        }

                                        fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { reader ->
                                             Organization.invoke(reader)
                                        }
                                    }

                                    /**
                                     * Holds the single settings fragment spread on the
                                     * organization.
                                     */
                                    data class Fragments(
                                        val organizationScheduleFragment: OrganizationScheduleFragment
                                    ) {
                                        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                                            
                                            writer.writeFragment(organizationScheduleFragment.marshaller())
                                            
                                        }

                                        companion object {
                                            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                                    ResponseField.forFragment("__typename", "__typename", null)
                                                    
                                            )
                                            /**
                                             * The !! below turns a null fragment result into an
                                             * exception.
                                             */
                                            operator fun invoke(reader: ResponseReader): Fragments  {
                                                val organizationScheduleFragment = reader.readFragment<OrganizationScheduleFragment>(RESPONSE_FIELDS[0]) { reader -> 
                                                    OrganizationScheduleFragment.invoke(reader)
                                                }
                                                    
                                                return Fragments(
                                                    organizationScheduleFragment = organizationScheduleFragment!!
                                                    
                                                )
                                            }

                                            fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                                                Fragments.invoke(reader)
                                            }
                                        }
                                    }
                                }
                                    /**
                                     * The root of the reply. organization is nullable, so callers
                                     * must handle a reply whose organization field is null.
                                     */
                                    data class Data(
                                        val organization: Organization?
                                    ) : Operation.Data {
                                        /**
                                         * Writes the organization object, or null when there is
                                         * none.
                                         */
                                        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                                            
                                            writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
                                            
                                        }

                                        companion object {
                                            /**
                                             * The organization field's id argument is bound to the
                                             * organizationId variable and is flagged optional,
                                             * which matches the nullable property.
                                             */
                                            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                                    ResponseField.forObject("organization", "organization", mapOf<String, Any>(
                                                    "id" to mapOf<String, Any>(
                                                    "kind" to "Variable",
                                                    "variableName" to "organizationId"
                                                    )
                                                    ), true, null)
                                                    
                                            )
                                            /**
                                             * No !! is used here, so a null organization yields a
                                             * Data with organization set to null rather than an
                                             * exception.
                                             */
                                            operator fun invoke(reader: ResponseReader): Data  {
                                                val organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) {  reader -> 
                                                    Organization.invoke(reader)
                                                } 

                                                return Data(
                                                     organization = organization

                                                )
                                            }

                                            /**
                                             * Returned by responseFieldMapper on the query, so
                                             * this is where every parse of the reply begins.
                                             */
                                            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                                                 Data.invoke(reader)
                                            }
                                        }
                                    }

    /**
     * Holds the fixed values that the query's operationId, queryDocument and name methods return.
     */
    companion object {
        /**
         * Fixed identifier string returned by operationId. It is used as it stands and is not
         * derived from anything else in this code.
         */
        const val OPERATION_ID: String =
                "536345399ea7bbd8f879035e99d289cf4750e67c3e00ef330f4e18aae1f1546b"

        /**
         * Inside the raw string, ${'$'} yields a literal dollar sign, because a bare $ would start
         * a Kotlin string template. trimMargin strips everything up to each | margin, and minify
         * then compacts the whitespace. If a field is added or renamed here, the matching
         * RESPONSE_FIELDS entry and reader must change too, since decoding looks fields up by
         * those response names. memberId is declared as a nullable ID, which matches the optional
         * Input.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """query newShiftForm(${'$'}organizationId: ID!, ${'$'}date: Date!, ${'$'}siteId: ID!, ${'$'}memberId: ID) {
  |  organization(id: ${'$'}organizationId) {
  |    __typename
  |    ... organizationScheduleFragment
  |    resources {
  |      __typename
  |      items {
  |        __typename
  |        id
  |        name
  |        no
  |      }
  |    }
  |    breakRules {
  |      __typename
  |      items {
  |        __typename
  |        id
  |        length
  |        paid
  |      }
  |    }
  |    schedulerNewShiftForm(date: ${'$'}date, siteId: ${'$'}siteId, memberId: ${'$'}memberId) {
  |      __typename
  |      shift {
  |        __typename
  |        siteId
  |        positionId
  |        open
  |        hideEndAt
  |      }
  |      sites {
  |        __typename
  |        ... siteFragment
  |      }
  |      positions {
  |        __typename
  |        ... newEditShiftPositionFragment
  |      }
  |    }
  |  }
  |}
  |fragment organizationScheduleFragment on Organization {
  |  __typename
  |  id
  |  name
  |  dayStart
  |  dayEnd
  |  showCoworkerOpenShifts
  |  weekDayStart
  |  breakRulesCount
  |  timeClockEnabled
  |  resourcesEnabled
  |  hideShiftEndAtEnabled
  |}
  |fragment siteFragment on Site {
  |  __typename
  |  id
  |  name
  |}
  |fragment newEditShiftPositionFragment on Position {
  |  __typename
  |  id
  |  name
  |  color
  |  subPositions {
  |    __typename
  |    id
  |    name
  |    color
  |  }
  |}
  """.trimMargin()
        )

        /**
         * The name string matches the name the query declares in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "newShiftForm"
        }
    }
}
