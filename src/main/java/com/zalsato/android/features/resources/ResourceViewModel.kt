package com.zalsato.android.features.resources

import androidx.lifecycle.ViewModel
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.ResourceQuery
import com.zalsato.android.models.Resource

/**
 * One resource of the organization, loaded in full (address, description, documents, comments).
 */
class ResourceViewModel : ViewModel() {
    lateinit var organizationId: String
    lateinit var resourceId: String
    var resource: Resource? = null

    val showResource = DataFetcher<Map<String, String>, ResourceQuery.Data>(
        { mapOf("organizationId" to organizationId, "resourceId" to resourceId) },
        { params -> ResourcesRepository.resource(params["organizationId"] as String, params["resourceId"] as String) }
    )

    /**
     * A reply without the resource leaves the one shown as it was.
     */
    fun updateData(data: ResourceQuery.Data) {
        data.organization?.resource?.let {
            resource = Resource.from(it).also { resource -> resource.organizationId = organizationId }
        }
    }
}
