/*
 * Wraps the document endpoints, and each call returns a LiveData Resource from ApiCallExecutor.
 * Profile pictures and message attachments are sent as multipart part maps to the document
 * service. A second route asks the GraphQL API for a presigned URL, uploads the bytes there, and
 * then records the file with the CreateDocument mutation using the remote URL.
 */
package com.zalsato.android.features.documents

import androidx.lifecycle.LiveData

import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.headerSafe
import com.zalsato.android.extensions.toInput
import com.zalsato.android.extensions.toRequestBody
import com.zalsato.android.graphql.CreateDocumentMutation
import com.zalsato.android.graphql.PresignedUrlQuery
import com.zalsato.android.graphql.type.DocumentInput
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.DocumentResponse

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object DocumentRepository {
    fun createProfilePictureDocument(
        filePath: String,
        profileId: String,
    ): LiveData<Resource<DocumentResponse>> {
        val profilePictureFile = File(filePath)
        // The file is sent with an image/jpg media type whatever its real format.
        val profilePictureRequestBody = profilePictureFile.asRequestBody(
            "image/jpg".toMediaTypeOrNull()
        )
        val params = HashMap<String, RequestBody>()
        // The map key becomes the part's name in its Content-Disposition header, so the quotes
        // close the name and add a filename attribute; here the raw file name is inserted without
        // headerSafe.
        params["file\"; filename=\"${profilePictureFile.name}"] = profilePictureRequestBody
        params["documentable_type"] = "Profile".toRequestBody()
        params["documentable_id"] = profileId.toRequestBody()
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.documentService.createDocument(
                params = params
            )
        )
    }

    /**
     * Uploads a file to attach to a message of the organization's messenger. [length] is the
     * length in seconds of an audio message.
     */
    fun createMessageDocument(
        fileName: String,
        body: RequestBody,
        organizationId: String,
        length: Int? = null
    ): LiveData<Resource<DocumentResponse>> {
        val params = HashMap<String, RequestBody>()
        // Same filename trick as the profile picture, but the name is passed through headerSafe
        // before it goes into the header.
        params["file\"; filename=\"${fileName.headerSafe()}"] = body
        params["documentable_type"] = "Message".toRequestBody()
        params["organization_id"] = organizationId.toRequestBody()
        // The metadata part is added only for audio, when a length is given; otherwise the request
        // has no length field.
        length?.let { params["metadata[length]"] = it.toString().toRequestBody() }
        return ApiCallExecutor.enqueue(ZalsatoApiClient.documentService.createDocument(params = params))
    }

    fun presignedUrl(filename: String): LiveData<Resource<PresignedUrlQuery.Data>> =
        ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(PresignedUrlQuery(filename)))

    /**
     * Success or error is taken only from the HTTP status, and no body is returned.
     */
    fun uploadFile(presignedUrl: String, requestBody: RequestBody): LiveData<Resource<Void>> =
        ApiCallExecutor.enqueue(
            ZalsatoApiClient.documentService.uploadFile(
                presignedUrl = presignedUrl,
                body = requestBody
            )
        ) { Resource(if (it.isSuccessful) Status.SUCCESS else Status.ERROR) }

    /**
     * Third step of the presigned upload: remoteFileUrl should be the URL the bytes were uploaded
     * to.
     */
    fun createDocument(
        memberId: String,
        remoteFileUrl: String,
        documentableType: String
    ): LiveData<Resource<CreateDocumentMutation.CreateDocument>> =
        ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.mutation(
                CreateDocumentMutation(
                    memberId = memberId.toInput(),
                    input = DocumentInput(
                        remoteFileUrl = remoteFileUrl.toInput(),
                        documentableType = documentableType.toInput()
                    )
                )
            )
        ) {
            val createDocument = it.createDocument
            // Any errors list on the payload, even an empty one, makes the result an error
            // resource.
            when {
                createDocument.errors != null -> Resource.errors(createDocument)
                else -> Resource.success(createDocument)
            }
        }
}
