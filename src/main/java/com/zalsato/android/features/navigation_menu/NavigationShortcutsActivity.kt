/*
 * Shows NavigationShortcutsFragment full screen for the organization id passed in the launch
 * intent, which newIntent builds. The fragment is added only on first creation. Back runs the top
 * exit transition before the default back handling.
 */
package com.zalsato.android.features.navigation_menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

class NavigationShortcutsActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityBinding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        // Without extras the activity stays open with an empty container.
        val extras = intent.extras ?: return
        // Throws if the extras lack an organization id.
        val organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            showFragment(NavigationShortcutsFragment.newInstance(organizationId))
        }
    }

    override fun onBackPressed() {
        finishActivityFromTop(this)
        super.onBackPressed()
    }

    companion object {
        fun newIntent(context: Context, organizationId: String): Intent {
            val intent = Intent(context, NavigationShortcutsActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            return intent
        }
    }

}
