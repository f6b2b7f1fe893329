package com.zalsato.android.extensions

import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

fun RemoteViews.show(@IdRes viewId: Int) =
    setViewVisibility(viewId, View.VISIBLE)

/**
 * GONE by default releases the layout space; pass persist = true to keep it.
 */
fun RemoteViews.hide(@IdRes viewId: Int, persist: Boolean = false) =
    setViewVisibility(viewId, if (persist) View.INVISIBLE else View.GONE)

/**
 * The View method is called by this name on the remote side, so the string must match exactly.
 */
fun RemoteViews.setBackgroundResource(@IdRes viewId: Int, @DrawableRes srcId: Int) =
    setInt(viewId, "setBackgroundResource", srcId)
