package com.zalsato.android.models

import android.net.Uri

/**
 * A picture offered by the image picker; selected while it shows its send button.
 */
data class ImageFile(
    val uri: Uri,
    var selected: Boolean = false
)
