/*
 * Hosts one fragment for creating or editing a shift, chosen by whether a shift id was supplied.
 * newIntent packs the extras, onCreate reads them back and adds NewShiftFragment or
 * EditShiftFragment. The stored navigationButtonType later decides which exit animation follows a
 * back press.
 */
package com.zalsato.android.features.scheduler.new_edit_shift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.ShiftType
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate

class NewEditShiftActivity : BaseActivity() {
    private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

    /**
     * Overwritten from the extras in onCreate; while there are no extras it stays CloseButton.
     */
    private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    companion object {
        /**
         * A null shiftId means a new shift. date and shiftType travel as Serializable extras, and
         * navigationButtonType as a Parcelable extra, matching how onCreate reads them.
         */
        fun newIntent(
            context: Context,
            shiftId: String? = null,
            organizationId: String,
            siteId: String,
            date: LocalDate,
            shiftType: ShiftType = ShiftType.SHIFT,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
        ): Intent {
            val intent = Intent(context, NewEditShiftActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.SHIFT_ID, shiftId)
            intent.putExtra(Extras.SITE_ID, siteId)
            intent.putExtra(Extras.DATE, date)
            intent.putExtra(Extras.TYPE, shiftType)
            intent.putExtra(Extras.NAVIGATION_TYPE, navigationButtonType)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no extras, no fragment is added and the screen stays empty.
        intent.extras?.let {
            val shiftId = it.getString(Extras.SHIFT_ID)
            val organizationId = it.getString(Extras.ORGANIZATION_ID)!!
            val siteId = it.getString(Extras.SITE_ID)!!
            val date = BundleCompat.getSerializable(it, Extras.DATE, LocalDate::class.java)!!
            val type = BundleCompat.getSerializable(it, Extras.TYPE, ShiftType::class.java)!!
            navigationButtonType = BundleCompat.getParcelable(it, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
            // The new-shift fragment receives no shift type; only editing passes it on.
            val fragment = if(shiftId == null){
                NewShiftFragment.newInstance(
                    organizationId = organizationId,
                    siteId = siteId,
                    date = date,
                    navigationButtonType = navigationButtonType
                )
            } else {
                EditShiftFragment.newInstance(
                    shiftId = shiftId,
                    organizationId = organizationId,
                    siteId = siteId,
                    date = date,
                    shiftType = type,
                    navigationButtonType = navigationButtonType
                )
            }

            // After recreation the fragment manager restores the existing fragment, so a new one
            // is added only on first creation.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container_view, fragment, fragment.javaClass.toString())
                    .commit()
            }
        }
    }

    /**
     * The default back handling runs first; a BackButton exits to the left and any other type
     * exits from the top.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(navigationButtonType == NavigationButtonType.BackButton){
            finishActivityFromLeft()
        } else {
            finishActivityFromTop()
        }
    }
}
