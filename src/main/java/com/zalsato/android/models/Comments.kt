package com.zalsato.android.models

/**
 * One page of comments; comments may be null, so callers must handle a missing list.
 */
data class Comments(val comments: ArrayList<Comment>?, val meta: Paginable.Meta) : Paginable()
