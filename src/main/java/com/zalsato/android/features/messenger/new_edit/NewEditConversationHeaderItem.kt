package com.zalsato.android.features.messenger.new_edit

import android.view.View
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.NewEditConversationHeaderBinding
import com.google.android.material.chip.Chip
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The top of the member picker: the search field, the members picked so far as removable tags,
 * and the label above the members that can still be added. The view model calls setupTags and
 * showBlankStateIfNeeded when the selection or the list changes.
 */
class NewEditConversationHeaderItem(
    private val viewModel: NewEditConversationViewModel
) : BindableItem<NewEditConversationHeaderBinding>() {

    private var binding: NewEditConversationHeaderBinding? = null

    override fun getLayout(): Int = R.layout._new_edit_conversation_header

    override fun initializeViewBinding(view: View): NewEditConversationHeaderBinding =
        NewEditConversationHeaderBinding.bind(view)

    override fun bind(viewBinding: NewEditConversationHeaderBinding, position: Int) {
        binding = viewBinding
        val context = viewBinding.root.context
        viewBinding.conversationMembersLabelView.text = viewModel.headerTitle.asString(context)
        viewBinding.otherMembersLabelView.text = context.getString(R.string.messenger_conversation_new_other_conversation_members)
        viewBinding.conversationMembersBlankStateView.text =
            context.getString(R.string.messenger_conversation_new_conversation_members_blank_state)
        viewBinding.blankStateView.text = context.getString(R.string.messenger_conversation_new_members_blank_state)
        viewBinding.inlineSearchBar.setOnQueryChangeListener { viewModel.onQueryChange(it) }
        viewBinding.inlineSearchBar.setOnQuerySubmitListener { query ->
            viewModel.onSearchQuerySubmitAction?.invoke(query)
        }
        setupTags()
        showBlankStateIfNeeded()
    }

    /**
     * One tag per picked member; closing a tag unpicks the member.
     */
    fun setupTags() {
        val viewBinding = binding ?: return
        val flowLayout = viewBinding.conversationMembersFlowLayout
        flowLayout.removeAllViews()
        viewModel.selectedMembers.sortedBy { it.second }.forEach { (memberId, name) ->
            flowLayout.addView(Chip(flowLayout.context).apply {
                text = name
                isCloseIconVisible = true
                setOnCloseIconClickListener {
                    viewModel.removeMember(memberId)
                    setupTags()
                }
            })
        }
        viewBinding.conversationMembersBlankStateView.isVisible = viewModel.selectedMembers.isEmpty()
    }

    /**
     * Says that no member can be added once the list has loaded empty.
     */
    fun showBlankStateIfNeeded() {
        val viewBinding = binding ?: return
        val isEmpty = viewModel.itemsSection.itemCount == 0 && viewModel.loadMoreSection.itemCount == 0
        viewBinding.blankStateView.isVisible = isEmpty
        viewBinding.otherMembersLabelView.isVisible = !isEmpty
    }
}
