package com.zalsato.android.utils

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalsato.android.R
import com.zalsato.android.managers.AppPreferences

/**
 * Downloads a file of the API into the public Downloads folder through the system's download
 * manager (which shows the progress notification), sending the member's API key like every API
 * call. Before Android 10, writing there needs the storage permission: it is asked for first and
 * the download starts once granted.
 */
class DownloadDelegate : DownloadDelegateInterface {

    override var requestPermission: ActivityResultLauncher<String>? = null

    private var fragment: Fragment? = null
    private var mainContainer: View? = null
    private var finishActivityAfterDownloadStarts = false
    private var pendingDownload: Pair<String, String>? = null

    /**
     * Must run before the fragment is started (e.g. in onCreateView), as it registers for the
     * permission result.
     */
    override fun register(fragment: Fragment, mainContainer: View, finishActivityAfterDownloadStarts: Boolean) {
        this.fragment = fragment
        this.mainContainer = mainContainer
        this.finishActivityAfterDownloadStarts = finishActivityAfterDownloadStarts
        if (requestPermission == null) {
            requestPermission = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                val download = pendingDownload
                pendingDownload = null
                if (granted && download != null) {
                    startDownload(download.first, download.second)
                }
            }
        }
    }

    override fun download(url: String, fileName: String) {
        val context = fragment?.context ?: return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            pendingDownload = url to fileName
            requestPermission?.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        startDownload(url, fileName)
    }

    private fun startDownload(url: String, fileName: String) {
        val fragment = fragment ?: return
        val context = fragment.context ?: return
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        AppPreferences.getInstance().apiKey?.takeIf { it.isNotEmpty() }?.let {
            request.addRequestHeader("X-Authorization-Token", it)
        }
        request.addRequestHeader("User-Agent", Utils.userAgent())

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        if (downloadManager == null) {
            mainContainer?.let { SnackbarShop.serveMaterialServerError(context, it) }
            return
        }
        downloadManager.enqueue(request)

        val message = context.getString(R.string.documents_downloading_file)
        if (finishActivityAfterDownloadStarts) {
            // The activity's screen is going away: the message goes with the next one.
            SnackbarShop.serveSuccess(context, message)
            fragment.activity?.finish()
        } else {
            mainContainer?.let { SnackbarShop.serveMaterialSuccess(context, it, message) } ?: SnackbarShop.serveSuccess(context, message)
        }
    }
}
