package com.zalsato.android.features.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.Schedule.CoworkersFiltersQuery
import com.zalsato.android.graphql.Schedule.FullScheduleQuery
import com.zalsato.android.graphql.Schedule.MyScheduleQuery
import com.zalsato.android.graphql.Schedule.VisiblePositionsQuery
import com.zalsato.android.graphql.Schedule.VisibleResourcesQuery
import com.zalsato.android.graphql.Schedule.VisibleSitesQuery
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.managers.ZalsatoApiClient
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

import org.joda.time.LocalDate

/**
 * Each call builds its own LiveData, so callers observe only the request they started. A value is
 * posted only on success, on failure, or (in fullSchedule) on GraphQL errors.
 */
object ScheduleRepository {

    /**
     * Retrieve the authenticated user's schedule
     *
     * @return MyScheduleQuery.Data represents the schedule between the given dates
     */
    fun mySchedule(
        organizationId: String,
        from: LocalDate,
        to: LocalDate,
        shiftDatesFrom: LocalDate?,
        shiftDatesTo: LocalDate?
    ): LiveData<Resource<MyScheduleQuery.Data>> {
        val data = MutableLiveData<Resource<MyScheduleQuery.Data>>()
        // setValue runs synchronously here, so these methods must be called on the main thread,
        // where LiveData allows setValue. Observers see loading before any network result.
        data.value = Resource.loading()
        val query = MyScheduleQuery(organizationId, from, to, Input.optional(shiftDatesFrom), Input.optional(shiftDatesTo))

        ZalsatoApiClient.apolloClient()
            .query(query)
            .enqueue(object : ApolloCall.Callback<MyScheduleQuery.Data>() {
                override fun onResponse(response: Response<MyScheduleQuery.Data>) {
                    // If the response has no data, for example only GraphQL errors, nothing is
                    // posted and observers keep seeing loading. Errors are not checked here.
                    response.data?.let { data.postValue(Resource.success(it)) }
                }

                override fun onFailure(exception: ApolloException) {
                    // postValue is used because the callback may run off the main thread, where
                    // setValue would throw.
                    data.postValue(Resource.exception(exception))
                }
            })

        return data
    }

    /**
     * Retrieve a team's full schedule given defined filters
     *
     * Paginated call; GraphQL errors in the response are posted as an error resource.
     *
     * @return FullScheduleQuery.Member represents the team schedule for a given set of filters
     */
    fun fullSchedule(
        organizationId: String,
        filtersInput: CoworkersFiltersInput,
        page: Int,
        ipp: Int = 20
    ): LiveData<Resource<FullScheduleQuery.Member>> {
        val data = MutableLiveData<Resource<FullScheduleQuery.Member>>()
        data.value = Resource.loading()
        // Page and items-per-page go as given; nothing here checks their range. The default ipp is
        // 20 rows per page.
        val pageInput = Input.optional(page)
        val ippInput = Input.optional(ipp)
        val query = FullScheduleQuery(organizationId, filtersInput, pageInput, ippInput)

        ZalsatoApiClient.apolloClient()
            .query(query)
            .enqueue(object : ApolloCall.Callback<FullScheduleQuery.Data>() {
                override fun onResponse(response: Response<FullScheduleQuery.Data>) {
                    when {
                        // Errors take precedence: if the response carries errors and partial data,
                        // only the errors are posted and the data is dropped.
                        !response.errors.isNullOrEmpty() -> data.postValue(Resource.errors(response.errors))
                        else -> response.data?.let { it.member?.let { member -> data.postValue(Resource.success(member)) } }
                    }
                }

                override fun onFailure(exception: ApolloException) {
                    data.postValue(Resource.exception(exception))
                }
            })

        return data
    }

    /**
     * Retrieve the team filtered by CoworkersFiltersInput
     *
     * @return CoworkersFiltersQuery.Member depending on the filters
     */
    fun scheduleFilters(
        organizationId: String,
        filtersInput: CoworkersFiltersInput
    ): LiveData<Resource<CoworkersFiltersQuery.Member>> {
        val data = MutableLiveData<Resource<CoworkersFiltersQuery.Member>>()
        data.value = Resource.loading()
        val query = CoworkersFiltersQuery(organizationId, filtersInput)

        ZalsatoApiClient.apolloClient()
            .query(query)
            .enqueue(object : ApolloCall.Callback<CoworkersFiltersQuery.Data>() {
                override fun onResponse(response: Response<CoworkersFiltersQuery.Data>) {
                    // There is no error branch here, so a response with errors and no member
                    // leaves observers on loading.
                    response.data?.let { it.member?.let { member -> data.postValue(Resource.success(member)) } }
                }

                override fun onFailure(exception: ApolloException) {
                    data.postValue(Resource.exception(exception))
                }
            })

        return data
    }

    /**
     * Load more position filters for the current configurable filters
     *
     * Paginated call to scroll through all the filtered visible positions
     *
     * @return VisiblePositionsQuery.Member represents a list of visible positions. This method relies on
     * a pre-existing filters set and the targeted return page
     */
    fun loadMorePositionFilters(organizationId: String, filtersInput: CoworkersFiltersInput, page: Int): LiveData<Resource<VisiblePositionsQuery.Member>> {
        val data = MutableLiveData<Resource<VisiblePositionsQuery.Member>>()
        data.value = Resource.loading()
        val pageInput = Input.optional(page)
        // Only the page number is sent. The page size is not set by this query.
        val query = VisiblePositionsQuery(organizationId, filtersInput, pageInput)

        ZalsatoApiClient.apolloClient()
            .query(query)
            .enqueue(object : ApolloCall.Callback<VisiblePositionsQuery.Data>() {
                override fun onResponse(response: Response<VisiblePositionsQuery.Data>) {
                    // A null member posts nothing. Observers paging through results keep the
                    // loading state for that page.
                    response.data?.let { it.member?.let { member -> data.postValue(Resource.success(member)) } }
                }

                override fun onFailure(exception: ApolloException) {
                    data.postValue(Resource.exception(exception))
                }
            })

        return data
    }

    /**
     * Load more resource filters for the current configurable filters
     *
     * Paginated call to scroll through all the filtered visible resources
     *
     * @return VisibleResourcesQuery.Member represents a list of visible resources. This method relies on
     * a pre-existing filters set and the targeted return page
     */
    fun loadMoreResourceFilters(organizationId: String, filtersInput: CoworkersFiltersInput, page: Int): LiveData<Resource<VisibleResourcesQuery.Member>> {
        val data = MutableLiveData<Resource<VisibleResourcesQuery.Member>>()
        data.value = Resource.loading()
        val pageInput = Input.optional(page)
        val query = VisibleResourcesQuery(organizationId, filtersInput, pageInput)

        ZalsatoApiClient.apolloClient()
            .query(query)
            .enqueue(object : ApolloCall.Callback<VisibleResourcesQuery.Data>() {
                override fun onResponse(response: Response<VisibleResourcesQuery.Data>) {
                    response.data?.let { it.member?.let { member -> data.postValue(Resource.success(member)) } }
                }

                override fun onFailure(exception: ApolloException) {
                    data.postValue(Resource.exception(exception))
                }
            })

        return data
    }

    /**
     * Load more sites for the current configurable filters
     *
     * Paginated call to scroll through all the filtered visible sites
     *
     * @return VisibleSitesQuery.Member represents a list of visible sites. This method relies on
     * a pre-existing filters set and the targeted return page
     */
    fun visibleSites(organizationId: String, filtersInput: CoworkersFiltersInput, page: Int): LiveData<Resource<VisibleSitesQuery.Member>> {
        val data = MutableLiveData<Resource<VisibleSitesQuery.Member>>()
        data.value = Resource.loading()
        val pageInput = Input.optional(page)
        val query = VisibleSitesQuery(organizationId, filtersInput, pageInput)

        ZalsatoApiClient.apolloClient()
            .query(query)
            .enqueue(object : ApolloCall.Callback<VisibleSitesQuery.Data>() {
                override fun onResponse(response: Response<VisibleSitesQuery.Data>) {
                    response.data?.let { it.member?.let { member -> data.postValue(Resource.success(member)) } }
                }

                override fun onFailure(exception: ApolloException) {
                    data.postValue(Resource.exception(exception))
                }
            })

        return data
    }
}
