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
import com.zalsato.android.events.WSConversationDeletedMessageEvent
import com.zalsato.android.events.WSConversationNewMessageEvent
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.messenger.AudioMessageController
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.managers.ActionCableManager
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.Message
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.stfalcon.chatkit.messages.MessagesListAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The chat of one conversation: its messages, newest at the bottom, and a field to send a text
 * message. Messages that members post while it is open arrive over the conversation's chat
 * channel. Pulling down reloads the messages.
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
    private val audioMessageController = AudioMessageController()

    /** Made once the conversation is loaded: its sender id is the current member's place in it. */
    private var adapter: MessagesListAdapter<Message>? = null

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

        // Picture messages take a share of the list's width.
        binding.messagesList.post { AppPreferences.getInstance().saveMessengerListViewWidth(binding.messagesList.width) }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.conversationFetcher.fetch(true) }
        binding.sendButton.setOnClickListener {
            if (viewModel.sendMessage(binding.inputView.text.toString())) {
                binding.inputView.text = null
            }
        }

        bindObservers()
        viewModel.conversationFetcher.fetch()

        EventBus.getDefault().register(this)
        ActionCableManager.subscribeTo(
            ActionCableManager.Channels.ConversationChatChannel,
            hashMapOf("conversation_id" to viewModel.conversationId)
        )
    }

    override fun onDestroy() {
        ActionCableManager.unsubscribeFrom(ActionCableManager.Channels.ConversationChatChannel)
        EventBus.getDefault().unregister(this)
        audioMessageController.release()
        super.onDestroy()
    }

    private fun bindObservers() {
        viewModel.conversationFetcher.observable.observe(this) { resource ->
            binding.swipeRefreshLayout.isRefreshing = resource.status.isLoading()
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let { showMessages(viewModel.updateData(it)) }
                    updateTitle()
                }
                Status.ERROR -> showError(resource.exception?.message)
                else -> {}
            }
        }
        viewModel.sendMessageFetcher.observable.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> resource.data?.message?.let { showMessage(it) }
                Status.ERROR -> showError(resource.exception?.message)
                else -> {}
            }
        }
    }

    private fun showMessages(messages: List<Message>) {
        val adapter = adapter ?: MessagesListAdapter<Message>(
            viewModel.senderId.orEmpty(),
            ConversationMessageHolders.create(audioMessageController),
            null
        ).also {
            adapter = it
            binding.messagesList.setAdapter(it)
        }
        adapter.clear()
        adapter.addToEnd(messages, false)
        updateBlankState()
    }

    /** Shows a message sent or received: in its place when the list has it, else at the bottom. */
    private fun showMessage(message: Message) {
        val adapter = adapter ?: return
        if (!adapter.update(message)) {
            adapter.addToStart(message, true)
        }
        updateBlankState()
    }

    private fun updateBlankState() {
        val isEmpty = adapter?.isEmpty ?: true
        binding.blankStateView.isVisible = isEmpty
        binding.messagesList.isVisible = !isEmpty
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMessage(event: WSConversationNewMessageEvent) {
        if (viewModel.isOfThisConversation(event.message)) showMessage(event.message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeletedMessage(event: WSConversationDeletedMessageEvent) {
        if (viewModel.isOfThisConversation(event.message)) adapter?.update(event.message)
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
