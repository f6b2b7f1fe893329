/*
 * Holds the state of one drive upload and four DataFetcher steps whose params lambdas read the
 * shared fields at the moment they are invoked. getPresignedUrl asks for an uploader for the file
 * name. uploadFile sends the file body to presignedUrl.presignedUrl, and createDocument registers
 * presignedUrl.url for the member. createDriveFile then links documentId with a file name and
 * note. So setDataFromArguments must run first, presignedUrl must be assigned before the middle
 * two steps, and documentId before the last.
 */
package com.zalsato.android.features.drive.upload

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.documents.DocumentRepository
import com.zalsato.android.features.drive.DriveRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.CreateDocumentMutation
import com.zalsato.android.graphql.CreateDriveFileMutation
import com.zalsato.android.graphql.PresignedUrlQuery
import com.zalsato.android.models.FileData
import com.zalsato.android.utils.Extras
import okhttp3.RequestBody

class DriveUploadViewModel : ViewModel() {
	lateinit var organizationId: String
	lateinit var memberId: String
	lateinit var documentFileData: FileData
	var documentId: String? = null
	private var documentRequestBody: RequestBody? = null

	var newFileName: String? = null
	var note: String? = null

	/**
	 * Must be replaced with the uploader from getPresignedUrl before uploadFile or createDocument
	 * run, since both read its fields.
	 */
	var presignedUrl: PresignedUrlQuery.Uploader = PresignedUrlQuery.Uploader("", "")

	val getPresignedUrl = DataFetcher<String, PresignedUrlQuery.Data>(
		params = { documentFileData.name },
		{ DocumentRepository.presignedUrl(filename = it) }
	)

	val uploadFile = DataFetcher(
		params = {
			mapOf(
				"presignedUrl" to presignedUrl.presignedUrl,
				"requestBody" to documentRequestBody
			)
		},
		{
			// The cast throws if documentRequestBody is still null, that is, if
			// setDataFromArguments has not run.
			DocumentRepository.uploadFile(
					presignedUrl = it["presignedUrl"] as String,
					requestBody = it["requestBody"] as RequestBody
			)
		}
	)

	val createDocument = DataFetcher(
		params = {
			mapOf(
				"memberId" to memberId,
				"remoteFileUrl" to presignedUrl.url,
				"documentableType" to "Drive::File"
			)
		},
		{
			DocumentRepository.createDocument(
					memberId = it["memberId"] as String,
					remoteFileUrl = it["remoteFileUrl"] as String,
					documentableType = it["documentableType"] as String
			)
		}
	)

	val createDriveFile = DataFetcher(
		params = {
			mapOf(
				"documentId" to documentId,
				"memberId" to memberId,
				"filename" to getFileName(),
				"note" to note,
				"organizationId" to organizationId
			)
		},
		{
			// The cast throws while documentId is null, so it has to be set from the
			// createDocument result first.
			DriveRepository.createDriveFile(
					documentId = it["documentId"] as String,
					memberId = it["memberId"] as String,
					filename = it["filename"] as String,
					note = it["note"] as String?,
					organizationId = it["organizationId"] as String
			)
		}
	)

	/**
	 * The request body is built once here from the context, and any missing key throws through !!.
	 */
	fun setDataFromArguments(context: Context, arguments: Bundle) {
		organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
		documentFileData = BundleCompat.getParcelable(arguments, Extras.DOCUMENT, FileData::class.java)!!
		documentRequestBody = documentFileData.requestBody(context)
		memberId = arguments.getString(Extras.MEMBER_ID)!!
	}

	/**
	 * A non-empty user-entered name wins unchanged. Otherwise the original name is used, cut to 50
	 * characters.
	 */
	fun getFileName() = if (!newFileName.isNullOrEmpty()) newFileName else coerceFileNameToMaxLength(documentFileData.name)

	// Truncates the base name so that the name with its extension fits in maxLength
	private fun coerceFileNameToMaxLength(fileName: String, maxLength: Int = 50): String {
		if (fileName.length > maxLength) {
			// Without a dot, substringAfterLast returns the whole name, so the dot check below is
			// needed.
			val extension = fileName.substringAfterLast('.')
			// An extension as long as the limit leaves no room for a base name, so the name is
			// simply cut.
			if (!fileName.contains('.') || extension.length >= maxLength) {
				return fileName.take(maxLength)
			}
			// For example, a 60-character name ending in ".pdf" keeps its first 46 characters plus
			// ".pdf", giving 50.
			return "${fileName.substring(0, maxLength - extension.length - 1)}.$extension"
		}
		return fileName
	}
}
