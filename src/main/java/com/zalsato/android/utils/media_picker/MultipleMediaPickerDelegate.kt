package com.zalsato.android.utils.media_picker

import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Picks several photos or videos with the system photo picker; [onSuccess] receives them when at
 * least one was picked. Create it while the fragment is being created (e.g. as a property).
 */
class MultipleMediaPickerDelegate(fragment: Fragment, private val onSuccess: (List<Uri>) -> Unit) {

    private val pickMedia = fragment.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        if (uris.isNotEmpty()) onSuccess(uris)
    }

    fun launch(mediaType: MediaType) {
        pickMedia.launch(PickVisualMediaRequest(mediaType.visualMediaType))
    }
}
