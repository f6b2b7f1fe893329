package com.zalsato.android.features.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsato.android.ProfileFragment
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity

/**
 * Hosts the user's profile form full-screen. The fragment draws its own toolbar.
 */
class ProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ProfileActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the fragment manager restores the form with its edits.
        if (savedInstanceState == null) {
            showFragment(ProfileFragment.newInstance())
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromTop()
    }
}
