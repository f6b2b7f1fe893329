package com.zalsato.android.utils

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * A screen that downloads files delegates to DownloadDelegate: register it while the fragment is
 * created, then call download.
 */
interface DownloadDelegateInterface {
    var requestPermission: ActivityResultLauncher<String>?

    fun register(fragment: Fragment, mainContainer: View, finishActivityAfterDownloadStarts: Boolean)

    fun download(url: String, fileName: String)
}
