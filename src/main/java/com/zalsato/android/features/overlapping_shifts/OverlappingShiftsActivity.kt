/*
 * Shows the overlapping shifts of a leave or open-shift request in one of two fragments, picked by
 * the Type passed in the launching intent. newIntent packs the organization, request, optional
 * member and type into extras. onCreate reads them back, sets the toolbar and, on a fresh start
 * only, builds the fragment for that type. Both the home button and back end with
 * finishActivityFromTop.
 */
package com.zalsato.android.features.overlapping_shifts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultConstrainedFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.requests.leave.overlapping_shifts.LeaveRequestOverlappingShiftsFragment
import com.zalsato.android.features.requests.open_shift.show.overlapping_shifts.OpenShiftRequestOverlappingShiftsFragment
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

class OverlappingShiftsActivity : BaseActivity() {

    enum class Type {
        LEAVE, OPEN_SHIFT
    }

    companion object {
        fun newIntent(
            context: Context,
            organizationId: String,
            requestId: String,
            memberId: String? = null,
            type: Type
        ): Intent {
            // memberId is optional here, but a Type.OPEN_SHIFT launch needs it, because
            // setupAndShowFragment reads it with !!.
            val intent = Intent(context, OverlappingShiftsActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.REQUEST_ID, requestId)
            intent.putExtra(Extras.MEMBER_ID, memberId)
            intent.putExtra(Extras.TYPE, type)
            return intent
        }
    }

    private lateinit var binding: ActivityDefaultConstrainedFragmentContainerBinding
    private lateinit var organizationId: String
    private var memberId: String? = null
    private lateinit var requestId: String
    private lateinit var type: Type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDefaultConstrainedFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras, nothing below runs: the fields stay unset, the toolbar is not set up and
        // no fragment is shown.
        intent.extras?.let {
            setDataFromExtras(it)
            setupActivityToolbar()
            // Skipped when restoring from saved state, so the fragment is built only on the first
            // creation.
            if (savedInstanceState == null) {
                setupAndShowFragment()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishActivityFromTop()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The default back handling runs first, and finishActivityFromTop is called after it.
        super.onBackPressed()
        finishActivityFromTop()
    }

    private fun setDataFromExtras(extras: Bundle) {
        // Organization id, request id and type must be in the extras, or !! throws a
        // NullPointerException. Member id may be absent.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        requestId = extras.getString(Extras.REQUEST_ID)!!
        memberId = extras.getString(Extras.MEMBER_ID)
        type = BundleCompat.getSerializable(extras, Extras.TYPE, Type::class.java)!!
    }

    private fun setupActivityToolbar() {
        setToolbarNavigationIcon(R.drawable.ic_times_toolbar)
        setToolbarTitle(getString(R.string.overlapping_shifts_title))
    }

    private fun setupAndShowFragment() {
        // The when covers both Type values, so it needs no else branch; LEAVE passes no member id.
        val fragment = when (type) {
            Type.LEAVE -> LeaveRequestOverlappingShiftsFragment.newInstance(
                organizationId = organizationId,
                requestId = requestId
            )
            Type.OPEN_SHIFT -> OpenShiftRequestOverlappingShiftsFragment.newInstance(
                organizationId,
                requestId,
                memberId!!
            )
        }
        showFragment(fragment)
    }

}
