/*
 * Ties each picker choice to the photo picker's media filter, which both picker delegates send
 * with their launch request.
 */
package com.zalsato.android.utils.media_picker

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

/**
 * What the system photo picker offers.
 */
enum class MediaType(val visualMediaType: PickVisualMedia.VisualMediaType) {
    ImageOnly(PickVisualMedia.ImageOnly),
    ImageAndVideo(PickVisualMedia.ImageAndVideo),
}
