/*
 * Shows one suggestion of a transfer request as a list row with the member's display name, a
 * circular thumbnail avatar and a status badge. bind sets the name first, then the badge, and then
 * starts the image load into the avatar view. The badge comes from four boolean flags checked in a
 * fixed order, so when several are true the earliest wins. When none is true, the badge is hidden.
 */
package com.zalsato.android.features.my_requests.transfer

import android.view.View

import androidx.core.content.ContextCompat

import com.zalsato.android.R
import com.zalsato.android.databinding.ItemMyOfferSuggestionBinding
import com.zalsato.android.extensions.getDisplayName
import com.zalsato.android.extensions.getPictureThumbUrl
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.graphql.fragment.SuggestionFields
import com.zalsato.android.managers.ZalsatoImageLoader
import com.xwray.groupie.viewbinding.BindableItem

class OfferSuggestionItem(
    val suggestion: SuggestionFields
) : BindableItem<ItemMyOfferSuggestionBinding>() {

    override fun bind(viewBinding: ItemMyOfferSuggestionBinding, position: Int) {
        viewBinding.nameView.text = suggestion.member.simpleMemberFragment.getDisplayName()

        setupStatus(viewBinding, suggestion)

        ZalsatoImageLoader.Builder()
            .with(viewBinding.root.context)
            .loadCircle(suggestion.member.simpleMemberFragment.getPictureThumbUrl())
            .into(viewBinding.avatarImageView)
    }

    override fun getLayout(): Int = R.layout.item_my_offer_suggestion

    override fun initializeViewBinding(view: View): ItemMyOfferSuggestionBinding = ItemMyOfferSuggestionBinding.bind(view)

    /**
     * Example: a suggestion with pending false and approved true gets the green border, green text
     * and the approved label, and the declined and canceled flags are then never read.
     */
    private fun setupStatus(viewBinding: ItemMyOfferSuggestionBinding, suggestion: SuggestionFields) {
        var background = 0
        var text = 0
        var textColor = 0
        if (suggestion.pending) {
            background = R.drawable.border_secondary
            textColor = R.color.secondary_500
            text = R.string.my_requests_transfer_show_suggestions_status_pending
        } else if (suggestion.approved) {
            background = R.drawable.border_green
            textColor = R.color.green_500
            text = R.string.my_requests_transfer_show_suggestions_status_approved
        } else if (suggestion.declined) {
            background = R.drawable.border_red
            textColor = R.color.red_500
            text = R.string.my_requests_transfer_show_suggestions_status_declined
        } else if (suggestion.canceled) {
            background = R.drawable.border_yellow
            textColor = R.color.yellow_500
            text = R.string.my_requests_transfer_show_suggestions_status_canceled
        } else {
            // No known status: keep the status label hidden
            viewBinding.statusView.hide()
            // Returning here keeps the shared block below from applying the zero placeholders as
            // background, colour and text resources.
            return
        }

        viewBinding.statusView.apply {
            setBackgroundResource(background)
            setTextColor(ContextCompat.getColor(context, textColor))
            setText(text)
            // show is called on every matched branch because rows are reused. A row hidden for an
            // unknown status must become visible again when it is bound to a suggestion with a
            // known status.
            show()
        }
    }
}
