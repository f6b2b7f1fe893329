package com.zalsato.android.features.scheduler

import androidx.fragment.app.FragmentManager
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment.PickMode
import com.zalsato.android.features.shared.bottom_sheet_picker.members_picker.MembersPickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.positions_picker.PositionsPickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker.Resource
import com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker.ResourcesPickerBottomSheetFragment
import com.zalsato.android.models.Position
import com.zalsato.android.models.SimpleMember
import com.zalsato.android.models.SimpleScheduleFilter

/**
 * The pickers that the employees' schedule filters open: employees, positions and resources of the
 * organization, several at a time. Each reports what was picked as schedule filters.
 */
object ScheduleFilterPickers {
    private const val PICKER_TAG = "ScheduleFilterPicker"

    fun pickMembers(fragmentManager: FragmentManager, organizationId: String, title: String, picked: List<SimpleScheduleFilter>, onPicked: (List<SimpleScheduleFilter>) -> Unit) {
        MembersPickerBottomSheetFragment.newInstance(
            organizationId, PickMode.MULTIPLE, picked.map { SimpleMember(it.id, it.name, null) }.toHashSet(), title, withPositions = false
        ).apply {
            setOnItemsSelectedListener { members -> onPicked(members.map { SimpleScheduleFilter(it.id, it.displayName) }) }
        }.showSafely(fragmentManager, PICKER_TAG)
    }

    fun pickPositions(fragmentManager: FragmentManager, organizationId: String, picked: List<SimpleScheduleFilter>, onPicked: (List<SimpleScheduleFilter>) -> Unit) {
        PositionsPickerBottomSheetFragment.newInstance(organizationId, PickMode.MULTIPLE, picked.map { Position(it.id, it.name) }.toHashSet())
            .apply { setOnItemsSelectedListener { positions -> onPicked(positions.map { SimpleScheduleFilter(it.id, it.name) }) } }
            .showSafely(fragmentManager, PICKER_TAG)
    }

    fun pickResources(fragmentManager: FragmentManager, organizationId: String, picked: List<SimpleScheduleFilter>, onPicked: (List<SimpleScheduleFilter>) -> Unit) {
        ResourcesPickerBottomSheetFragment.newInstance(organizationId, PickMode.MULTIPLE, picked.map { Resource(it.id, it.name) }.toHashSet())
            .apply { setOnItemsSelectedListener { resources -> onPicked(resources.map { SimpleScheduleFilter(it.id, it.name) }) } }
            .showSafely(fragmentManager, PICKER_TAG)
    }
}
