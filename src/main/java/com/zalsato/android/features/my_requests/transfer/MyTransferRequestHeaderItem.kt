/*
 * Renders the header row of a transfer request's detail list as a Groupie view-binding item. bind
 * fills a shift card, the HTML justification and two status lines from one request fragment.
 * isSameAs treats any two header items as the same row, so the list updates it in place.
 * hasSameContentAs compares only the request, so a change in currentUserIsRequester or
 * approvedSuggestionsCount alone does not cause a rebind.
 */
package com.zalsato.android.features.my_requests.transfer

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.zalsato.android.R
import com.zalsato.android.databinding.ItemShowMyTransferRequestHeaderBinding
import com.zalsato.android.extensions.localized
import com.zalsato.android.extensions.colorRes
import com.zalsato.android.extensions.myRequestLocalizedStatus
import com.zalsato.android.extensions.getDisplayName
import com.zalsato.android.graphql.fragment.MyTransferRequestFragment
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.TextUtils
import com.zalsato.android.views.design_system.shift_card.ShiftCardOptions
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class MyTransferRequestHeaderItem(
    val request: MyTransferRequestFragment,
    val currentUserIsRequester: Boolean,
    val approvedSuggestionsCount: Int
) : BindableItem<ItemShowMyTransferRequestHeaderBinding>() {

    override fun bind(viewBinding: ItemShowMyTransferRequestHeaderBinding, position: Int) {
        setupShiftCard(viewBinding)
        setupJustification(viewBinding)
        setupStatus(viewBinding)
    }

    override fun getLayout(): Int = R.layout.item_show_my_transfer_request_header

    override fun initializeViewBinding(view: View): ItemShowMyTransferRequestHeaderBinding = ItemShowMyTransferRequestHeaderBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean {
        return other is MyTransferRequestHeaderItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is MyTransferRequestHeaderItem
            && other.request == request
    }

    private fun setupShiftCard(viewBinding: ItemShowMyTransferRequestHeaderBinding) {
        val shiftCardViewModel = ShiftCardViewModelFactory.create(
            viewBinding.root.context,
            request.shift.requestShiftFragment,
            request.shift.member?.simpleMemberFragment
        )
        viewBinding.shiftCardView.configure(shiftCardViewModel, ShiftCardOptions())
    }

    private fun setupJustification(viewBinding: ItemShowMyTransferRequestHeaderBinding) {
        viewBinding.textJustification.apply {
            val imageGetter = HtmlHttpImageGetter(this)
            // Images in the justification HTML are loaded by this getter and compressed at quality
            // 75 before they are shown.
            imageGetter.enableCompressImage(true, 75)
            setHtml(request.justification, imageGetter)
            // Reads back the text that setHtml produced and trims its trailing whitespace, so
            // trailing blank lines from the HTML add no empty space below the text.
            text = TextUtils.trimTrailingWhitespace(text)
        }
    }

    private fun setupStatus(viewBinding: ItemShowMyTransferRequestHeaderBinding) {
        // Example: a pending request with approvedSuggestionsCount 2 shows the pending-supervisor
        // string. A pending request with 0, or any other status, shows the status's own localized
        // label. The colour set below always comes from request.status, whichever label was
        // chosen.
        if (request.status == RequestStatus.pending && approvedSuggestionsCount > 0) {
            viewBinding.textStatus.text = viewBinding.root.context.getString(R.string.my_requests_status_pending_supervisor)
        } else {
            viewBinding.textStatus.text = request.status.localized(viewBinding.root.context)
        }
        viewBinding.textStatus.setTextColor(ContextCompat.getColor(viewBinding.root.context, request.status.colorRes()))

        val context = viewBinding.root.context
        val localizedStatus = getLocalizedStatus(context)
        // A null result from getLocalizedStatus, as for a status with no branch there, is passed
        // as an empty string, so the sent-on line then shows only the request index.
        viewBinding.textSentOn.text = viewBinding.root.context.getString(
            R.string.my_requests_transfer_sent_on,
            request.index,
            localizedStatus ?: "",
        )
    }

    /**
     * Most branches pass the acting member's display name, which may be null, and the matching
     * timestamp to myRequestLocalizedStatus. Expired passes neither, pending and filled pass only
     * a date, and unlisted statuses leave the result null.
     */
    private fun getLocalizedStatus(context: Context): String? {
        var details: String? = null
        when (request.status) {
            RequestStatus.pending -> {
                details = myRequestLocalizedStatus(context, request.status, date = request.createdAt)
            }
            RequestStatus.approved -> {
                details = request.approver?.simpleMemberProfileFragment?.getDisplayName()
                details = myRequestLocalizedStatus(context, request.status, details, request.approvedAt)
            }
            RequestStatus.declined -> {
                details = request.decliner?.simpleMemberProfileFragment?.getDisplayName()
                details = myRequestLocalizedStatus(context, request.status, details, request.declinedAt)
            }
            RequestStatus.canceled -> {
                details = request.canceler?.simpleMemberProfileFragment?.getDisplayName()
                details = myRequestLocalizedStatus(context, request.status, details, request.canceledAt)
            }
            RequestStatus.expired -> {
                details = myRequestLocalizedStatus(context, request.status)
            }
            RequestStatus.filled -> {
                details = myRequestLocalizedStatus(context, request.status, date = request.approvedAt)
            }
            else -> {}
        }
        // Checks the separate pending flag, not the status enum. For a viewer who is not the
        // requester, it replaces whatever the when block built with a received-on text that uses
        // the medium date and time of createdAt.
        if (request.pending) {
            if (!currentUserIsRequester) {
                val format = context.getString(R.string.my_requests_status_pending_info_received)
                details = String.format(
                    format,
                    DateUtils.getMediumDateTime(context, request.createdAt)
                )
            }
        }
        return details
    }
}
