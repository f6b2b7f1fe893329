/*
 * Hosts the password settings screen by inflating a plain fragment container layout and placing a
 * PasswordSettingsFragment in it, which holds all of the screen's behaviour. Callers build the
 * launch intent through newIntent. Going back runs the default back handling first, then
 * finishActivityFromTop.
 */
package com.zalsato.android.features.password_settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity

class PasswordSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PasswordSettingsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and replacing it again would discard that fragment's restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.fragment_container_view,
                PasswordSettingsFragment.newInstance(),
                PasswordSettingsFragment::class.java.toString()
            ).commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromTop()
    }

}
