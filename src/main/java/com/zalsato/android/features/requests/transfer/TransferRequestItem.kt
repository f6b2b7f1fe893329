/*
 * Fills one item_transfer_request row from a TransferRequestFragment through Groupie view binding.
 * getLayout and initializeViewBinding tie the item to that layout, and bind reads the request's
 * member and shift fragments into it.
 */
package com.zalsato.android.features.requests.transfer

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemTransferRequestBinding
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.extensions.shiftTimeSpannable
import com.zalsato.android.extensions.shortLocalizedStatus
import com.zalsato.android.graphql.fragment.TransferRequestFragment
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.managers.ZalsatoImageLoader
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One transfer request of the managers' list: the member who gives the shift away (an offer) or
 * trades it (a swap), the shift, its number and status. Every view is set on each bind.
 */
class TransferRequestItem(
    val transferRequest: TransferRequestFragment
) : BindableItem<ItemTransferRequestBinding>() {

    /**
     * All fields are written on every call, so a recycled row keeps nothing from the request it
     * showed before.
     */
    override fun bind(viewBinding: ItemTransferRequestBinding, position: Int) = with(viewBinding) {
        val context = root.context
        val member = transferRequest.member.simpleMemberFragment
        val shift = transferRequest.shift.requestShiftFragment
        fullNameView.text = member.displayName
        // The member's thumbnail is loaded as a circle into the avatar view.
        ZalsatoImageLoader.Builder()
            .with(context)
            .loadCircle(member.pictureThumbUrl)
            .into(avatarImageView)
        // Any subtype other than swap shows the offer icon.
        subTypeImageView.setImageResource(
            if (transferRequest.subType == TransferRequestSubType.swap) R.drawable.ic_swap_full else R.drawable.ic_offer_full
        )
        timeView.text = shiftTimeSpannable(
            context, shift.startAt, shift.endAt, shift.shouldHideEndAt, true, shift.computeInDays, shift.dayRatio, false, true, true,
        )
        siteView.text = shift.site.name
        positionView.text = shift.position.name
        requestStatusPill.status = transferRequest.status

        val index = transferRequest.index.toString()
        val status = transferRequest.shortLocalizedStatus(context)
        // For example, index 12 with a non-empty short status reads "12 — <status>"; an empty
        // status leaves just "12".
        otherInfoView.text = if (status.isNotEmpty()) "$index — $status" else index
        // unread is nullable, and null counts as read. GONE rather than INVISIBLE also frees the
        // dot's space.
        unreadDotView.visibility = if (transferRequest.unread == true) View.VISIBLE else View.GONE
    }

    override fun getLayout(): Int = R.layout.item_transfer_request

    override fun initializeViewBinding(view: View): ItemTransferRequestBinding =
        ItemTransferRequestBinding.bind(view)
}
