/*
 * Holds the state of an employee onboarding web page: the URL to load, whether it may be
 * dismissed, a pending file chooser callback and a document id taken from events.
 * setDataFromExtras must run before url is read, because url is lateinit.
 */
package com.zalsato.android.features.onboarding.employee

import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.utils.Extras

class EmployeeOnboardingViewModel : ViewModel() {
    var organizationId: String? = null
    var documentId: String? = null
    lateinit var url: String
    var dismissible: Boolean = true
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var isInDocumentViewer = false

    fun setDataFromExtras(extras: Bundle) {
        val url = extras.getString(Extras.URL)

        // Without a URL extra, both the organization id and the action extras are required, and
        // the !! throws if either is missing.
        if (url == null) {
            organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
            val action = BundleCompat.getSerializable(extras, Extras.ACTION, Action::class.java)!!
            // For example, organization "42" with FILL_OUT_REQUEST gives BASE_URL followed by
            // "o/42/fill-out-request".
            this.url = "${ZalsatoApiClient.BASE_URL}o/${organizationId}/${action.route}"
        } else {
            this.url = url
        }
        // Defaults to true when the extra is absent.
        dismissible = extras.getBoolean(Extras.DISMISSIBLE, true)
    }

    fun setDocumentIdFromEvent(event: String) {
        // If the marker is absent, substringAfter returns the whole event string.
        documentId = event.substringAfter("?driveFileId=")
    }

    enum class Action(val route: String) {
        FIRST_TIME_ONBOARDING("onboarding"),
        EDITING_ONBOARDING("onboarding?step=info"),
        FILL_OUT_REQUEST("fill-out-request"),
        DOCUMENT_REQUESTS("document-requests"),
    }
}
