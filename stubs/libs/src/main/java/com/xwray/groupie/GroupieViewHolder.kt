// Stand-in for Groupie (com.xwray.groupie): the view holder that remembers which item it shows.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    /** The item last bound to this holder; null until bound and after being recycled. */
    var item: Item<*>? = null
        internal set

    val root: View
        get() = itemView
}
