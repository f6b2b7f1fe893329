package com.zalsato.android.managers

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Loads remote or local images into image views through Glide. A builder is bound to a context or
 * a fragment with [Builder.with] (a fragment ties the request to its lifecycle), and each load
 * returns the Glide request, so callers can still add a listener or a transformation before
 * calling into().
 */
class ZalsatoImageLoader private constructor() {

    class Builder {
        private var requestManager: RequestManager? = null

        fun with(context: Context): Builder {
            requestManager = Glide.with(context)
            return this
        }

        fun with(fragment: Fragment): Builder {
            requestManager = Glide.with(fragment)
            return this
        }

        /**
         * A null url clears the target image view when the request is applied.
         */
        fun load(url: String?): RequestBuilder<Drawable> {
            return requireRequestManager().load(url)
        }

        fun load(uri: Uri?): RequestBuilder<Drawable> {
            return requireRequestManager().load(uri)
        }

        /**
         * Loads the image cropped to a circle, as avatars are shown.
         */
        fun loadCircle(url: String?): RequestBuilder<Drawable> {
            return load(url).circleCrop()
        }

        private fun requireRequestManager(): RequestManager {
            return checkNotNull(requestManager) { "with() must be called before loading an image" }
        }
    }
}
