/*
 * Hosts NotificationsCenterFragment in a container without a toolbar, since the fragment supplies
 * its own. That toolbar's back button calls onBackPressed here when the fragment has no close
 * listener.
 */
package com.zalsato.android.features.notifications_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.features.shared.BaseActivity

/**
 * Hosts the notifications centre, opened from the dashboard's bell.
 */
class NotificationsCenterActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, NotificationsCenterActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            showFragment(NotificationsCenterFragment.newInstance())
        }
    }

    /**
     * Runs the base back handling, then finishActivityFromLeft.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromLeft()
    }
}
