package com.zalsato.android.features.requests.availability

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemAvailabilityRequestBinding
import com.zalsato.android.extensions.shortLocalizedStatus
import com.zalsato.android.graphql.fragment.AvailabilityRequestFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One availability request of the managers' list: who asks, from which week, its number and
 * status. Every view is set on each bind, so a recycled row keeps nothing of the previous one.
 */
class AvailabilityRequestItem(
    val availabilityRequest: AvailabilityRequestFragment
) : BindableItem<ItemAvailabilityRequestBinding>() {

    override fun bind(viewBinding: ItemAvailabilityRequestBinding, position: Int) = with(viewBinding) {
        val context = root.context
        nameView.text = availabilityRequest.member?.profile?.fullName
        ZalsatoImageLoader.Builder()
            .with(context)
            .loadCircle(availabilityRequest.member?.profile?.pictureThumbUrl)
            .into(avatarImageView)
        dateView.text = availabilityRequest.availabilityList?.startDate?.let { DateUtils.getFullDateWithoutYear(context, it) }
        requestStatusPill.status = availabilityRequest.status

        // With index 12 and status text S this gives "12 — S"; an empty status shows just "12".
        val index = availabilityRequest.index.toString()
        val status = availabilityRequest.shortLocalizedStatus(context)
        otherInfoView.text = if (status.isNotEmpty()) "$index — $status" else index

        val commentsCount = availabilityRequest.commentsCount
        commentsContainerLayout.visibility = if (commentsCount > 0) View.VISIBLE else View.GONE
        commentsCountView.text = context.resources.getQuantityString(R.plurals.requests_comments, commentsCount, commentsCount)
        unreadDotView.visibility = if (availabilityRequest.unread == true) View.VISIBLE else View.GONE
    }

    override fun getLayout(): Int = R.layout.item_availability_request

    override fun initializeViewBinding(view: View): ItemAvailabilityRequestBinding =
        ItemAvailabilityRequestBinding.bind(view)
}
