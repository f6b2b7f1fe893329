package com.zalsato.android.api.rest.services

import com.zalsato.android.api.rest.ApiCall
import com.zalsato.android.models.CommentResponse
import com.zalsato.android.models.Comments
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Comments on a commentable item (shift, request, thread, …) of an organization. The bodies are
 * untyped maps under "comment"; the list is filtered by the "commentable[type]" and
 * "commentable[id]" options and paged by "p".
 */
interface CommentsService {
    @GET("organizations/{organization_id}/comments")
    fun getComments(
        @Path("organization_id") organizationId: String,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): ApiCall<Comments>

    @POST("organizations/{organization_id}/comments")
    fun createComment(
        @Path("organization_id") organizationId: String,
        @Body comment: Map<String, @JvmSuppressWildcards Any>
    ): ApiCall<CommentResponse>

    @PUT("organizations/{organization_id}/comments/{id}")
    fun updateComment(
        @Path("organization_id") organizationId: String,
        @Path("id") id: String,
        @Body comment: Map<String, @JvmSuppressWildcards Any>
    ): ApiCall<CommentResponse>

    /**
     * The reply holds the comment, marked deleted.
     */
    @DELETE("organizations/{organization_id}/comments/{id}")
    fun deleteComment(
        @Path("organization_id") organizationId: String,
        @Path("id") id: String
    ): ApiCall<CommentResponse>
}
