/*
 * decorate picks a URL and a pixel size from the message, sizes the image view before the load
 * starts, and lets Glide fill it. The list width comes from AppPreferences; while it is zero, or
 * the picture has no width, the view takes the picture's own size. Both listener methods hide the
 * progress bar and return false, so Glide still handles the result or the failure as it would
 * without a listener.
 */
package com.zalsato.android.features.messenger.decorators

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ProgressBar

import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.ImageMessage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads the picture of a message (its GIF, else its first document) into an image view sized to a
 * share of the message list's width, keeping the picture's aspect ratio. The progress bar shows
 * until the picture is ready.
 */
class MessageImageDecorator {
    fun decorate(image: ImageView, progressBar: ProgressBar, context: Context, message: ImageMessage, widthRatio: Double) {
        progressBar.show()
        val embedded = message.embedded
        val document = message.documents?.firstOrNull()
        val url: String?
        val width: Int
        val height: Int
        if (embedded != null) {
            // The optimized URL and size come first, each falling back to the original on its own,
            // and a missing size becomes 0.
            url = embedded.optimizedUrl ?: embedded.url
            width = embedded.optimizedWidth ?: embedded.width ?: 0
            height = embedded.optimizedHeight ?: embedded.height ?: 0
        } else {
            url = document?.fileOptimizedUrl
            width = document?.width ?: 0
            height = document?.height ?: 0
        }

        val containerWidth = AppPreferences.getInstance().messengerListViewWidth
        val layoutParams = image.layoutParams
        // A positive width also keeps the division below from dividing by zero.
        if (containerWidth > 0 && width > 0) {
            // A 1000 px list, a 0.5 share and an 800x600 picture give 500x375.
            layoutParams.width = (containerWidth * widthRatio).toInt()
            layoutParams.height = (layoutParams.width.toDouble() * height / width).toInt()
        } else {
            // Here the view gets the picture's own pixels, which are 0 when the message carries no
            // size.
            layoutParams.width = width
            layoutParams.height = height
        }
        image.layoutParams = layoutParams

        Glide.with(context)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    progressBar.hide()
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progressBar.hide()
                    return false
                }
            })
            .into(image)
    }
}
