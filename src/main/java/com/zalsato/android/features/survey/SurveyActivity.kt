package com.zalsato.android.features.survey

import android.content.Context
import android.content.Intent
import com.zalsato.android.R
import com.zalsato.android.features.shared.BrowserActivity
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.BrowserConfigurationParams

/**
 * An HR survey of the organization, answered on its page of the web app, as the survey's
 * notification opens it.
 */
class SurveyActivity : BrowserActivity() {

    companion object {
        fun newIntent(context: Context, organizationId: String, hrSurveyId: String): Intent =
            putExtras(
                Intent(context, SurveyActivity::class.java),
                "${ZalsatoApiClient.BASE_URL}o/$organizationId/hr-surveys/$hrSurveyId",
                context.getString(R.string.profile_menu_survey),
                BrowserConfigurationParams()
            )
    }
}
