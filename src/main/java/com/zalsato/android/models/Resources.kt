package com.zalsato.android.models

/**
 * One page of the organization's resources; resources may be null, so callers must handle a
 * missing list.
 */
data class Resources(val resources: ArrayList<Resource>?, val meta: Paginable.Meta) : Paginable()
