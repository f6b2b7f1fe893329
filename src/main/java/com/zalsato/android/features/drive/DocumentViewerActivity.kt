package com.zalsato.android.features.drive

import android.content.Context
import android.content.Intent
import com.zalsato.android.features.shared.BrowserActivity
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.BrowserConfigurationParams
import com.zalsato.android.utils.Extras

/**
 * Shows one file of the organization's drive (a shift's training document, a document to sign),
 * as the backend serves it to the signed-in member. It slides in from the bottom and closes with
 * the close button.
 */
class DocumentViewerActivity : BrowserActivity() {

    companion object {
        fun newIntent(context: Context, organizationId: String, documentId: String): Intent =
            putExtras(
                Intent(context, DocumentViewerActivity::class.java),
                url = ZalsatoApiClient.API_URL + "organizations/$organizationId/drive_files/$documentId",
                title = null,
                params = BrowserConfigurationParams()
            ).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.DOCUMENT, documentId)
            }
    }
}
