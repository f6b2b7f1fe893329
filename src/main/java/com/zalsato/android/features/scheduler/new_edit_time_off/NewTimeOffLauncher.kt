/*
 * Starts the flow for a new time off by showing a member picker bottom sheet as soon as it is
 * constructed. When a member is chosen, it builds the new-time-off intent for the stored
 * organization, site and date and hands it to onIntentCreated for the caller to launch. The
 * fragment manager is only used during construction, so it is not kept as a field.
 */
package com.zalsato.android.features.scheduler.new_edit_time_off

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.time_off_member_picker.TimeOffMemberPickerFragment
import org.joda.time.LocalDate

class NewTimeOffLauncher(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val organizationId: String,
    private val siteId: String,
    private val date: LocalDate,
    private val onIntentCreated: (Intent) -> Unit
) {
    private companion object {
        const val BOTTOM_SHEET_TAG = "BottomSheetFragment"
    }

    init {
        showEmployeePicker(fragmentManager)
    }

    private fun showEmployeePicker(fragmentManager: FragmentManager) {
        val fragment = TimeOffMemberPickerFragment.newInstance(organizationId = organizationId, date = date)
        fragment.setOnItemSelectedListener { member ->
            if (member != null) {
                // No shiftId is passed, so the activity opens the create form for the chosen
                // member.
                val intent = NewEditTimeOffActivity.newIntent(
                    context = context,
                    organizationId = organizationId,
                    date = date,
                    siteId = siteId,
                    memberId = member.id
                )
                onIntentCreated(intent)
            }
        }
        fragment.showSafely(fragmentManager, BOTTOM_SHEET_TAG)
    }
}
