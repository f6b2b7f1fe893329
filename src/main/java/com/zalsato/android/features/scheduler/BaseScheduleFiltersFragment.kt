/*
 * Gives each schedule filter sheet its toolbar, Apply button and rows, while subclasses choose in
 * setupFilters which rows and switches edit which parts of form. Rows register a badge-count
 * function; pickers write picks straight into form's lists or flags, then refresh every badge.
 * withForm must run before the sheet is shown and onFiltersApplied must be set before its view is
 * created; only Apply passes the edited form out.
 */
package com.zalsato.android.features.scheduler

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.os.BundleCompat
import androidx.core.os.ParcelCompat
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.zalsato.android.R
import com.zalsato.android.databinding.AppBarTransparent24dpPaddingBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment.PickMode
import com.zalsato.android.features.shared.bottom_sheet_picker.members_picker.MembersPickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.positions_picker.PositionsPickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker.Resource
import com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker.ResourcesPickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.models.Position
import com.zalsato.android.models.SimpleMember
import com.zalsato.android.models.SimpleScheduleFilter
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.design_system.RowButton
import kotlin.reflect.KMutableProperty0

/**
 * Base of the schedule pages' filter sheets, whose layouts hold app_bar_include and apply_button.
 * A copy of the page's form travels in the arguments, so the page's form changes only on "Apply",
 * which hands the copy to onFiltersApplied; a sheet recreated without its listener closes itself.
 * Each row's badge counts what it filters.
 */
abstract class BaseScheduleFiltersFragment<VB : ViewBinding, F : Parcelable>(@LayoutRes layoutId: Int, private val formClass: Class<F>) :
    BaseBottomSheetDialogFragment<VB>(layoutId) {

    companion object {
        /**
         * One tag for every picker this sheet opens.
         */
        private const val PICKER_TAG = "ScheduleFiltersPicker"
    }

    /**
     * Not saved with the sheet, so after recreation it is null.
     */
    var onFiltersApplied: ((F) -> Unit)? = null
    /**
     * The copy from the arguments, which the rows and switches edit in place.
     */
    protected lateinit var form: F
    protected val organizationId get() = requireArguments().getString(Extras.ORGANIZATION_ID)!!
    /**
     * Filled by row during setupFilters, each row paired with the function that counts its picks.
     */
    private val rowCounts = mutableListOf<Pair<RowButton, () -> Int>>()

    /** Sets up the sheet's rows and switches on form. */
    protected abstract fun setupFilters()

    /** Puts the organization and a copy of form, lists included, in the arguments. */
    fun withForm(organizationId: String, form: F) = apply {
        // Writing the form and reading it back from position 0 builds a separate instance whose
        // lists aren't shared with the page's form.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(form, 0)
        parcel.setDataPosition(0)
        arguments = bundleOf(Extras.ORGANIZATION_ID to organizationId, Extras.FILTERS to ParcelCompat.readParcelable(parcel, formClass.classLoader, formClass))
        // The parcel is returned to the pool once the copy is read.
        parcel.recycle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onFiltersApplied == null) {
            // Without a listener Apply would have nowhere to send the form;
            // dismissAllowingStateLoss also works after the state has been saved.
            dismissAllowingStateLoss()
            return
        }
        form = BundleCompat.getParcelable(requireArguments(), Extras.FILTERS, formClass)!!
        with(AppBarTransparent24dpPaddingBinding.bind(view.findViewById(R.id.app_bar_include))) {
            toolbarTitleView.text = getString(R.string.schedule_filters_title)
            toolbar.setNavigationIcon(R.drawable.ic_times_toolbar)
            toolbar.setNavigationOnClickListener { dismiss() }
        }
        view.findViewById<Button>(R.id.apply_button).apply {
            text = getString(R.string.schedule_filters_apply)
            setOnClickListener {
                // Hands over the edited copy; closing without Apply leaves the page's form as it
                // was.
                onFiltersApplied?.invoke(form)
                dismiss()
            }
        }
        // Cleared first so a new view doesn't keep the previous view's rows; setupFilters then
        // registers them and updateCounts sets each badge.
        rowCounts.clear()
        setupFilters()
        updateCounts()
    }

    /** The rows of the organization's employees, positions and resources, several picked at a time. */
    protected fun employeesRow(row: RowButton, filters: MutableList<SimpleScheduleFilter>) = filterRow(row, R.string.schedule_filters_employees, filters) { onPicked ->
        MembersPickerBottomSheetFragment.newInstance(
            organizationId, PickMode.MULTIPLE, filters.map { SimpleMember(it.id, it.name, null) }.toHashSet(), getString(R.string.schedule_filters_employees), withPositions = false
        ).apply {
            // Picks become filters of id and display name; the picker opens with the current
            // filters selected.
            setOnItemsSelectedListener { members -> onPicked(members.map { member -> SimpleScheduleFilter(member.id, member.displayName) }) }
        }.showSafely(childFragmentManager, PICKER_TAG)
    }

    /**
     * Same as the employees row, with positions keeping their id and name.
     */
    protected fun positionsRow(row: RowButton, filters: MutableList<SimpleScheduleFilter>) = filterRow(row, R.string.schedule_filters_positions, filters) { onPicked ->
        PositionsPickerBottomSheetFragment.newInstance(organizationId, PickMode.MULTIPLE, filters.map { Position(it.id, it.name) }.toHashSet())
            .apply { setOnItemsSelectedListener { positions -> onPicked(positions.map { position -> SimpleScheduleFilter(position.id, position.name) }) } }
            .showSafely(childFragmentManager, PICKER_TAG)
    }

    /**
     * Same again, with resources keeping their id and name.
     */
    protected fun resourcesRow(row: RowButton, filters: MutableList<SimpleScheduleFilter>) = filterRow(row, R.string.schedule_filters_resources, filters) { onPicked ->
        ResourcesPickerBottomSheetFragment.newInstance(organizationId, PickMode.MULTIPLE, filters.map { Resource(it.id, it.name) }.toHashSet())
            .apply { setOnItemsSelectedListener { resources -> onPicked(resources.map { resource -> SimpleScheduleFilter(resource.id, resource.name) }) } }
            .showSafely(childFragmentManager, PICKER_TAG)
    }

    /** A row that opens a picker of filters, handed the listener that takes what was picked in place of filters. */
    protected fun filterRow(
        row: RowButton,
        @StringRes title: Int,
        filters: MutableList<SimpleScheduleFilter>,
        pick: (onPicked: (Collection<SimpleScheduleFilter>) -> Unit) -> Unit
    ) {
        // The badge counts the list; a pick replaces its contents in place, so the change lands in
        // form, e.g. two filters and three picks leave three and a badge of 3.
        row(row, title, { filters.size }) {
            pick { picked ->
                filters.clear()
                filters.addAll(picked)
                updateCounts()
            }
        }
    }

    /** A row whose picker offers all, or one of flags, which exclude each other; its badge counts 1 while one is on. */
    protected fun choiceRow(row: RowButton, @StringRes title: Int, vararg flags: Pair<Int, KMutableProperty0<Boolean>>) {
        // The badge reads each flag's current value through its property reference.
        row(row, title, { if (flags.any { it.second.get() }) 1 else 0 }) {
            val picker = SingleChoiceBottomSheetFragment<Int>()
            // "All" takes index 0, so flag i sits at index i + 1.
            val titles = listOf(R.string.schedule_filters_all) + flags.map { it.first }
            picker.setChoiceSet(
                SingleChoiceSet(
                    title = StringVersatile.fromResource(title),
                    items = titles.mapIndexed { index, choice -> SingleChoiceItem(title = StringVersatile.fromResource(choice), value = index) }
                ),
                flags.indexOfFirst { it.second.get() } + 1
            )
            picker.setOnValueSelectedListener { item ->
                flags.forEachIndexed { index, flag -> flag.second.set(item.value == index + 1) }
                updateCounts()
            }
            picker.showSafely(childFragmentManager, PICKER_TAG)
        }
    }

    protected fun switch(switch: CompoundButton, @StringRes title: Int, flag: KMutableProperty0<Boolean>) {
        switch.text = getString(title)
        switch.isChecked = flag.get()
        // Writes the flag as soon as it toggles; switches have no badge to update.
        switch.setOnCheckedChangeListener { _, checked -> flag.set(checked) }
    }

    private fun row(row: RowButton, @StringRes title: Int, count: () -> Int, onClick: () -> Unit) {
        row.text = getString(title)
        row.setOnClickListener { onClick() }
        // Registered so that updateCounts refreshes this row's badge.
        rowCounts += row to count
    }

    /**
     * Each row's badge is set from its count function's current value.
     */
    private fun updateCounts() = rowCounts.forEach { (row, count) -> row.setBadgeCount(count()) }
}
