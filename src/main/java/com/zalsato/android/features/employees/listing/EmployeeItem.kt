/*
 * Renders one member as a list row, putting the profile's display name and a circular thumbnail
 * into the item_employee layout through view binding. simpleMemberFragment is public so that the
 * list's click listener can read the member id from a tapped row.
 */
package com.zalsato.android.features.employees.listing

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemEmployeeBinding
import com.zalsato.android.extensions.getDisplayName
import com.zalsato.android.extensions.getPictureThumbUrl
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Groupie row for one member of the employees list: the member's picture and display name.
 */
class EmployeeItem(
    val simpleMemberFragment: SimpleMemberFragment
) : BindableItem<ItemEmployeeBinding>() {

    /**
     * Groupie calls bind whenever a row is shown or recycled, so the name and the picture are set
     * again each time and a reused row never keeps the previous member's data.
     */
    override fun bind(viewBinding: ItemEmployeeBinding, position: Int) {
        val profile = simpleMemberFragment.simpleMemberProfileFragment
        viewBinding.employeeNameTextView.text = profile.getDisplayName()

        ZalsatoImageLoader.Builder()
            .with(viewBinding.root.context)
            .loadCircle(profile.getPictureThumbUrl())
            .into(viewBinding.employeeAvatarView)
    }

    override fun getLayout(): Int = R.layout.item_employee

    override fun initializeViewBinding(view: View): ItemEmployeeBinding = ItemEmployeeBinding.bind(view)
}
