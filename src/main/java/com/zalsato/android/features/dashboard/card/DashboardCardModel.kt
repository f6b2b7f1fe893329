package com.zalsato.android.features.dashboard.card

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalsato.android.graphql.fragment.MobileCardDismissableFragment
import com.zalsato.android.graphql.fragment.MobileCardFragment

/**
 * One card of the member's dashboard (alert, to-do, first step or other option) as the server
 * describes it. A dismissable card is remembered by fullId once dismissed, so the same content
 * does not come back while a new content of the same card does.
 */
data class DashboardCardModel(
    val id: String,
    val contentId: String? = null,
    val title: String?,
    val subtitle: String?,
    val assetUrl: String?,
    val dismissable: String? = null,
    val startColor: String?,
    val endColor: String?,
    val route: String?,
    val url: String?
) {
    val fullId: String
        get() = if (contentId.isNullOrEmpty()) id else "${id}_$contentId"

    val isDismissable: Boolean
        get() = !dismissable.isNullOrEmpty()

    val hasAction: Boolean
        get() = !url.isNullOrEmpty()

    /**
     * Opens the card's link; a card without one does nothing.
     */
    fun open(context: Context) {
        val url = url?.takeIf { it.isNotEmpty() } ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    companion object {
        fun from(fragment: MobileCardDismissableFragment) = DashboardCardModel(
            id = fragment.id,
            contentId = fragment.contentId,
            title = fragment.title,
            subtitle = fragment.subtitle,
            assetUrl = fragment.assetUrl,
            dismissable = fragment.dismissable,
            startColor = fragment.startColor,
            endColor = fragment.endColor,
            route = fragment.route,
            url = fragment.url
        )

        fun from(fragment: MobileCardFragment) = DashboardCardModel(
            id = fragment.id,
            title = fragment.title,
            subtitle = fragment.subtitle,
            assetUrl = fragment.assetUrl,
            startColor = fragment.startColor,
            endColor = fragment.endColor,
            route = fragment.route,
            url = fragment.url
        )
    }
}
