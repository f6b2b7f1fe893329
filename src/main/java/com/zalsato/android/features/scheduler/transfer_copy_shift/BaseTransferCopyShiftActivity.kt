/*
 * Hosts one fragment chosen by the subclass in a layout without a toolbar. TransferShiftActivity
 * and CopyShiftActivity each supply their fragment and a typed newIntent. The shared newIntent
 * puts the organization and shift ids into the extras, which the fragment receives as its
 * arguments.
 */
package com.zalsato.android.features.scheduler.transfer_copy_shift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

/**
 * Hosts the transfer or copy screen of one shift, opened from the shift's screen; the intent's
 * extras are the fragment's arguments.
 */
abstract class BaseTransferCopyShiftActivity : BaseActivity() {

    abstract fun newFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater).root)
        // On recreation, the fragment manager brings back the existing fragment with its state.
        // Replacing it here would start the screen over.
        if (savedInstanceState == null) {
            showFragment(newFragment().apply { arguments = intent.extras })
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super has handled the back press.
        finishActivityFromLeft()
    }

    companion object {
        fun newIntent(context: Context, activity: Class<out BaseTransferCopyShiftActivity>, shiftId: String, organizationId: String): Intent =
            Intent(context, activity).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.SHIFT_ID, shiftId)
            }
    }
}

class TransferShiftActivity : BaseTransferCopyShiftActivity() {
    override fun newFragment() = TransferShiftFragment()

    companion object {
        fun newIntent(context: Context, shiftId: String, organizationId: String) =
            newIntent(context, TransferShiftActivity::class.java, shiftId, organizationId)
    }
}

class CopyShiftActivity : BaseTransferCopyShiftActivity() {
    override fun newFragment() = CopyShiftFragment()

    companion object {
        // The source shift id goes under SHIFT_ID like any other shift id, so setDataFromArguments
        // reads it the same way for both screens.
        fun newIntent(context: Context, sourceShiftId: String, organizationId: String) =
            newIntent(context, CopyShiftActivity::class.java, sourceShiftId, organizationId)
    }
}
