/*
 * Hosts the fragment for creating or editing one availability, built from the extras that
 * newIntent packs. onCreate reads each extra with a fallback, chooses the toolbar title from the
 * list position, and adds the fragment only on first creation. The toolbar home button and back
 * press both end with finishActivityFromTop.
 */
package com.zalsato.android.features.my_availability

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultConstrainedFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.AvailabilityForm
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate

class NewEditAvailabilityActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultConstrainedFragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDefaultConstrainedFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras the layout is shown but no toolbar setup or fragment follows.
        val extras = intent.extras ?: return
        val date = BundleCompat.getSerializable(extras, Extras.DATE, LocalDate::class.java) ?: LocalDate()
        val availability = BundleCompat.getParcelable(extras, Extras.AVAILABILITY, AvailabilityForm::class.java) ?: AvailabilityForm()
        val weekDayStart = extras.getInt(Extras.WEEK_DAY)
        // Bundle.getString returns the default both when the key is missing and when it maps to
        // null. newIntent always stores these keys, possibly null, so the !! below cannot fail.
        val dayStart = extras.getString(Extras.START_DATE, "6:00")
        val dayEnd = extras.getString(Extras.END_DATE, "23:00")
        val availabilityPreferencesEnabled = extras.getBoolean(Extras.AVAILABILITY_PREFERENCES_ENABLED)
        // -1, the newIntent default, marks a new availability; any other position selects the edit
        // title.
        val availabilityPosition = extras.getInt(Extras.AVAILABILITY_POSITION, -1)

        setToolbarNavigationIcon(R.drawable.ic_times_toolbar)
        setToolbarTitle(
            if (availabilityPosition == -1) getString(R.string.new_edit_availability_new_title)
            else getString(R.string.new_edit_availability_edit_title)
        )

        // Only on first creation; after recreation, saved state is relied on instead of building a
        // second fragment.
        if (savedInstanceState == null) {
            showFragment(
                NewEditAvailabilityFragment.newInstance(
                    date,
                    availability,
                    weekDayStart,
                    dayStart!!,
                    dayEnd!!,
                    availabilityPreferencesEnabled,
                    availabilityPosition
                )
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishActivityFromTop()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromTop()
    }

    companion object {
        /**
         * Generates Java overloads that drop listItemPosition, or both availability and
         * listItemPosition, using their defaults.
         */
        @JvmOverloads
        fun newIntent(
            context: Context,
            date: LocalDate,
            availability: AvailabilityForm? = null,
            organizationWeekDayStart: Int?,
            organizationDayStart: String?,
            organizationDayEnd: String?,
            availabilityPreferencesEnabled: Boolean?,
            listItemPosition: Int? = -1
        ): Intent {
            return Intent(context, NewEditAvailabilityActivity::class.java).apply {
                putExtra(Extras.DATE, date)
                putExtra(Extras.AVAILABILITY, availability)
                putExtra(Extras.WEEK_DAY, organizationWeekDayStart)
                putExtra(Extras.START_DATE, organizationDayStart)
                putExtra(Extras.END_DATE, organizationDayEnd)
                putExtra(Extras.AVAILABILITY_PREFERENCES_ENABLED, availabilityPreferencesEnabled)
                putExtra(Extras.AVAILABILITY_POSITION, listItemPosition)
            }
        }
    }
}
