/*
 * Groupie row that shows one day-note query item as up to two note views, one for employees and
 * one for managers and supervisors. bind fills the site label and both note views, hides a view
 * whose text is null or empty, and passes taps to the optional callback with the matching
 * DayNoteType.
 */
package com.zalsato.android.features.day_notes

import android.view.View
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemDayNoteBinding
import com.zalsato.android.features.scheduler.DayNoteType
import com.zalsato.android.graphql.MemberDayNotesQuery
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class DayNoteItem(
    val dayNote: MemberDayNotesQuery.Item,
    private val multiSite: Boolean = false,
    private val onNoteClickListener: ((MemberDayNotesQuery.Item, DayNoteType) -> Unit)? = null,
) : BindableItem<ItemDayNoteBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_day_note
    }

    override fun initializeViewBinding(view: View): ItemDayNoteBinding {
        return ItemDayNoteBinding.bind(view)
    }

    override fun bind(binding: ItemDayNoteBinding, position: Int) {
        binding.siteTextView.text = dayNote.name
        // The site label shows only when multiSite is true, and multiSite defaults to false.
        binding.siteTextView.isVisible = multiSite

        with(binding.employeeDayNoteView) {
            setTitleText(binding.root.context.getString(R.string.day_notes_to_employees))
            setNoteText(dayNote.note)
            isVisible = !dayNote.note.isNullOrEmpty()
            // With a null callback, no click listener is attached.
            onNoteClickListener?.let {
                // Inside let, `it` is the callback rather than the view; the row's own note is
                // passed with EMPLOYEE.
                setOnClickListener { it(this@DayNoteItem.dayNote, DayNoteType.EMPLOYEE) }
            }
        }

        with(binding.managerDayNoteView) {
            setTitleText(binding.root.context.getString(R.string.day_notes_to_managers_and_supervisors))
            setNoteText(dayNote.noteSuperiors)
            isVisible = !dayNote.noteSuperiors.isNullOrEmpty()
            onNoteClickListener?.let {
                setOnClickListener { it(this@DayNoteItem.dayNote, DayNoteType.SUPERIOR) }
            }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is DayNoteItem && other.dayNote.id == dayNote.id
    }

    /**
     * Like isSameAs, this compares only the id, so two rows with the same id count as having the
     * same content even if their note texts differ.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is DayNoteItem && other.dayNote.id == dayNote.id
    }
}
