/*
 * Sets up a container layout without a toolbar and, only on first creation, shows EmployeeFragment
 * for the organization and member ids in its intent. newIntent builds that intent with both ids.
 */
package com.zalsato.android.features.employees.show

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

/**
 * Hosts one member's profile, whose sheet carries its own toolbar. It is opened from the right,
 * so it leaves to the left.
 */
class EmployeeActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras the container stays empty. With extras, both ids must be present, because
        // the !! below throws on a missing one.
        val extras = intent.extras ?: return
        // After recreation the fragment manager restores the fragment by itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            showFragment(
                EmployeeFragment.newInstance(
                    organizationId = extras.getString(Extras.ORGANIZATION_ID)!!,
                    memberId = extras.getString(Extras.MEMBER_ID)!!
                )
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromLeft()
    }

    companion object {
        fun newIntent(context: Context, organizationId: String, memberId: String): Intent {
            val intent = Intent(context, EmployeeActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.MEMBER_ID, memberId)
            return intent
        }
    }
}
