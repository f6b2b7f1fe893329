package com.zalsato.android.models

/**
 * Where a file to attach comes from: a new photo, the photo gallery or the documents.
 */
enum class FilePickerOptions {
    CAMERA,
    PHOTO,
    DOCUMENT
}
