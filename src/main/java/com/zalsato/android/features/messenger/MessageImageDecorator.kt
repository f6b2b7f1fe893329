/*
 * Sizes and loads the picture of an image message. An embedded preview supplies the dimensions and
 * optimized URL when present; otherwise the first document supplies the dimensions and the
 * message's imageUrl is used. The spinner is shown before the Glide request, and the listener
 * hides it on both success and failure. Returning false lets Glide still place the result or error
 * on the view. containerWidth is read from preferences only once, at construction.
 */
package com.zalsato.android.features.messenger

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.Message
import com.zalsato.android.models.Session
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class MessageImageDecorator(private val itemView: View) {

    private var isOutgoing = false
    /**
     * A value of zero or less means no list width is known, which makes setImageViewSize fall back
     * to the raw image dimensions.
     */
    private var containerWidth: Int = AppPreferences.getInstance().messengerListViewWidth

    fun decorate(message: Message) {
        isOutgoing = Session.getMemberByOrganizationId(message.organizationId)?.id == message.memberId

        val image = itemView.findViewById<ImageView>(R.id.image)
        val progressBarImageLoading = itemView.findViewById<ProgressBar>(R.id.progress_bar_image_loading)
        progressBarImageLoading?.show()

        // Handle dimensions
        var imageUrl: String? = null

        if (message.embedded != null) {
            // Embedded image
            message.embedded?.let {
                // Optimized dimensions win; otherwise the original width and height must be
                // non-null, or the !! throws.
                val width = it.optimizedWidth ?: it.width!!
                val height = it.optimizedHeight ?: it.height!!
                setImageViewSize(image, width.toInt(), height.toInt())
                imageUrl = it.optimizedUrl
            }
        } else {
            // Standalone image
            message.documents?.getOrNull(0)?.let {
                val width = it.width
                val height = it.height
                setImageViewSize(image, width, height)
                imageUrl = message.imageUrl
            }
        }

        Glide.with(itemView.context)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    progressBarImageLoading.hide()
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progressBarImageLoading.hide()
                    return false
                }
            })
            .into(image)
    }

    /**
     * Scales the image to half the container width while keeping its aspect ratio. With
     * containerWidth 1080 and a 800x600 image, width becomes 540 and height becomes 540*600/800 =
     * 405.
     */
    private fun setImageViewSize(
        image: ImageView,
        width: Int,
        height: Int
    ) {
        val layoutParams: ViewGroup.LayoutParams = image.layoutParams

        layoutParams.apply {
            if (containerWidth > 0) {
                val maxWidth = containerWidth / 2
                this.width = maxWidth
                this.height = ((maxWidth * height).toDouble() / width).toInt()
            } else {
                this.width = width
                this.height = height
            }
        }

        // Reassigning layoutParams makes the view request a new layout, so the changed size takes
        // effect.
        image.layoutParams = layoutParams
    }
}
