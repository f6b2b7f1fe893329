/*
 * Hosts ProfileMenuFragment in a container without a toolbar, since the fragment draws its own.
 * The fragment's toolbar back button calls this activity's onBackPressed, so both back paths end
 * in finishActivityFromLeft.
 */
package com.zalsato.android.features.navigation_menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.features.shared.BaseActivity

/**
 * Hosts the user's menu, opened from the dashboard's picture.
 */
class ProfileMenuActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ProfileMenuActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, and adding another would stack a second menu over it.
        if (savedInstanceState == null) {
            showFragment(ProfileMenuFragment.newInstance())
        }
    }

    /**
     * Runs the base back handling first, then finishActivityFromLeft.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromLeft()
    }
}
