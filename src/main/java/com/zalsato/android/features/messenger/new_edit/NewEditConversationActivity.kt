/*
 * Builds the view model from the extras and any saved state, then puts its header, member and
 * load-more sections into one adapter, in that order on screen; a tapped member row goes to
 * selectMember. One observer forwards each state of the available-members fetcher to the view
 * model (onLoad, updateData, onError), and fetchData starts the first request only after that
 * observer is attached. The save action checks the selection, then collects either the update flow
 * or the create flow in lifecycleScope and reacts to its success or error.
 */
package com.zalsato.android.features.messenger.new_edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.ActivityNewEditConversationBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.messenger.conversation.ConversationActivity
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.adapters.SelectableMemberItem
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.launch

/**
 * Picks the members of a new conversation, or the members to add to an existing one
 * (conversationId set). Saving creates the conversation and opens its chat, or adds the members
 * and closes.
 */
class NewEditConversationActivity : BaseActivity() {

    companion object {
        /**
         * A null conversationId means a new conversation; the extra is written either way.
         */
        fun newIntent(context: Context, organizationId: String, conversationId: String?): Intent {
            return Intent(context, NewEditConversationActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.CONVERSATION_ID, conversationId)
            }
        }
    }

    private lateinit var binding: ActivityNewEditConversationBinding
    private val viewModel by viewModels<NewEditConversationViewModel>()
    private val adapter = GroupieAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewEditConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extras are asserted non-null, so the activity must be started with newIntent's
        // extras; saved state is applied on top of them.
        viewModel.setDataFromExtras(intent.extras!!)
        savedInstanceState?.let { viewModel.readFrom(it) }

        binding.appBarInclude.toolbarTitleView.text = viewModel.toolbarTitle.asString(this)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolbarNavigationIcon(R.drawable.ic_back)

        viewModel.setupHeaderSection()
        adapter.add(viewModel.headerSection)
        adapter.add(viewModel.itemsSection)
        adapter.add(viewModel.loadMoreSection)
        adapter.setOnItemClickListener { item, _ ->
            (item as? SelectableMemberItem)?.let { viewModel.selectMember(it) }
        }
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
            override fun onLoadMore() {
                viewModel.onLoadMore()
            }
        })

        // Observed with the activity as lifecycle owner; a loading state goes to the view model
        // too, not only results.
        viewModel.availableMembersFetcher.observable.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> viewModel.onLoad()
                Status.SUCCESS -> viewModel.updateData(resource.data)
                Status.ERROR -> {
                    viewModel.onError()
                    showError(resource.exception?.message)
                }
            }
        }
        // Runs last, once the sections and the observer are in place.
        viewModel.fetchData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_checkmark, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Leaves without saving the selection.
                finishActivityFromTop()
                true
            }
            R.id.action_save -> {
                save()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun save() {
        // An empty selection sends no request; a snackbar asks for a pick.
        if (viewModel.selectedMemberIds.isEmpty()) {
            showError(getString(R.string.messenger_conversation_must_select))
            return
        }
        // lifecycleScope cancels the collection if the activity is destroyed before the flow
        // finishes.
        lifecycleScope.launch {
            if (viewModel.isEdit()) {
                viewModel.updateConversation().collect { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> finishActivityFromTop()
                        // The first server error's full message comes first, then the exception
                        // message; with neither, showError falls back to the generic server error.
                        Status.ERROR -> showError(
                            resource.errors?.errors?.firstOrNull()?.errorFragment?.fullMessage ?: resource.exception?.message
                        )
                        else -> {}
                    }
                }
            } else {
                viewModel.createConversation().collect { resource ->
                    when (resource.status) {
                        // The new chat opens and this screen finishes, so going back from the chat
                        // skips the picker; without a conversation in the data nothing happens.
                        Status.SUCCESS -> resource.data?.conversation?.let {
                            startActivityFromRight(ConversationActivity.newIntent(this@NewEditConversationActivity, viewModel.organizationId, it.id))
                            finish()
                        }
                        Status.ERROR -> showError(
                            resource.errors?.errors?.firstOrNull()?.errorFragment?.fullMessage ?: resource.exception?.message
                        )
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Shared by the observer and both save paths.
     */
    private fun showError(message: String?) {
        if (message != null) {
            SnackbarShop.serveMaterialError(this, binding.mainContainerLayout, message)
        } else {
            SnackbarShop.serveMaterialServerError(this, binding.mainContainerLayout)
        }
    }
}
