package com.zalsato.android.api.rest.services

import com.zalsato.android.api.rest.ApiCall
import com.zalsato.android.models.DocumentResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Url

interface DocumentService {
    /**
     * Multipart: each key is a part name. The file's key also carries its file name
     * ("file\"; filename=\"a.jpg"), the other parts are the document's fields.
     */
    @Multipart
    @POST("documents")
    fun createDocument(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): ApiCall<DocumentResponse>

    @DELETE("documents/{id}")
    fun deleteDocument(@Path("id") id: String): ApiCall<Boolean>

    /**
     * Puts the file's bytes at a presigned storage URL, outside the API.
     */
    @PUT
    fun uploadFile(@Url presignedUrl: String, @Body body: RequestBody): ApiCall<Void>
}
