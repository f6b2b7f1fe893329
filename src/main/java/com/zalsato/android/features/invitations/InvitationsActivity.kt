/*
 * Hosts InvitationsFragment in a toolbar-less container layout and offers an intent for launching
 * the screen.
 */
package com.zalsato.android.features.invitations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsato.android.R
import com.zalsato.android.features.shared.BaseActivity

class InvitationsActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    // Goes through the base class's onCreateWithoutEnsureLogged instead of super.onCreate.
    super.onCreateWithoutEnsureLogged(savedInstanceState)

    setContentView(R.layout.activity_default_fragment_container_no_toolbar)

    // The fragment is added only on first creation; after recreation the restored fragment stays,
    // so no duplicate is stacked.
    if (savedInstanceState == null) {
      supportFragmentManager
        .beginTransaction()
        .replace(
          R.id.fragmentContainerView,
          InvitationsFragment.newInstance(),
          InvitationsFragment::class.java.toString()
        )
        .commit()
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    finishActivityFromTop()
  }

  companion object {
    fun newIntent(context: Context): Intent {
      return Intent(context, InvitationsActivity::class.java)
    }
  }
}
