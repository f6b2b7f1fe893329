package com.zalsato.android.features.drive

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.CreateDriveFileMutation
import com.zalsato.android.graphql.FolderQuery
import com.zalsato.android.graphql.type.DriveFileInput
import com.zalsato.android.graphql.type.DriveItemFiltersInput
import com.zalsato.android.managers.ZalsatoApiClient

object DriveRepository {
    /**
     * One page of a folder of the member's drive. A null folderId gives the root folder; an empty
     * or null query lists every item.
     */
    fun folder(
        organizationId: String,
        folderId: String?,
        page: Int,
        query: String?
    ): LiveData<Resource<FolderQuery.Data>> = ApiCallExecutor.enqueue(
        ZalsatoApiClient.apolloClient.query(
            FolderQuery(
                organizationId = organizationId,
                folderId = folderId.toInput(),
                filters = DriveItemFiltersInput(query = query?.takeIf { it.isNotEmpty() }.toInput()).toInput(),
                page = page.toInput()
            )
        )
    )

    /**
     * Files an uploaded document in the member's drive.
     */
    fun createDriveFile(
        documentId: String,
        memberId: String,
        filename: String,
        note: String?,
        organizationId: String
    ): LiveData<Resource<CreateDriveFileMutation.CreateDriveFile>> = ApiCallExecutor.enqueue(
        ZalsatoApiClient.apolloClient.mutation(
            CreateDriveFileMutation(
                DriveFileInput(
                    organizationId = organizationId.toInput(),
                    memberId = memberId.toInput(),
                    name = filename.toInput(),
                    documentId = documentId.toInput(),
                    note = note.toInput()
                )
            )
        )
    ) {
        val createDriveFile = it.createDriveFile
        // Errors in the payload of a successful response become an error resource.
        if (createDriveFile.errors.isNullOrEmpty()) Resource.success(createDriveFile) else Resource.errors(createDriveFile)
    }
}
