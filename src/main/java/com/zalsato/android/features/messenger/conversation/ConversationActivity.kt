package com.zalsato.android.features.messenger.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.ActivityConversationBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.GroupieAdapter

/**
 * The chat of one conversation: its messages, newest at the bottom, and a field to send a text
 * message. Pulling down reloads the messages.
 */
class ConversationActivity : BaseActivity() {

    companion object {
        fun newIntent(
            context: Context,
            organizationId: String,
            conversationId: String,
            conversationDisplayName: String? = null
        ): Intent {
            return Intent(context, ConversationActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.CONVERSATION_ID, conversationId)
                putExtra(Extras.CONVERSATION_NAME, conversationDisplayName)
            }
        }
    }

    private lateinit var binding: ActivityConversationBinding
    private val viewModel by viewModels<ConversationViewModel>()
    private val adapter = GroupieAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.setDataFromExtras(intent.extras!!)

        setToolbarNavigationIcon(R.drawable.ic_back)
        updateTitle()
        binding.replyToMessageHeaderView.isVisible = false
        binding.unreadMessagesButton.isVisible = false
        binding.blankStateView.isVisible = false

        adapter.add(viewModel.messagesSection)
        binding.messagesList.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.conversationFetcher.fetch(true) }
        binding.sendButton.setOnClickListener {
            if (viewModel.sendMessage(binding.inputView.text.toString())) {
                binding.inputView.text = null
            }
        }

        bindObservers()
        viewModel.conversationFetcher.fetch()
    }

    private fun bindObservers() {
        viewModel.conversationFetcher.observable.observe(this) { resource ->
            binding.swipeRefreshLayout.isRefreshing = resource.status.isLoading()
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let { viewModel.updateData(it) }
                    updateTitle()
                    binding.blankStateView.isVisible = viewModel.isEmpty
                    binding.messagesList.isVisible = !viewModel.isEmpty
                    if (!viewModel.isEmpty) binding.messagesList.scrollToPosition(adapter.itemCount - 1)
                }
                Status.ERROR -> showError(resource.exception?.message)
                else -> {}
            }
        }
        viewModel.sendMessageFetcher.observable.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> viewModel.conversationFetcher.fetch(true)
                Status.ERROR -> showError(resource.exception?.message)
                else -> {}
            }
        }
    }

    private fun updateTitle() {
        binding.appBarMessengerInclude.toolbarTitleView.text = viewModel.displayName
    }

    private fun showError(message: String?) {
        if (message != null) {
            SnackbarShop.serveMaterialError(this, binding.mainContainerLayout, message)
        } else {
            SnackbarShop.serveMaterialServerError(this, binding.mainContainerLayout)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_conversation, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishActivityFromLeft()
                true
            }
            R.id.action_info -> {
                startActivityFromRight(ConversationInfoActivity.newIntent(this, viewModel.organizationId, viewModel.conversationId))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
