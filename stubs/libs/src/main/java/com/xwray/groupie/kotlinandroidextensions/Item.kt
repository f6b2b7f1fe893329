// Stand-in for Groupie's Kotlin Android Extensions module (com.xwray.groupie.kotlinandroidextensions):
// an item whose view holder exposes the row view as containerView.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

open class GroupieViewHolder(val containerView: View) : com.xwray.groupie.GroupieViewHolder(containerView)

abstract class Item : com.xwray.groupie.Item<GroupieViewHolder>() {
    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)
}
