/*
 * Hosts the my-requests screen as a single fragment in a generic container, with a close icon and
 * title on the toolbar. Callers build the launching Intent with newIntent, which writes the
 * organization id, member id, optional selected type and only-selected flag under Extras keys.
 * onCreate reads those same keys back and passes them to MyRequestsFragment.newInstance. Both the
 * back action and the toolbar home button end in finishActivityFromTop.
 */
package com.zalsato.android.features.my_requests

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.utils.Extras

class MyRequestsActivity : BaseActivity() {
    private lateinit var binding: ActivityDefaultFragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras, onCreate returns after setting the content view: the toolbar is not set
        // up and no fragment is added.
        val extras = intent.extras ?: return
        // Both ids are required, and !! throws if either is missing. The selected type may be
        // absent, which gives null, and the flag defaults to false.
        val organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        val memberId = extras.getString(Extras.MEMBER_ID)!!
        val selectedType = BundleCompat.getSerializable(
            extras,
            Extras.SELECTED_REQUEST_TYPE,
            MyRequestType::class.java
        )
        val showOnlySelectedType = extras.getBoolean(Extras.SHOW_ONLY_SELECTED_REQUEST_TYPE)

        setupView()
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding another would duplicate it.
        if (savedInstanceState == null) {
            showFragment(
                MyRequestsFragment.newInstance(
                    organizationId = organizationId,
                    memberId = memberId,
                    selectedType = selectedType,
                    showOnlySelectedType = showOnlySelectedType
                )
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        finishActivityFromTop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's navigation icon sends the home id, which is routed through
            // onBackPressed so it closes the screen the same way as back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupView() {
        setToolbarTitle(getString(R.string.my_requests_title))
        setToolbarNavigationIcon(R.drawable.ic_times_toolbar)
    }

    companion object {
        /**
         * The keys written here must match the ones onCreate reads. A null selectedType is stored
         * as a null extra and comes back as null.
         */
        fun newIntent(
            context: Context,
            organizationId: String,
            memberId: String,
            selectedType: MyRequestType? = null,
            showOnlySelectedType: Boolean = false
        ): Intent {
            val intent = Intent(context, MyRequestsActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.MEMBER_ID, memberId)
            intent.putExtra(Extras.SELECTED_REQUEST_TYPE, selectedType)
            intent.putExtra(Extras.SHOW_ONLY_SELECTED_REQUEST_TYPE, showOnlySelectedType)
            return intent
        }
    }
}
