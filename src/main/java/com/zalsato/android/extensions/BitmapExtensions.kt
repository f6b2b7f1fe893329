package com.zalsato.android.extensions

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.IOException
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Scales the image down, keeping its proportions, so its longer side is at most [maxSize] pixels;
 * a smaller image is returned as is.
 */
fun Bitmap.resize(maxSize: Int = 1920): Bitmap {
    val longerSide = max(width, height)
    if (longerSide <= maxSize) return this
    val ratio = maxSize.toFloat() / longerSide
    return Bitmap.createScaledBitmap(this, (width * ratio).roundToInt(), (height * ratio).roundToInt(), true)
}

/**
 * Turns the pixels upright as the camera's orientation tag in the file at [path] says; without a
 * readable tag the image is returned as is.
 */
fun Bitmap.rotateIfNeeded(path: String): Bitmap {
    val orientation = try {
        ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    } catch (exception: IOException) {
        ExifInterface.ORIENTATION_NORMAL
    }
    val degrees = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> return this
    }
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
