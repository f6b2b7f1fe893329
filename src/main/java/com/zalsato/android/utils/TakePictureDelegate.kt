package com.zalsato.android.utils

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Takes a photo with the camera app into a given file Uri; [onResult] receives true when the
 * picture was saved. Create it while the fragment is being created (e.g. as a property), since it
 * registers for the camera's result.
 */
class TakePictureDelegate(fragment: Fragment, private val onResult: (Boolean) -> Unit) {

    private val takePicture = fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        onResult(saved == true)
    }

    /**
     * Without a destination there is nothing to take.
     */
    fun launch(uri: Uri?) {
        uri ?: return
        takePicture.launch(uri)
    }
}
