/*
 * Declares Retrofit calls for an organization's time entries: form data for a new or existing
 * entry, create, update, delete, and a single read. Create, update and delete carry a fixed
 * include[]=timesheet query and reply with TimesheetTimeEntry. The form and read calls reply with
 * TimeEntryResponse.
 */
package com.zalsato.android.api.rest.services;

import com.zalsato.android.api.rest.ApiCall;
import com.zalsato.android.models.TimeEntryResponse;
import com.zalsato.android.models.TimesheetTimeEntry;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TimeEntriesService {
    /**
     * The date is passed as a preformatted string, so the caller must supply the format the server
     * accepts; a null member_id or date leaves that query out.
     */
    @GET("organizations/{organization_id}/time_entries/new")
    ApiCall<TimeEntryResponse> newTimeEntry(
            @Path("organization_id") String organizationId,
            @Query("member_id") String memberId,
            @Query("date") String clockInAtString
    );

    /**
     * The body is a raw OkHttp RequestBody, so the caller chooses its content type and encoding.
     */
    @POST("organizations/{organization_id}/time_entries?include[]=timesheet")
    ApiCall<TimesheetTimeEntry> createTimeEntry(
            @Path("organization_id") String organizationId,
            @Body RequestBody requestBody
    );

    @GET("organizations/{organization_id}/time_entries/{time_entry_id}/edit")
    ApiCall<TimeEntryResponse> editTimeEntry(
            @Path("organization_id") String organizationId,
            @Path("time_entry_id") String timeEntryId
    );

    @PUT("organizations/{organization_id}/time_entries/{id}?include[]=timesheet")
    ApiCall<TimesheetTimeEntry> updateTimeEntry(
            @Path("organization_id") String organizationId,
            @Path("id") String timeEntryId,
            @Body RequestBody requestBody
    );

    /**
     * Even the delete expects a TimesheetTimeEntry body in its reply.
     */
    @DELETE("organizations/{organization_id}/time_entries/{id}?include[]=timesheet")
    ApiCall<TimesheetTimeEntry> deleteTimeEntry(
            @Path("organization_id") String organizationId,
            @Path("id") String timeEntryId
    );

    @GET("organizations/{organization_id}/time_entries/{id}")
    ApiCall<TimeEntryResponse> timeEntry(
            @Path("organization_id") String organizationId,
            @Path("id") String timeEntryId
    );
}
