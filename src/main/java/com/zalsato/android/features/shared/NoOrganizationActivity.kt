/*
 * Shows a screen whose only action is a sign-out button, which starts SignOutActivity. Callers
 * should launch it through newIntent, which sets flags so it replaces the whole existing task.
 */
package com.zalsato.android.features.shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalsato.android.databinding.ActivityNoOrganizationBinding
import com.zalsato.android.features.onboarding.SignOutActivity

class NoOrganizationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNoOrganizationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNoOrganizationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupListeners()
    }

    private fun setupListeners() {
        binding.signOutButton.setOnClickListener { startActivity(SignOutActivity.newIntent(this)) }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, NoOrganizationActivity::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK; combined, they finish every
            // activity already in the task, so Back cannot return to any of them.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }
}
