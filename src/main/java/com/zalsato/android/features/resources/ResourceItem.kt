/*
 * Binds one resource to a row of the list and gives the list's diff its identity and content
 * checks.
 */
package com.zalsato.android.features.resources

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemResourceBinding
import com.zalsato.android.models.Resource
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One row of the resources list: the resource's name with its number, opening the resource.
 */
class ResourceItem(
    private val resource: Resource,
    private val onResourceClickListener: (Resource) -> Unit
) : BindableItem<ItemResourceBinding>() {

    override fun getLayout(): Int = R.layout.item_resource

    override fun initializeViewBinding(view: View): ItemResourceBinding = ItemResourceBinding.bind(view)

    override fun bind(viewBinding: ItemResourceBinding, position: Int) {
        viewBinding.resourceName.text = resource.fullName
        // Hands back the resource the item was built with.
        viewBinding.root.setOnClickListener { onResourceClickListener(resource) }
    }

    /**
     * Rows match by id, so a reloaded resource keeps its row; hasSameContentAs then compares the
     * whole resource to decide whether the row is bound again.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is ResourceItem && other.resource.id == resource.id

    override fun hasSameContentAs(other: Item<*>): Boolean = other is ResourceItem && other.resource == resource
}
