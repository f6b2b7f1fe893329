/*
 * Produces a resized, orientation-corrected PNG copy of an image file in the app cache directory
 * and returns non-image files unchanged. The decoded bitmap is scaled by resize, rotated by
 * rotateIfNeeded using the source path, compressed into memory, and then written to a cache file
 * that has the same name as the source.
 */
package com.zalsato.android.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zalsato.android.R
import com.zalsato.android.utils.FileUtils
import com.zalsato.android.utils.SnackbarShop
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun File.resizeFileImage(context: Context) : File {
    if (!FileUtils.isImage(this)) return this

    // Resize & Rotate image
    val bitmap = BitmapFactory.decodeFile(this.path)
    val resizedBitmap = bitmap.resize()
    val rotatedBitmap = resizedBitmap.rotateIfNeeded(this.path)

    val outStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 90 does not change the output.
    rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream)

    // A cache file with the same name is reused, and opening the FileOutputStream truncates its
    // old contents.
    val resizedImage = File(context.cacheDir.toString() + File.separator + this.name)
    var fileOutputStream: FileOutputStream? = null

    try {
        if (!resizedImage.exists()) {
            resizedImage.createNewFile()
        }

        fileOutputStream = FileOutputStream(resizedImage)

        fileOutputStream.write(outStream.toByteArray())
    } catch (exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        SnackbarShop.serveError(context, context.getString(R.string.status_server_error))
    } finally {
        // The stream is closed only if it was opened, and a close error gets the same report and
        // snackbar.
        fileOutputStream?.let {
            try {
                it.close()
            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                SnackbarShop.serveError(context, context.getString(R.string.status_server_error))
            }
        }
    }

    return resizedImage
}
