/*
 * Holds one resource and moves between Android components as a Parcelable. The from factory copies
 * a GraphQL query row into a fresh instance, while Response wraps one resource read from a REST
 * reply. The display name with number is derived lazily and is not written to the parcel.
 */
package com.zalsato.android.models

import android.os.Parcelable
import com.zalsato.android.graphql.ResourceQuery
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Resource(
    var id: String? = null,
    var organizationId: String? = null,
    var name: String,
    var no: String? = null,
    var address: String? = null,
    var description: String? = null,
    var exclusive: Boolean = false,
    var typeJobSite: Boolean = false,
    var location: Location? = null,
    var commentsCount: Int = 0,
    var siteIds: List<String> = listOf(),
    var documents: List<Document> = listOf()
) : Parcelable {
    /**
     * Used by from as a blank starting point; id begins as an empty string rather than null.
     */
    constructor() : this(id = "", name = "")

    // Built from name and number on first read, then kept until reset through the setter
    @IgnoredOnParcel
    var fullName: String? = null
        get() {
            if (field == null) {
                // With name "Crane" and no "7" this yields "Crane (7)"; with no null it is just
                // "Crane". Later edits to name or no do not change it while it is cached.
                field = if (no != null) {
                    String.format("%s (%s)", name, no)
                } else {
                    name
                }
            }
            return field
        }

    /**
     * Gives only the name, without the number that fullName adds.
     */
    override fun toString() = name

    companion object {
        /**
         * organizationId and siteIds are not copied, so they keep their defaults of null and an
         * empty list.
         */
        fun from(item: ResourceQuery.Resource): Resource = Resource().also {
            it.id = item.id
            it.name = item.name
            it.no = item.no
            it.address = item.address
            it.description = item.description
            it.exclusive = item.exclusive
            it.typeJobSite = item.typeJobSite
            it.location = item.location?.let { location ->
                Location(
                    id = location.id,
                    locatableId = location.locatableId,
                    locatableType = location.locatableType,
                    locatableName = location.locatableName,
                    latitude = location.latitude,
                    longitude = location.longitude
                )
            }
            it.commentsCount = item.publicCommentsCount
            // A null documents list from the query becomes an empty list.
            it.documents = item.documents?.map { document ->
                Document(
                    id = document.id,
                    fileContentType = document.fileContentType,
                    fileOptimizedUrl = document.fileOptimizedUrl,
                    fileUrl = document.fileUrl,
                    fileName = document.fileName,
                    thumbUrl = document.thumbUrl
                )
            }.orEmpty()
        }
    }

    /**
     * The REST answer that holds one resource under "resource".
     */
    class Response(val resource: Resource?)
}
