package com.zalsato.android.features.kudos

import android.content.Context
import android.content.Intent
import com.zalsato.android.R
import com.zalsato.android.features.shared.BrowserActivity
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.BrowserConfigurationParams

/**
 * The organization's kudos (high fives), a page of the backend shown in the app's browser screen.
 * It opens on the kudos the member received when asked to, as from an unread-kudos badge or a
 * kudo-received notification.
 */
class KudosActivity : BrowserActivity() {
    companion object {
        fun newIntent(context: Context, organizationId: String, showReceivedKudos: Boolean = false): Intent {
            val route = if (showReceivedKudos) "kudos?tab=received" else "kudos"
            return putExtras(
                Intent(context, KudosActivity::class.java),
                url = "${ZalsatoApiClient.BASE_URL}o/${organizationId}/${route}",
                title = context.getString(R.string.navigation_drawer_kudos),
                params = BrowserConfigurationParams()
            )
        }
    }
}
