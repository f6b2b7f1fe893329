/*
 * Shows a forced-update screen that sends the user to the store listing and leaves once a
 * refreshed session no longer reports the installed version as below the minimum. The screen is
 * started in a fresh task. onCreate sets up the views before starting the session refresh, and a
 * successful response decides whether to return to MainActivity.
 */
package com.zalsato.android.features.shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalsato.android.FlavorConfig
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.api.ResponseCallback
import com.zalsato.android.databinding.ActivityAppUpdateBinding
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.Session

class AppUpdateActivity : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, AppUpdateActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK removes every existing activity in the task, so back
                // cannot reach the screens behind this one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }

    private lateinit var binding: ActivityAppUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindListeners()
        setupViews()

        // Refresh the session and go back to the main screen once the app version is no longer below the minimum.
        Session.refresh(object : ResponseCallback<SessionQuery.Data>() {
            override fun onResponse(data: SessionQuery.Data) {
                if (!AppPreferences.getInstance().isBelowMinimumVersion()) {
                    startActivity(MainActivity.newIntent(this@AppUpdateActivity, clearTask = true))
                    finish()
                }
            }

            override fun onFailure(exception: Exception) {}
        })
    }

    private fun bindListeners() {
        binding.updateButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, FlavorConfig.playStoreUri)
            // resolveActivity returns null when no installed app can open the store link, and then
            // the tap does nothing.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    private fun setupViews() {
        val appName = getString(R.string.app_display_name)
        // subtitleTextView is nullable in the binding, so the subtitle is set only when the layout
        // has that view.
        binding.subtitleTextView?.text = getString(R.string.forced_update_subtitle, appName)
    }
}
