/*
 * Binds one member request into a list row, as a Groupie item built on view binding. bind acts
 * only when the request carries its common OnRequest part: it first resets the optional views,
 * then branches on requestType() to fill in the transfer or open-shift details (time, person, type
 * icon and label, site, position), and finally fills in the number, status pill and unread dot
 * shared by both kinds. The mutable showAsRead flag can hide the unread dot whatever the server
 * says.
 */
package com.zalsato.android.features.my_requests

import android.content.Context
import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemMyRequestBinding
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.extensions.requestType
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.timeSpannable
import com.zalsato.android.graphql.fragment.MemberRequestFragment
import com.zalsato.android.graphql.fragment.MemberRequestFragment.OnMemberOpenShiftRequest
import com.zalsato.android.graphql.fragment.MemberRequestFragment.OnMemberTransferRequest
import com.zalsato.android.graphql.fragment.MemberRequestFragment.OnRequest
import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.models.Session
import com.xwray.groupie.viewbinding.BindableItem

class MyRequestItem(
    val memberRequestFragment: MemberRequestFragment,
    var showAsRead: Boolean? = null,
    var organizationDayStartAndDayEndSameDay: Boolean = false
) : BindableItem<ItemMyRequestBinding>() {

    override fun bind(viewBinding: ItemMyRequestBinding, position: Int) {
        // If onRequest is null nothing is written, so the row keeps whatever an earlier bind left
        // in it.
        memberRequestFragment.onRequest?.let {
            // The optional views must be reset before the type branch, because later steps only
            // ever call show on them and a reused row would otherwise keep them.
            resetViews(viewBinding)
            // Any type other than TRANSFER or OPEN_SHIFT throws IllegalStateException through
            // error(). A matching type whose own fragment is null skips its details but still
            // reaches setupCommon.
            when (memberRequestFragment.requestType()) {
                MyRequestType.TRANSFER -> memberRequestFragment.onMemberTransferRequest?.let {
                    setupTransferRequest(
                        viewBinding,
                        viewBinding.root.context,
                        it
                    )
                }
                MyRequestType.OPEN_SHIFT -> memberRequestFragment.onMemberOpenShiftRequest?.let {
                    setupOpenShiftRequest(
                        viewBinding,
                        viewBinding.root.context,
                        it
                    )
                }
                else -> error("Unsupported item type")
            }
            setupCommon(viewBinding, it)
        }
    }

    override fun getLayout(): Int = R.layout.item_my_request

    override fun initializeViewBinding(view: View): ItemMyRequestBinding {
        return ItemMyRequestBinding.bind(view)
    }

    /**
     * Fills a transfer row with the other member's name and avatar, taken from the request's
     * member, rather than those of the signed-in user.
     */
    private fun setupTransferRequest(
        viewBinding: ItemMyRequestBinding,
        context: Context,
        onMemberTransferRequest: OnMemberTransferRequest
    ) {
        viewBinding.startView.text = onMemberTransferRequest.timeSpannable(
            context,
            Session.currentMemberComputeInDays
        )
        with(onMemberTransferRequest.member.simpleMemberFragment) {
            setupNameAndAvatar(viewBinding, displayName, pictureThumbUrl)
        }
        // Offer and swap each get their own icon and label. Any other sub-type sets neither, so
        // this bind leaves the type views as they were.
        when (onMemberTransferRequest.subType) {
            TransferRequestSubType.offer -> {
                setupType(
                    viewBinding,
                    R.drawable.ic_offer_full,
                    R.string.my_requests_transfer_sub_type_offer
                )
            }
            TransferRequestSubType.swap -> {
                setupType(
                    viewBinding,
                    R.drawable.ic_swap_full,
                    R.string.my_requests_transfer_sub_type_swap
                )
            }
            else -> { }
        }
        setupSite(viewBinding, onMemberTransferRequest.shift.requestShiftFragment)
        setupPosition(viewBinding, onMemberTransferRequest.shift.requestShiftFragment)
    }

    /**
     * An open-shift request is shown under the signed-in user's own name and avatar, read from
     * Session. If there is no user or profile, those views are not set.
     */
    private fun setupOpenShiftRequest(
        viewBinding: ItemMyRequestBinding,
        context: Context,
        onMemberOpenShiftRequest: OnMemberOpenShiftRequest
    ) {
        viewBinding.startView.text = onMemberOpenShiftRequest.timeSpannable(
            context,
            Session.currentMemberComputeInDays
        )
        Session.user?.profile?.let {
            setupNameAndAvatar(
                viewBinding,
                it.profileFragment.displayName,
                it.profileFragment.pictureThumbUrl
            )
        }
        setupType(viewBinding, R.drawable.ic_open_shift, R.string.my_requests_types_open_shift)
        setupSite(viewBinding, onMemberOpenShiftRequest.shift.requestShiftFragment)
        setupPosition(viewBinding, onMemberOpenShiftRequest.shift.requestShiftFragment)
    }

    private fun setupCommon(viewBinding: ItemMyRequestBinding, onRequest: OnRequest) {
        setupRequestNumber(viewBinding, onRequest)
        setupRequestStatus(viewBinding, onRequest)
        setupUnread(viewBinding, onRequest)
    }

    private fun setupRequestNumber(viewBinding: ItemMyRequestBinding, onRequest: OnRequest) {
        viewBinding.numberTextView.text = onRequest.index.toString()
    }

    private fun setupRequestStatus(viewBinding: ItemMyRequestBinding, onRequest: OnRequest) {
        viewBinding.requestStatusPill.status = onRequest.status
    }

    private fun setupType(viewBinding: ItemMyRequestBinding, imgRes: Int, type: Int) {
        viewBinding.typeImageView.setImageResource(imgRes)
        viewBinding.typeTextView.text = viewBinding.root.context.getString(type)
    }

    /**
     * The dot is hidden when unread is exactly false or when showAsRead is true. For example,
     * unread = null with showAsRead = null shows the dot, while unread = true with showAsRead =
     * true hides it.
     */
    private fun setupUnread(viewBinding: ItemMyRequestBinding, onRequest: OnRequest) {
        viewBinding.unreadDotView.visibility =
            if (onRequest.unread == false || showAsRead == true) View.GONE else View.VISIBLE
    }

    private fun setupNameAndAvatar(
        viewBinding: ItemMyRequestBinding,
        fullName: String?,
        pictureThumbUrl: String?
    ) {
        viewBinding.fullNameView.text = fullName
        ZalsatoImageLoader.Builder()
            .with(viewBinding.root.context)
            .loadCircle(pictureThumbUrl)
            .into(viewBinding.avatarImageView)
    }

    /**
     * The site name appears only when the organization has more than one site. With sitesCount = 1
     * the location views stay as resetViews left them.
     */
    private fun setupSite(viewBinding: ItemMyRequestBinding, shift: RequestShiftFragment) {
        if (shift.organization.sitesCount > 1) {
            viewBinding.locationTextView.text = shift.site.name
            viewBinding.locationImageView.show()
            viewBinding.locationTextView.show()
        }
    }

    /**
     * With a named sub-position the text becomes "position (sub)". For example, "Cashier" and
     * "Evening" give "Cashier (Evening)". Without one, only the position name is used. Both
     * branches show the icon and text.
     */
    private fun setupPosition(viewBinding: ItemMyRequestBinding, shift: RequestShiftFragment) {
        val subPosition = shift.subPosition
        if (subPosition?.name != null) {
            viewBinding.positionTextView.text = String.format(
                "%s (%s)",
                shift.position.name,
                subPosition.name
            )
            viewBinding.positionImageView.show()
            viewBinding.positionTextView.show()
        } else {
            viewBinding.positionTextView.text = shift.position.name
            viewBinding.positionImageView.show()
            viewBinding.positionTextView.show()
        }
    }

    /**
     * The comments badge is included here, but no other part of this item calls show on it.
     */
    private fun resetViews(viewBinding: ItemMyRequestBinding) {
        viewBinding.commentsBadge.hide()
        viewBinding.positionImageView.hide()
        viewBinding.positionTextView.hide()
        viewBinding.locationImageView.hide()
        viewBinding.locationTextView.hide()
    }
}
