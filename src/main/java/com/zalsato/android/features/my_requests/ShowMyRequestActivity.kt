/*
 * Shows the details of one of the user's requests. onCreate reads the organization id, request id,
 * request type, optional transfer sub-type and navigation button style from the extras that
 * newIntent writes under the same Extras keys. The request type picks both the toolbar title and
 * which detail fragment is placed in the container. navigationButtonType is shared state: it sets
 * the toolbar icon and also the exit animation used whenever the screen closes, whether from home,
 * back or a missing type.
 */
package com.zalsato.android.features.my_requests

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultConstrainedFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.my_requests.open_shift.ShowMyOpenShiftRequestFragment
import com.zalsato.android.features.my_requests.transfer.ShowMyTransferRequestFragment
import com.zalsato.android.features.my_time_off.requests.show.ShowMyLeaveRequestFragment
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class ShowMyRequestActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultConstrainedFragmentContainerBinding

    private lateinit var organizationId: String
    private var requestId: String? = null
    private var requestType: MyRequestType? = null
    private var requestSubType: TransferRequestSubType? = null
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultConstrainedFragmentContainerBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // With no extras at all, onCreate returns here and neither the toolbar nor a fragment is
        // set up.
        intent.extras?.let { bundle ->
            setDataFromExtras(bundle)
        } ?: return
        // A missing request type leaves nothing to display, so the screen closes at once, using
        // the exit animation that matches navigationButtonType.
        if (requestType == null) {
            finishActivity()
            return
        }
        setupActivityToolbar()

        // Only on a fresh start: after recreation the framework restores the fragment that was
        // already shown, so creating it again here would add a duplicate.
        if (savedInstanceState == null) {
            setupAndShowFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home/up button closes the screen through the same animated path as
            // back.
            android.R.id.home -> {
                finishActivity()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivity()
    }

    /**
     * Public so code holding this activity can report an outcome: a null intent gives
     * RESULT_CANCELED, and any non-null intent gives RESULT_OK carrying that intent.
     */
    fun setResult(intent: Intent?) {
        if (intent == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, intent)
        }
    }

    /**
     * Organization id, request id and navigation type are required, and the !! throws if one is
     * absent; request type and sub-type may be null, and a null request type is handled in
     * onCreate.
     */
    private fun setDataFromExtras(bundle: Bundle) {
        organizationId = bundle.getString(Extras.ORGANIZATION_ID)!!
        requestId = bundle.getString(Extras.REQUEST_ID)!!
        requestType = BundleCompat.getSerializable(bundle, Extras.REQUEST_TYPE, MyRequestType::class.java)
        requestSubType = BundleCompat.getSerializable(bundle, Extras.REQUEST_SUB_TYPE, TransferRequestSubType::class.java)
        navigationButtonType = BundleCompat.getParcelable(bundle, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    private fun setupActivityToolbar() {
        setToolbarNavigationIcon(navigationButtonType.getNavigationIcon())
        // requestType is non-null here because onCreate returns before this call when it is null;
        // the when lists every MyRequestType, so it needs no else branch.
        val toolbarTitle = when (requestType!!) {
            MyRequestType.LEAVE -> getString(R.string.my_requests_leave_request)
            MyRequestType.TRANSFER -> getString(R.string.my_requests_transfer_request)
            MyRequestType.OPEN_SHIFT -> getString(R.string.my_requests_open_shift_title)
        }
        setToolbarTitle(toolbarTitle)
    }

    private fun setupAndShowFragment() {
        // LEAVE and TRANSFER fragments also receive the request type, while OPEN_SHIFT gets only
        // the two ids.
        val fragment: BaseFragment = when (requestType ?: return) {
            MyRequestType.LEAVE -> ShowMyLeaveRequestFragment.newInstance(
                organizationId = organizationId,
                requestId = requestId!!,
                requestType = requestType!!
            )
            MyRequestType.TRANSFER -> ShowMyTransferRequestFragment.newInstance(
                organizationId = organizationId,
                requestId = requestId!!,
                requestType = requestType!!
            )
            MyRequestType.OPEN_SHIFT -> ShowMyOpenShiftRequestFragment.newInstance(
                organizationId = organizationId,
                requestId = requestId!!
            )
        }
        showFragment(fragment)
    }

    /**
     * BackButton screens leave toward the left, and any other style, including the default
     * CloseButton, uses the top variant.
     */
    private fun finishActivity() {
        if (navigationButtonType == NavigationButtonType.BackButton) {
            finishActivityFromLeft(this)
        } else {
            finishActivityFromTop(this)
        }
    }

    companion object {
        @JvmOverloads
        fun newIntent(
            context: Context,
            organizationId: String,
            requestId: String? = null,
            requestType: MyRequestType? = null,
            requestSubType: TransferRequestSubType? = null,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ) = Intent(context, ShowMyRequestActivity::class.java).apply {
            // Each value goes under the key that setDataFromExtras reads back: the enums go in as
            // Serializable and the navigation type as Parcelable, matching the getters used there.
            putExtra(Extras.ORGANIZATION_ID, organizationId)
            putExtra(Extras.REQUEST_ID, requestId)
            putExtra(Extras.REQUEST_TYPE, requestType)
            putExtra(Extras.REQUEST_SUB_TYPE, requestSubType)
            putExtra(Extras.NAVIGATION_TYPE, navigationButtonType)
        }
    }
}
