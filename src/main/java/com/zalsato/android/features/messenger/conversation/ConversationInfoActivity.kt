/*
 * Shows and edits one messenger conversation's details: its name, avatar, last activity,
 * notification switch and, for group conversations, the member list with per-member leave or
 * remove actions. onCreate resolves the organization, conversation and current member from the
 * launch extras, then edit() loads the conversation from the server into the shared conversation
 * field that every view binding and later request reads. The three update overloads (rename,
 * remove member, mute) and leave() each send a request through the conversations service, rebind
 * the views from the response and post a sticky ConversationUpdatedForChatEvent. Sticky EventBus
 * events can replace the conversation from outside or close the screen when it is removed.
 */
package com.zalsato.android.features.messenger.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.api.rest.ApiCall
import com.zalsato.android.api.rest.ApiCallback
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.ActivityConversationInfoBinding
import com.zalsato.android.events.ConversationUpdatedForChatEvent
import com.zalsato.android.events.ConversationUpdatedForInfoEvent
import com.zalsato.android.events.WSConversationRemovedEvent
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.messenger.new_edit.NewEditConversationActivity
import com.zalsato.android.features.messenger.shared_files.SharedFilesActivity
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.ActionCableManager
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.Conversation
import com.zalsato.android.models.ConversationMember
import com.zalsato.android.models.ConversationResponse
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.models.Session
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.google.android.material.materialswitch.MaterialSwitch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class ConversationInfoActivity : BaseActivity() {

    /**
     * Each in-flight request is kept so onDestroy can cancel it; updateCall is shared by the
     * rename and member-removal requests, so it holds only the most recently started one.
     */
    private var editCall: ApiCall<ConversationResponse>? = null
    private var updateCall: ApiCall<ConversationResponse>? = null
    private var muteCall: ApiCall<Boolean>? = null
    private var leaveCall: ApiCall<Boolean>? = null

    /**
     * Dialogs are kept so onDestroy can dismiss any still showing and avoid leaking their windows.
     */
    private var changeNameDialog: MaterialDialog? = null
    private var confirmLeaveDialog: MaterialDialog? = null
    private var confirmRemoveDialog: MaterialDialog? = null

    private lateinit var binding: ActivityConversationInfoBinding

    private lateinit var organizationId: String
    private lateinit var conversationId: String

    /**
     * Not set until edit() or a ConversationUpdatedForInfoEvent delivers it, so methods that read
     * it rely on one of those having run first.
     */
    private lateinit var conversation: Conversation
    private lateinit var adapter: ConversationMembersAdapter
    /**
     * The signed-in user's member record in this organization, compared against each row's
     * memberId to tell their own row from others.
     */
    private lateinit var currentMember: SessionQuery.Member

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConversationInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras the method returns after inflating the layout, so no listeners are bound
        // and no load starts.
        val extras = intent.extras ?: return

        organizationId = extras.getString(Extras.ORGANIZATION_ID) ?: ""
        conversationId = extras.getString(Extras.CONVERSATION_ID) ?: ""
        // A session with no member for this organization closes the screen before anything reads
        // currentMember.
        currentMember = Session.getMemberByOrganizationId(organizationId) ?: run {
            finish()
            return
        }

        // setupRecyclerView must run before edit() because the edit response writes members into
        // the adapter.
        bindClickListeners()
        setToolbarTitle(getString(R.string.messenger_conversation_info_title))
        setToolbarNavigationIcon(R.drawable.ic_back)
        setupRecyclerView()

        // The progress overlay stays up until the first edit() response arrives; a failed load
        // closes the screen.
        binding.progressContainerLayout.show()
        edit()
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and not onCreate means sticky events posted while the screen was
        // stopped are delivered again on the next start.
        EventBus.getDefault().register(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishActivityFromLeft()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromLeft()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        // Cancelling pending calls keeps their callbacks from touching views of a destroyed
        // activity.
        editCall?.cancel()
        updateCall?.cancel()
        muteCall?.cancel()
        leaveCall?.cancel()

        changeNameDialog?.dismiss()
        confirmLeaveDialog?.dismiss()
        confirmRemoveDialog?.dismiss()

        dismissProgressDialog()
        super.onDestroy()
    }

    // EVENTS
    // --------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    internal fun onConversationUpdated(event: ConversationUpdatedForInfoEvent) {
        // Events for other conversations are ignored but still cleared below, so a stale sticky
        // event is never redelivered on the next registration.
        if (event.conversation.id == conversationId) {
            conversation = event.conversation
            adapter.setNewData(conversation.activeConversationMembers())
            setupViews()
        }
        // The sticky copy is removed after handling; otherwise every onStart would replay the same
        // update.
        EventBus.getDefault().getStickyEvent(ConversationUpdatedForInfoEvent::class.java)?.let {
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    /**
     * Priority 1 lets this subscriber receive the removal before lower-priority subscribers in the
     * same thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 1)
    internal fun onWSConversationRemovedEvent(event: WSConversationRemovedEvent) {
        if (event.conversation.id == conversationId) {
            // The chat channel subscription is dropped along with this screen once the
            // conversation no longer exists.
            ActionCableManager.unsubscribeFrom("ConversationChatChannel")
            finish()
        }
    }

    // CLICK LISTENERS
    // --------------------------------------------------

    private fun bindClickListeners() {
        binding.viewFilesView.setOnClickListener { onViewFilesClick() }
        binding.changeNameView.setOnClickListener { onChangeNameClick() }
        binding.leaveConversationView.setOnClickListener { onLeaveConversationClick() }
        binding.addPeopleContainerLayout.setOnClickListener { onAddPeopleClick() }
    }

    private fun onViewFilesClick() {
        AnalyticsUtils.logButtonClickEvent("text_view_files")
        val intent = SharedFilesActivity.newIntent(this, organizationId, conversationId)
        startActivityFromRight(intent)
    }

    private fun onChangeNameClick() {
        AnalyticsUtils.logButtonClickEvent("text_change_name")
        // The input starts with the current name and accepts 0 to 70 characters; on save the name
        // label is swapped for a spinner until update(name) finishes.
        changeNameDialog = MaterialDialog.Builder(this)
            .title(getString(R.string.messenger_conversation_info_change_name))
            .positiveText(getString(R.string.general_save))
            .input(
                getString(R.string.messenger_conversation_info_change_name_hint),
                conversation.name,
                { _, input ->
                    val name = input.toString()
                    binding.nameView.hide()
                    binding.nameProgressBar.show()
                    update(name)
                })
            .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            .inputRange(0, 70)
            .show()
    }

    private fun onLeaveConversationClick() {
        AnalyticsUtils.logButtonClickEvent("text_leave_conversation")
        // Only the positive button calls leave(); cancelling just closes the dialog.
        confirmLeaveDialog = MaterialDialog.Builder(this)
            .content(getString(R.string.messenger_conversation_info_leave_conversation_confirm))
            .positiveText(getString(R.string.messenger_conversation_info_leave_conversation_leave))
            .negativeText(getString(R.string.general_cancel))
            .onPositive { _, _ ->
                leave()
            }
            .show()
    }

    private fun onAddPeopleClick() {
        AnalyticsUtils.logButtonClickEvent("text_add_people")
        startActivityFromBottom(NewEditConversationActivity.newIntent(this, organizationId, conversationId))
    }

    // PRIVATE METHODS
    // --------------------------------------------------

    private fun setupViews() {
        // Rebuilds every header view from the conversation field, so it runs after each load,
        // update or incoming event.
        binding.conversationAvatarView.setData(conversation).display()

        binding.nameView.text = conversation.getDisplayName()
        binding.lastActivityView.text = getString(
            R.string.messenger_conversation_info_last_activity_on,
            DateUtils.getMediumDateTimeWithoutYear(
                this,
                conversation.updatedAt
            )
        )
        setupNotificationsSwitch()
        // Only group conversations can be renamed or show their member list; for a one-to-one chat
        // both sections stay hidden.
        if (conversation.group) {
            binding.changeNameView.show()
            binding.membersSectionContainerLayout.show()
        } else {
            binding.changeNameView.hide()
            binding.membersSectionContainerLayout.hide()
        }
    }

    private fun setupNotificationsSwitch() {
        // Tapping the label toggles the switch that is the second child of the label's parent,
        // which then fires the switch's own listener.
        binding.notificationsLabelView.setOnClickListener { v ->
            if ((v.parent as LinearLayout).getChildAt(1) is MaterialSwitch) {
                ((v.parent as LinearLayout).getChildAt(1) as MaterialSwitch).toggle()
            }
        }
        binding.notificationsSwitch.apply {
            // The listener is removed while isChecked is set so that rebinding from data does not
            // send a mute or unmute request.
            setOnCheckedChangeListener(null)
            isChecked = !conversation.muted
            jumpDrawablesToCurrentState()

            // The switch shows notifications on, so a checked switch means unmuted: turning it off
            // gives isChecked false and calls update(true), which mutes.
            setOnCheckedChangeListener { _, isChecked ->
                update(!isChecked)
            }
        }
    }

    /**
     * Each member row gets a popup menu whose items depend on whose row it is.
     */
    private fun setupRecyclerView() {
        binding.membersRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter =
            ConversationMembersAdapter(R.layout.item_conversation_members)
        // With nested scrolling off and a fixed size, the list scrolls with the surrounding layout
        // and is not remeasured whenever its items change.
        binding.membersRecyclerView.isNestedScrollingEnabled = false
        binding.membersRecyclerView.setHasFixedSize(true)
        binding.membersRecyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            val member = adapter1.getItem(position) as ConversationMember
            val menu = PopupMenu(this, view)
            menu.inflate(R.menu.menu_conversation_member_options)
            // On the user's own row only Leave is offered; on anyone else's row only Remove is
            // offered.
            if (member.memberId == currentMember.id) {
                menu.menu.findItem(R.id.action_remove).isVisible = false
            } else {
                menu.menu.findItem(R.id.action_leave).isVisible = false
            }
            menu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_leave -> {
                        onLeaveConversationClick()
                    }
                    R.id.action_remove -> {
                        // The removal confirmation names the member by their profile display name,
                        // which can be null.
                        confirmRemoveDialog = MaterialDialog.Builder(this)
                            .content(
                                getString(
                                    R.string.messenger_conversation_info_remove_confirm,
                                    member.member.profile?.displayName
                                )
                            )
                            .positiveText(getString(R.string.messenger_conversation_info_remove))
                            .negativeText(getString(R.string.general_cancel))
                            .onPositive { _, _ ->
                                binding.nameView.hide()
                                binding.nameProgressBar.show()
                                // The row disappears at once; if the request later fails, onError
                                // rebuilds the list from the unchanged conversation and the row
                                // comes back.
                                adapter1.remove(position)
                                // The removal request is sent 200 ms after the row is removed from
                                // the adapter.
                                binding.nameView.postDelayed({
                                    update(member)
                                }, 200)
                            }
                            .show()
                    }
                }
                // Returning false reports the menu click as not consumed.
                false
            }
            menu.show()
        }
    }

    // SERVICES
    // --------------------------------------------------

    private fun edit() {
        // Fetches the full conversation once for this screen; success fills the member list and
        // header and hides the loading overlay.
        editCall = ZalsatoApiClient.conversationsService.editConversation(
            organizationId,
            conversationId
        )
        editCall?.enqueue(object : ApiCallback<ConversationResponse>() {
            override fun onResponse(response: Response<ConversationResponse>) {
                // A null body leaves the conversation field and member list as they were, but
                // setupViews and the overlay hide below still run.
                response.body()?.let {
                    conversation = it.conversation
                    adapter.setNewData(conversation.activeConversationMembers())
                }

                setupViews()
                binding.progressContainerLayout.hide()
            }

            override fun onError(response: Response<*>) {
                ApiErrorHandler.handleWithSnackbar(this@ConversationInfoActivity, response)
                // Without its conversation nothing here can be shown or acted on.
                finish()
            }
        })
    }

    /**
     * Sends a partial update nested under the conversation key, for example a rename to Team sends
     * conversation to name Team.
     */
    private fun update(name: String) {
        val parameters = HashMap<String, Any>()
        val args = HashMap<String, Any>()
        args["name"] = name
        parameters["conversation"] = args

        updateCall = ZalsatoApiClient.conversationsService.update(
            conversation.organizationId,
            conversation.id,
            parameters
        )
        updateCall?.enqueue(object : ApiCallback<ConversationResponse>() {
            override fun onResponse(response: Response<ConversationResponse>) {
                response.body()?.let {
                    conversation = it.conversation
                    binding.nameView.text = conversation.getDisplayName()

                    // The sticky post lets the chat screen pick up the new name even if it is not
                    // currently subscribed.
                    EventBus.getDefault().postSticky(ConversationUpdatedForChatEvent(conversation))

                    binding.nameView.show()
                    binding.nameProgressBar.hide()
                }
            }

            override fun onError(response: Response<*>) {
                ApiErrorHandler.handleWithSnackbar(this@ConversationInfoActivity, response)
                binding.nameView.show()
                binding.nameProgressBar.hide()
            }
        })
    }

    /**
     * Removes one member by sending their memberId as a one-element removed_member_ids list under
     * the conversation key.
     */
    private fun update(memberToRemove: ConversationMember) {
        val parameters = HashMap<String, Any>()
        val args = HashMap<String, Any>()
        args["removed_member_ids"] = listOf(memberToRemove.memberId)
        parameters["conversation"] = args

        updateCall = ZalsatoApiClient.conversationsService.update(
            conversation.organizationId,
            conversation.id,
            parameters
        )
        updateCall?.enqueue(object : ApiCallback<ConversationResponse>() {
            override fun onResponse(response: Response<ConversationResponse>) {
                response.body()?.let {
                    conversation = it.conversation
                    // The member list is rebuilt from the server's response rather than the
                    // locally trimmed adapter.
                    adapter.setNewData(conversation.activeConversationMembers())
                    setupViews()

                    EventBus.getDefault().postSticky(ConversationUpdatedForChatEvent(conversation))

                    binding.nameView.show()
                    binding.nameProgressBar.hide()
                }
            }

            override fun onError(response: Response<*>) {
                ApiErrorHandler.handleWithSnackbar(this@ConversationInfoActivity, response)
                // The conversation still lists the removed member after a failure, so rebinding
                // from it restores the row taken out earlier.
                adapter.setNewData(conversation.activeConversationMembers())
                binding.nameView.show()
                binding.nameProgressBar.hide()
            }
        })
    }

    /**
     * mute is the desired state: true calls the mute endpoint, false the unmute endpoint.
     */
    private fun update(mute: Boolean) {
        // The flag is set before the request, so the switch and any chat screen show the new state
        // without waiting for the server.
        conversation.muted = mute

        val callback = object : ApiCallback<Boolean>() {
            override fun onResponse(response: Response<Boolean>) {
                EventBus.getDefault().postSticky(ConversationUpdatedForChatEvent(conversation))
            }

            override fun onError(response: Response<*>) {
                ApiErrorHandler.handleWithSnackbar(this@ConversationInfoActivity, response)
                // On failure the flag is reversed and the switch rebound, its listener being
                // cleared during the rebind so that no second request is sent.
                conversation.muted = !mute
                setupNotificationsSwitch()
            }
        }

        // The endpoint is chosen from the flag just set, so it always matches the mute argument.
        muteCall =
            if (conversation.muted) {
                ZalsatoApiClient.conversationsService.mute(
                    conversation.organizationId,
                    conversation.id
                )
            } else {
                ZalsatoApiClient.conversationsService.unmute(
                    conversation.organizationId,
                    conversation.id
                )
            }
        muteCall?.enqueue(callback)
    }

    /**
     * A blocking progress dialog covers the leave request; on success the user is taken to the
     * main screen's messenger tab.
     */
    private fun leave() {
        showProgressDialog(
            getString(
                R.string.status_saving
            ),
            getString(R.string.status_please_wait)
        )

        leaveCall = ZalsatoApiClient.conversationsService.leave(
            conversation.organizationId,
            conversation.id
        )
        leaveCall?.enqueue(object : ApiCallback<Boolean>() {
            override fun onResponse(response: Response<Boolean>) {
                dismissProgressDialog()
                // The null argument is passed through to MainActivity.newIntent together with the
                // messenger tab.
                val intent = MainActivity.newIntent(this@ConversationInfoActivity, null, NavigationTabs.MESSENGER)
                startActivity(intent)
            }

            override fun onError(response: Response<*>) {
                ApiErrorHandler.handleWithSnackbar(this@ConversationInfoActivity, response)
                dismissProgressDialog()
            }
        })
    }

    companion object {
        /**
         * Builds the launch intent with the two extras that onCreate reads back.
         */
        fun newIntent(context: Context, organizationId: String, conversationId: String): Intent {
            val intent = Intent(context, ConversationInfoActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.CONVERSATION_ID, conversationId)
            return intent
        }
    }
}
