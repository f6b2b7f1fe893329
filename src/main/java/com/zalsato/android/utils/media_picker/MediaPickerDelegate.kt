package com.zalsato.android.utils.media_picker

import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Picks one photo (or video) with the system photo picker; [onResult] receives its Uri, or null
 * when the member cancels. Create it while the fragment is being created (e.g. as a property).
 */
class MediaPickerDelegate(fragment: Fragment, private val onResult: (Uri?) -> Unit) {

    private val pickMedia = fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        onResult(uri)
    }

    fun launch(mediaType: MediaType) {
        pickMedia.launch(PickVisualMediaRequest(mediaType.visualMediaType))
    }
}
