package com.zalsato.android.extensions

import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.type.RequestOrder

/**
 * Property form of getStringVersatile (RequestOrderExtensions), for the filter pickers.
 */
val RequestOrder.stringVersatile: StringVersatile
    get() = getStringVersatile()
