package com.zalsato.android.managers;

import com.bumptech.glide.request.RequestOptions;

/**
 * The default request options that GlideRequests keeps: Glide's own options, as the app adds none
 * of its own.
 */
public final class GlideOptions extends RequestOptions {
}
