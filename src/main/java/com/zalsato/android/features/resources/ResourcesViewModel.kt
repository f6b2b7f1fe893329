/*
 * Feeds the resources list from one of two sources. With givenResources set, the fetcher answers
 * at once with an empty reply and onDataFetched filters the handed-over list by query; otherwise
 * the fetcher asks ResourcesRepository for a page filtered by name, and onDataFetched maps that
 * page's items. search changes query and forces a new fetch, and getGroupieItems wraps the items
 * as rows.
 */
package com.zalsato.android.features.resources

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsato.android.api.Resource as ApiResource
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.infinite_groupie_fragment.BaseInfiniteGroupieViewModel
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.ResourcesQuery
import com.zalsato.android.graphql.type.ResourcesFiltersInput
import com.zalsato.android.models.Resource
import com.zalsato.android.utils.Extras
import com.xwray.groupie.Group

/**
 * The resources listed: the ones handed over (those of a shift), or else the organization's,
 * page after page. The search narrows either by name.
 */
class ResourcesViewModel : BaseInfiniteGroupieViewModel<Resource, ResourcesQuery.Data>() {

    lateinit var organizationId: String
    /**
     * Null means the list comes from the server.
     */
    var givenResources: List<Resource>? = null
    /**
     * Null until the first search with new text.
     */
    var query: String? = null

    var onResourceClickListener: ((Resource) -> Unit)? = null

    override val itemsFetcher =
        PaginatedDataFetcher<Map<String, Any?>, ResourcesQuery.Data>(
            {
                // Built from the fields at each fetch, so a new query is used by the next request.
                mutableMapOf<String, Any?>().apply {
                    put("organizationId", organizationId)
                    put("page", it.page)
                    put("query", query)
                }
            }
        ) { params ->
            if (givenResources != null) {
                // Nothing to ask the server: the reply is read from givenResources.
                MutableLiveData(ApiResource.success(ResourcesQuery.Data(organization = null))) as LiveData<ApiResource<ResourcesQuery.Data>>
            } else {
                // A blank query becomes a null name filter, so no match on empty text is sent.
                ResourcesRepository.resources(
                    organizationId = params["organizationId"] as String,
                    filters = ResourcesFiltersInput(withName = (params["query"] as String?)?.takeIf { it.isNotBlank() }.toInput()),
                    page = params["page"] as Int
                )
            }
        }

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        givenResources = BundleCompat.getParcelableArrayList(arguments, Extras.RESOURCES, Resource::class.java)
    }

    fun onDataFetched(data: ResourcesQuery.Data) {
        val resources = givenResources
        // Local mode ignores data, which is the empty reply made by the fetcher.
        if (resources != null) {
            // Matches case-insensitively on fullName; a resource without one only shows while the
            // query is blank. E.g. query "van" over "Van 1" and "Room" keeps "Van 1".
            val shownResources = resources.filter { resource ->
                query.isNullOrBlank() || resource.fullName?.contains(query!!, ignoreCase = true) == true
            }
            // The whole filtered list goes in as page 1 with no next page, so no more is asked
            // for.
            updateData(shownResources, 1, false)
        } else {
            // A reply without the organization or its resources leaves the items as they were.
            data.organization?.resources?.let { page ->
                updateData(
                    page.items.map { Resource(id = it.id, organizationId = organizationId, name = it.name, no = it.no, exclusive = it.exclusive) },
                    page.page,
                    page.hasNextPage
                )
            }
        }
    }

    fun search(newQuery: String) {
        // A null query counts as empty, so an empty first query triggers no fetch, and neither
        // does the same text twice.
        if (newQuery == (query ?: "")) return
        query = newQuery
        fetchData(forceRefresh = true)
    }

    override fun getGroupieItems(): List<Group> =
        items.map { resource -> ResourceItem(resource) { onResourceClickListener?.invoke(it) } }
}
