/*
 * Hosts InvitationsFragment in a container without a toolbar, and leaves with a slide-from-top
 * transition on back press.
 */
package com.zalsato.android.features.onboarding.invitations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity

class InvitationsActivity : BaseActivity() {
    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Adds the fragment only on a fresh start. After recreation, the fragment manager restores
        // the one tagged with the class name, so no duplicate is added.
        if (savedInstanceState == null) {
            val fragment = InvitationsFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, fragment, InvitationsFragment::class.java.toString())
                .commit()
        }
    }

    override fun onStart() {
        // Calls onStartWithoutEnsureLogged instead of super.onStart, so BaseActivity's own onStart
        // override does not run from here.
        super.onStartWithoutEnsureLogged()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling on every back press.
        finishActivityFromTop()
    }

    companion object {
        /**
         * The intent carries no extras, and onCreate reads none.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, InvitationsActivity::class.java)
        }
    }
}
