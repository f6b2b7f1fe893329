package com.zalsato.android

import android.net.Uri
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent

/**
 * Settings of the app's single build flavor: its store page, the optional About and Share menu
 * items, and the support articles that screens open.
 */
object FlavorConfig {
    val playStoreUri: Uri = Uri.parse("market://details?id=com.zalsato.android")

    val isShareMenuItemEnabled = true

    /** This flavor has no About page, so the menu item stays hidden. */
    fun aboutMenuItemUrl(languageCode: String?): String? = null

    enum class IntercomArticle(private val articleId: String) {
        MultiFactorAuthentication("multi-factor-authentication");

        fun presentContent() {
            Intercom.client().presentContent(IntercomContent.Article(articleId))
        }
    }
}
