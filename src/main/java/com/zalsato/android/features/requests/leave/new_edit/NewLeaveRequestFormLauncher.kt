/*
 * Starts a new leave request by first asking for a member. Constructing the launcher at once shows
 * a single-select member picker bottom sheet. When a member is picked, the launcher builds the
 * form activity's intent from its own context, the organization id and the member's id, and hands
 * that intent to the caller's callback.
 */
package com.zalsato.android.features.requests.leave.new_edit

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.members_picker.MembersPickerBottomSheetFragment

class NewLeaveRequestFormLauncher(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val organizationId: String,
    private val onIntentCreated: (Intent) -> Unit
) {
    /**
     * Construction alone opens the picker, so creating an instance has a visible side effect, and
     * there is no separate show call.
     */
    init {
        showEmployeePicker(fragmentManager)
    }

    private fun showEmployeePicker(fragmentManager: FragmentManager) {
        MembersPickerBottomSheetFragment.newInstance(
            organizationId = organizationId,
            pickMode = BasePickerBottomSheetFragment.PickMode.SINGLE,
            incomingSelectedMembers = HashSet()
        ).apply {
            // Only the first selected member is used. An empty selection builds no intent and
            // never calls the callback.
            setOnItemsSelectedListener { selectedEmployees ->
                selectedEmployees.firstOrNull()?.let { selectedMember ->
                    // Qualified so the launcher's fields are used, not the picker fragment's
                    val launcher = this@NewLeaveRequestFormLauncher
                    NewEditLeaveRequestFormActivity.newIntent(launcher.context, launcher.organizationId, selectedMember.id)
                        .apply(launcher.onIntentCreated)
                }
            }
        }.showSafely(fragmentManager, BOTTOM_SHEET_TAG)
    }

    companion object {
        private const val BOTTOM_SHEET_TAG = "BottomSheetFragment"
    }
}
