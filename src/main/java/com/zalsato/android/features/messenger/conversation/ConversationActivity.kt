/*
 * Hosts one conversation's chat, with ConversationViewModel holding its ids, messages and the
 * message being answered. Every request goes through one of the view model's fetchers, and
 * bindObservers turns each result into list changes or an error snackbar: the conversation load
 * rebuilds the whole list, while sends, deletes, reactions and live events update single rows.
 * Pictures and audio take two steps, an upload whose document id then goes to sendAttachment.
 * EventBus registration and the chat channel subscription last from onCreate to onDestroy, while
 * onResume and onPause mark the conversation as foregrounded. One AudioMessageController serves
 * all audio rows and is released with the activity.
 */
package com.zalsato.android.features.messenger.conversation

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.ActivityConversationBinding
import com.zalsato.android.events.ConversationUpdatedForChatEvent
import com.zalsato.android.events.ConversationUpdatedForInfoEvent
import com.zalsato.android.events.WSConversationDeletedMessageEvent
import com.zalsato.android.events.WSConversationNewMessageEvent
import com.zalsato.android.events.WSConversationReactionsChangedEvent
import com.zalsato.android.events.WSConversationUpdateEvent
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.messenger.AudioMessageController
import com.zalsato.android.features.messenger.MessageRecorderBottomSheetFragment
import com.zalsato.android.features.messenger.message_options.MessageOptionsFragment
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.gif_picker.GifPickerBottomSheetFragment
import com.zalsato.android.features.shared.image_picker.ImagePickerBottomSheetFragment
import com.zalsato.android.graphql.type.MessageReactionType
import com.zalsato.android.managers.ActionCableManager
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.ImageFile
import com.zalsato.android.models.Message
import com.zalsato.android.models.TenorMedia
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.ViewUtils
import com.stfalcon.chatkit.messages.MessagesListAdapter
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The chat of one conversation: its messages, newest at the bottom, and what the member sends to
 * it: a text, a GIF found by a search, a picture (from the picker or the camera) or an audio
 * message recorded. A long press on a message offers to react to it, answer it, copy its text or
 * delete it. Messages that members post while it is open, and changes to reactions, arrive over
 * the conversation's chat channel; changes to the conversation itself (its name, its members) over
 * the conversations channel, and go on to its info screen. Pulling down reloads the messages.
 */
class ConversationActivity : BaseActivity(),
    GifPickerBottomSheetFragment.OnGifPickListener,
    ImagePickerBottomSheetFragment.OnImagePickListener,
    MessageRecorderBottomSheetFragment.OnAudioRecordedListener,
    MessageOptionsFragment.MessageOptionsDelegate {

    companion object {
        /**
         * The display name may be null; the intent's extras are handed whole to the view model in
         * onCreate, which requires them to be present.
         */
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

        private const val PICKER_TAG = "ConversationPicker"
        private const val MESSAGE_OPTIONS_TAG = "MessageOptions"
        /**
         * Bundle key that keeps the camera's target uri across activity recreation.
         */
        private const val PHOTO_URI_KEY = "photo_uri"
        /**
         * Heights in dp used by showMessageOptions to place the options sheet relative to the
         * pressed message.
         */
        private const val REACTIONS_HEIGHT_DP = 72
        private const val OPTIONS_HEIGHT_DP = 264
    }

    private lateinit var binding: ActivityConversationBinding
    private val viewModel by viewModels<ConversationViewModel>()
    /**
     * One controller for the whole list, passed to every message holder, so starting one audio
     * message stops the one playing; released in onDestroy.
     */
    private val audioMessageController = AudioMessageController()

    /** Made once the conversation is loaded: its sender id is the current member's place in it. */
    private var adapter: MessagesListAdapter<Message>? = null

    /** Where the camera writes the picture being taken. */
    private var photoUri: Uri? = null

    /**
     * saved is true only when the camera wrote the picture to photoUri; a cancelled shot sends
     * nothing.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val uri = photoUri
        if (saved == true && uri != null) sendPicture(uri)
    }

    /**
     * A grant opens the recorder right away; a refusal shows the rationale instead.
     */
    private val recordAudioPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) showRecorder() else SnackbarShop.serveMaterialError(this, binding.mainContainerLayout, getString(R.string.permissions_rationale_record_audio))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first, so a camera result delivered to a recreated activity still finds its
        // uri.
        photoUri = savedInstanceState?.getString(PHOTO_URI_KEY)?.let(Uri::parse)
        binding = ActivityConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws when the activity was started without extras; newIntent always sets them.
        viewModel.setDataFromExtras(intent.extras!!)

        setToolbarNavigationIcon(R.drawable.ic_back)
        // The title is the app bar's own text view; the bar's title would show the app's name beside it.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        updateTitle()
        // The reply bar and the blank state stay hidden until a reply is chosen or the list is
        // known to be empty.
        binding.replyToMessageHeaderView.isVisible = false
        binding.unreadMessagesButton.isVisible = false
        binding.blankStateView.isVisible = false

        // Picture messages take a share of the list's width.
        binding.messagesList.post { AppPreferences.getInstance().saveMessengerListViewWidth(binding.messagesList.width) }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.conversationFetcher.fetch(true) }
        binding.sendButton.setOnClickListener {
            // The input is cleared only when sendMessage returns true; otherwise the typed text
            // stays.
            if (viewModel.sendMessage(binding.inputView.text.toString())) {
                binding.inputView.text = null
            }
        }
        binding.reactionButton.setOnClickListener { GifPickerBottomSheetFragment().showSafely(supportFragmentManager, PICKER_TAG) }
        binding.imageButton.setOnClickListener { ImagePickerBottomSheetFragment().showSafely(supportFragmentManager, PICKER_TAG) }
        binding.cameraButton.setOnClickListener { takePicture() }
        binding.microphoneButton.setOnClickListener {
            // Without the microphone permission, the recorder opens from the permission callback
            // instead, once granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                showRecorder()
            } else {
                recordAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        // Cancelling the reply clears it in the view model as well as hiding the bar.
        binding.replyToMessageHeaderView.binding.cancelReplyToButton.setOnClickListener { showRepliedToMessage(null) }

        bindObservers()
        viewModel.conversationFetcher.fetch()

        // Registered for the activity's whole life, so live events update the list even while
        // paused.
        EventBus.getDefault().register(this)
        // Keyed by this conversation's id; onDestroy unsubscribes this chat channel.
        ActionCableManager.subscribeTo(
            ActionCableManager.Channels.ConversationChatChannel,
            hashMapOf("conversation_id" to viewModel.conversationId)
        )
        // Kept for the conversation list as well: this screen does not end it.
        ActionCableManager.subscribeTo(ActionCableManager.Channels.ConversationsChannel)
    }

    /** While the chat is shown, a push for its new messages posts no notification. */
    override fun onResume() {
        super.onResume()
        // Cleared again in onPause, so only the chat in front holds the flag.
        AppPreferences.getInstance().saveMessengerForegroundedConversation(viewModel.conversationId)
    }

    override fun onPause() {
        AppPreferences.getInstance().clearMessengerForegroundedConversation()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only while a camera target exists.
        photoUri?.let { outState.putString(PHOTO_URI_KEY, it.toString()) }
    }

    override fun onDestroy() {
        ActionCableManager.unsubscribeFrom(ActionCableManager.Channels.ConversationChatChannel)
        EventBus.getDefault().unregister(this)
        // Stops any playing audio message and its progress callbacks before the activity goes.
        audioMessageController.release()
        super.onDestroy()
    }

    private fun bindObservers() {
        // All observers follow the activity's lifecycle, one for each fetcher.
        viewModel.conversationFetcher.observable.observe(this) { resource ->
            binding.swipeRefreshLayout.isRefreshing = resource.status.isLoading()
            when (resource.status) {
                Status.SUCCESS -> {
                    // updateData gives the list to show, and the title may change with the loaded
                    // conversation.
                    resource.data?.let { showMessages(viewModel.updateData(it)) }
                    updateTitle()
                }
                Status.ERROR -> showError(resource.exception?.message)
                else -> {}
            }
        }
        viewModel.sendMessageFetcher.observable.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // A successful send closes the reply bar; the returned message replaces its
                    // row or joins at the bottom.
                    showRepliedToMessage(null)
                    resource.data?.message?.let { showMessage(it) }
                }
                Status.ERROR -> showError(resource.exception?.message)
                else -> {}
            }
        }
        viewModel.uploadFetcher.observable.observe(this) { resource ->
            when (resource.status) {
                // Second step of a picture or audio send: the uploaded document's id goes out as
                // an attachment message.
                Status.SUCCESS -> resource.data?.document?.let { viewModel.sendAttachment(it.id) }
                Status.ERROR -> showError(resource.exception?.message)
                else -> {}
            }
        }
        viewModel.deleteMessageFetcher.observable.observe(this) { resource ->
            when (resource.status) {
                // The server returns the deleted message, which takes the place of its row.
                Status.SUCCESS -> resource.data?.message?.let { showMessage(it) }
                Status.ERROR -> showError(resource.exception?.message)
                else -> {}
            }
        }
        viewModel.reactionFetcher.observable.observe(this) { resource ->
            when (resource.status) {
                // Reading the whole list again would drop a message that arrives meanwhile.
                Status.SUCCESS -> viewModel.reacted()?.let { adapter?.update(it) }
                Status.ERROR -> showError(resource.exception?.message)
                else -> {}
            }
        }
    }

    private fun showMessages(messages: List<Message>) {
        // Made on the first successful load only; later loads reuse it and just replace its
        // contents.
        val adapter = adapter ?: MessagesListAdapter<Message>(
            viewModel.senderId.orEmpty(),
            ConversationMessageHolders.create(audioMessageController),
            null
        ).also {
            adapter = it
            it.setOnMessageViewLongClickListener { view, message -> showMessageOptions(view, message) }
            binding.messagesList.setAdapter(it)
        }
        // Each load replaces everything; addToEnd with reverse false keeps the server's
        // newest-first order, which the list draws from the bottom up.
        adapter.clear()
        adapter.addToEnd(messages, false)
        updateBlankState()
    }

    /** Shows a message sent or received: in its place when the list has it, else at the bottom. */
    private fun showMessage(message: Message) {
        // Before the first load there is no list, so the message is not shown.
        val adapter = adapter ?: return
        viewModel.remember(message)
        // update returns false when no row has the message's id; addToStart then puts it at the
        // bottom and scrolls to it.
        if (!adapter.update(message)) {
            adapter.addToStart(message, true)
        }
        updateBlankState()
    }

    private fun updateBlankState() {
        // No adapter yet counts as empty.
        val isEmpty = adapter?.isEmpty ?: true
        binding.blankStateView.isVisible = isEmpty
        binding.messagesList.isVisible = !isEmpty
    }

    // region Sending

    override fun onGifPicked(tenorMedia: TenorMedia?) {
        // A null pick sends nothing.
        tenorMedia?.let { viewModel.sendGif(it) }
    }

    override fun onImagePicked(imageFile: ImageFile) {
        sendPicture(imageFile.uri)
    }

    override fun onAudioRecorded(file: File, length: Int) {
        // Audio goes through the same upload as pictures, plus its length in seconds, with the
        // whole file typed as AUDIO_TYPE.
        viewModel.upload(file.name, file.asRequestBody(AUDIO_TYPE.toMediaTypeOrNull()), length)
    }

    private fun takePicture() {
        // Written in the cache; the FileProvider uri is what the camera app is allowed to write
        // to.
        val file = File(cacheDir, "photo-${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(this, getString(R.string.file_provider_content_authority), file)
        photoUri = uri
        takePicture.launch(uri)
    }

    private fun showRecorder() {
        MessageRecorderBottomSheetFragment().showSafely(supportFragmentManager, MessageRecorderBottomSheetFragment.TAG)
    }

    /** Uploads the picture, then sends it. */
    private fun sendPicture(uri: Uri) {
        // Falls back to image/jpeg when the resolver knows no type; the whole file is read into
        // memory, and an unreadable uri sends nothing.
        val type = contentResolver.getType(uri) ?: "image/jpeg"
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // Name order: the provider's display name, else the uri's last path segment, else
        // picture.jpg.
        val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: "picture.jpg"
        viewModel.upload(name, bytes.toRequestBody(type.toMediaTypeOrNull()))
    }

    // endregion

    // region Message options

    private fun showMessageOptions(view: View, message: Message) {
        // System messages and deleted ones open no options.
        if (message.isSystem() || message.deletedAt != null) return
        // The reactions show just above the message, and above the options at the bottom.
        val top = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        // E.g. density 2, message top at 900 px, root 1,600 px: 900 − 144 = 756 against a cap of
        // 1,600 − 528 = 1,072, so 756; a message at 1,500 px gives 1,356, capped to 1,072.
        val tapY = (top - ViewUtils.dpToPx(REACTIONS_HEIGHT_DP)).coerceAtMost(binding.root.height - ViewUtils.dpToPx(OPTIONS_HEIGHT_DP))
        MessageOptionsFragment.newInstance(
            messageId = message.id,
            tapYPosition = tapY.toFloat(),
            canCopy = message.isText(),
            canDelete = viewModel.isMine(message),
            currentReactionType = message.currentReaction
        ).showSafely(supportFragmentManager, MESSAGE_OPTIONS_TAG)
    }

    override fun onMessageOptionsDismissed() {}

    override fun onReplySelected(messageId: String) {
        // An id the view model no longer finds clears the reply bar instead.
        showRepliedToMessage(viewModel.message(messageId))
    }

    override fun onCopySelected(messageId: String) {
        // Nothing is copied when the message has no text; the text is also the clip's label.
        val text = viewModel.message(messageId)?.text ?: return
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))
    }

    override fun onDeleteSelected(messageId: String) {
        viewModel.deleteMessage(messageId)
    }

    override fun onEmojiSelected(messageId: String, type: MessageReactionType) {
        viewModel.react(messageId, type)
    }

    /** The bar above the input that names the message answered, or none. */
    private fun showRepliedToMessage(message: Message?) {
        // The view model keeps the choice; this bar only reflects it, and a null hides it.
        viewModel.repliedToMessage = message
        binding.replyToMessageHeaderView.isVisible = message != null
        message ?: return
        with(binding.replyToMessageHeaderView.binding) {
            replyToNameView.text = getString(R.string.messenger_conversation_reply_to, message.user.member.profile?.displayName.orEmpty())
            // Checked in this order, the first match giving the excerpt; a message of none of
            // these kinds shows its text.
            replyToExcerptTextView.text = when {
                message.isEmbedded() -> getString(R.string.messenger_conversation_gif_message)
                message.isImage() -> getString(R.string.messenger_conversation_image_message)
                message.isAudio() -> getString(R.string.messenger_conversation_audio_message)
                message.isOtherFile() -> getString(R.string.messenger_conversation_attachment_message)
                else -> message.text
            }
        }
    }

    // endregion

    // region Live updates

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMessage(event: WSConversationNewMessageEvent) {
        // EventBus delivers every conversation's messages; only this one's are shown, in place or
        // at the bottom.
        if (viewModel.isOfThisConversation(event.message)) showMessage(event.message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeletedMessage(event: WSConversationDeletedMessageEvent) {
        // A deleted message arrives as the message itself and replaces its row.
        if (viewModel.isOfThisConversation(event.message)) showMessage(event.message)
    }

    /** Reactions changed: the counts are everyone's, the member's own reaction stays theirs. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReactionsChanged(event: WSConversationReactionsChangedEvent) {
        // A message the view model does not hold is ignored; only the stats are copied onto the
        // one shown.
        val shown = viewModel.message(event.message.id) ?: return
        shown.reactionTypesStats = event.message.reactionTypesStats
        adapter?.update(shown)
    }

    /** The conversation's name or members changed: the title follows, and its info screen is told. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationUpdated(event: WSConversationUpdateEvent) {
        // Events for other conversations are ignored.
        if (event.conversation.id != viewModel.conversationId) return
        viewModel.displayName = event.conversation.getDisplayName()
        updateTitle()
        // Sticky, so the info screen gets it even when it subscribes later.
        EventBus.getDefault().postSticky(ConversationUpdatedForInfoEvent(event.conversation))
    }

    /** Renamed from its info screen. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onConversationUpdatedForChat(event: ConversationUpdatedForChatEvent) {
        // Removed before the id check, so it is consumed once even when it is for another
        // conversation.
        EventBus.getDefault().removeStickyEvent(event)
        if (event.conversation.id != viewModel.conversationId) return
        viewModel.displayName = event.conversation.getDisplayName()
        updateTitle()
    }

    // endregion

    private fun updateTitle() {
        binding.appBarMessengerInclude.toolbarTitleView.text = viewModel.displayName
    }

    private fun showError(message: String?) {
        // Without a message, a generic server error is shown.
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
                // The bar's back arrow closes the screen.
                finishActivityFromLeft()
                true
            }
            R.id.action_info -> {
                // Opens the info screen for the same organization and conversation.
                startActivityFromRight(ConversationInfoActivity.newIntent(this, viewModel.organizationId, viewModel.conversationId))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

/** Audio messages are sent as MPEG audio, which the message rows play. */
private const val AUDIO_TYPE = "audio/mpeg"
