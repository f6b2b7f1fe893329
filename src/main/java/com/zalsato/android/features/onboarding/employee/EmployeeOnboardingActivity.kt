package com.zalsato.android.features.onboarding.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zalsato.android.features.shared.BrowserActivity
import com.zalsato.android.utils.Extras

/**
 * The organization's onboarding pages for the user (filling in their information, requested
 * forms and documents), shown in the app's web view. The page follows from the organization and
 * the action.
 */
class EmployeeOnboardingActivity : BrowserActivity() {

    private val viewModel: EmployeeOnboardingViewModel by viewModels()

    companion object {
        fun newIntent(context: Context, organizationId: String, action: EmployeeOnboardingViewModel.Action): Intent =
            Intent(context, EmployeeOnboardingActivity::class.java)
                .putExtra(Extras.ORGANIZATION_ID, organizationId)
                .putExtra(Extras.ACTION, action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The page is set before the browser reads it.
        intent.extras?.let {
            viewModel.setDataFromExtras(it)
            intent.putExtra(Extras.URL, viewModel.url)
        }
        super.onCreate(savedInstanceState)
    }
}
