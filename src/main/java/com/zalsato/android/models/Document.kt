/*
 * Holds one file attachment's identity, URLs, name, size and a free-form metadata map, and makes
 * it Parcelable so it can be passed between Android components. The width, height and length
 * properties read numeric values out of that map. writeToParcel and CREATOR.createFromParcel must
 * write and read the same fields in the same order: fileSize is written as a presence flag and
 * then the value, and metadata is written as a count followed by key/value pairs. The companion's
 * from builds an instance from a GraphQL message fragment and always fills the three dimension
 * keys.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.graphql.fragment.MessageDocumentFragment

data class Document(
    val id: String = "",
    val organizationId: String? = null,
    val documentableId: String? = null,
    val documentableType: String = "",
    var fileContentType: String? = null,
    val fileName: String = "",
    val fileSize: Int? = null,
    val fileUrl: String = "",
    var fileOptimizedUrl: String = "",
    val thumbUrl: String? = null,
    val waveFormUrl: String? = null,
    var metadata: HashMap<String, Any> = HashMap()
): Parcelable {

    /**
     * Any Number is accepted, so 640, 640L or 640.0 all give 640, while a missing key or a
     * non-numeric value such as the string "640" gives 0.
     */
    val width: Int
        get() {
            val value = metadata["width"]
            return (value as? Number)?.toInt() ?: 0
        }

    val height: Int
        get() {
            val value = metadata["height"]
            return (value as? Number)?.toInt() ?: 0
        }

    /**
     * Uses the same rule as width and height, reading the "length" key.
     */
    val length: Int
        get() {
            val value = metadata["length"]
            return (value as? Number)?.toInt() ?: 0
        }

    // Parcelable implementation
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in exactly the order createFromParcel reads them, so adding or reordering
     * a field means changing both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(organizationId)
        dest.writeString(documentableId)
        dest.writeString(documentableType)
        dest.writeString(fileContentType)
        dest.writeString(fileName)
        // Presence flag followed by the value when fileSize is set
        if (fileSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fileSize)
        }
        dest.writeString(fileUrl)
        dest.writeString(fileOptimizedUrl)
        dest.writeString(thumbUrl)
        dest.writeString(waveFormUrl)
        // Writing the count first tells the reader how many pairs follow. Parcel.writeValue throws
        // for any value of a type it cannot marshal, so metadata may only hold types that Parcel
        // supports.
        dest.writeInt(metadata.size)
        metadata.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeValue(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                // The !! reads match properties that writeToParcel writes from non-null values; a
                // parcel written any other way throws here.
                val id = parcel.readString()!!
                val organizationId = parcel.readString()
                val documentableId = parcel.readString()
                val documentableType = parcel.readString()!!
                val fileContentType = parcel.readString()
                val fileName = parcel.readString()!!
                // The value is read only when the flag is non-zero; with flag 0 no second int is
                // consumed, and fileSize stays null.
                val fileSize = if (parcel.readInt() == 0) null else parcel.readInt()
                val fileUrl = parcel.readString()!!
                val fileOptimizedUrl = parcel.readString()!!
                val thumbUrl = parcel.readString()
                val waveFormUrl = parcel.readString()
                
                val metadataSize = parcel.readInt()
                val metadata = HashMap<String, Any>(metadataSize)
                repeat(metadataSize) {
                    // A null key becomes an empty string. Null values are skipped because the map
                    // holds only non-null Any values.
                    val key = parcel.readString() ?: ""
                    // Passing this class loader lets readValue rebuild nested Parcelable values.
                    val value = parcel.readValue(Document::class.java.classLoader)
                    if (value != null) {
                        metadata[key] = value
                    }
                }
                
                return Document(
                    id = id,
                    organizationId = organizationId,
                    documentableId = documentableId,
                    documentableType = documentableType,
                    fileContentType = fileContentType,
                    fileName = fileName,
                    fileSize = fileSize,
                    fileUrl = fileUrl,
                    fileOptimizedUrl = fileOptimizedUrl,
                    thumbUrl = thumbUrl,
                    waveFormUrl = waveFormUrl,
                    metadata = metadata
                )
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * organizationId is always null here, and a null documentableType becomes an empty string.
         */
        fun from(documentFragment: MessageDocumentFragment): Document {
            val document = Document(
                id = documentFragment.id,
                organizationId = null,
                documentableId= documentFragment.documentableId,
                documentableType = documentFragment.documentableType ?: "",
                fileContentType = documentFragment.fileContentType,
                fileName = documentFragment.fileName,
                fileSize = documentFragment.fileSize,
                fileUrl = documentFragment.fileUrl,
                fileOptimizedUrl = documentFragment.fileOptimizedUrl,
                thumbUrl = documentFragment.thumbUrl,
                waveFormUrl = documentFragment.waveFormUrl
            )

            // Missing dimensions are stored as 0, so width, height and length keys are always
            // present after from. Each instance gets its own fresh default HashMap, so this
            // mutation does not leak into other instances.
            documentFragment.metadata.let {
                document.metadata["width"] = it.width ?: 0
                document.metadata["height"] = it.height ?: 0
                document.metadata["length"] = it.length ?: 0
            }

            return document
        }
    }
}
