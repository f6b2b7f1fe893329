/*
 * Wires the views by id, reads the organization and conversation ids into the view model and asks
 * for the first page of messages. One observer drives the screen: it hands each successful page to
 * the view model, chooses between the list, the blank state and the progress bar, and keeps asking
 * for pages while the list is too short to scroll. Scrolling near the end asks the view model for
 * more, and a tap starts an ACTION_VIEW intent on the file's URL.
 */
package com.zalsato.android.features.messenger.shared_files

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.GroupieAdapter

/**
 * The files sent in a conversation, opened from its info screen. Tapping a file opens it in the
 * app that views its kind.
 */
class SharedFilesActivity : BaseActivity() {

    companion object {
        /**
         * Supplies both extras that onCreate reads.
         */
        fun newIntent(context: Context, organizationId: String, conversationId: String): Intent {
            val intent = Intent(context, SharedFilesActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.CONVERSATION_ID, conversationId)
            return intent
        }
    }

    private val viewModel by viewModels<SharedFilesViewModel>()
    private val adapter = GroupieAdapter()

    private lateinit var mainContainerLayout: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var blankStateView: TextView
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shared_files)
        // Both extras are asserted non-null, so the screen must be started through newIntent.
        viewModel.setDataFromExtras(intent.extras!!)

        mainContainerLayout = findViewById(R.id.main_container_layout)
        recyclerView = findViewById(R.id.recycler_view)
        blankStateView = findViewById(R.id.blank_state_view)
        progressBar = findViewById(R.id.progress_bar)

        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitle(getString(R.string.messenger_shared_files_title))
        setupRecyclerView()
        bindObservers()
        // Runs after the observer is attached, so its first result updates the views.
        viewModel.messagesFetcher.fetch()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishActivityFromLeft()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupRecyclerView() {
        adapter.add(viewModel.filesSection)
        adapter.setOnItemClickListener { item, _ ->
            val document = (item as? SharedFileItem)?.document ?: return@setOnItemClickListener
            openFile(document.fileUrl)
        }
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
            override fun onLoadMore() {
                viewModel.onLoadMore()
            }
        })
    }

    private fun bindObservers() {
        viewModel.messagesFetcher.observable.observe(this) { resource ->
            progressBar.isVisible = resource.status.isLoading() && viewModel.isEmpty
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let { viewModel.updateData(it) }
                    // A first page of twenty messages with no documents leaves the list empty with
                    // more pages, so the blank state stays hidden, the progress bar stays up and
                    // the post below asks for the second page.
                    blankStateView.isVisible = viewModel.isEmpty && !viewModel.hasNextPage
                    recyclerView.isVisible = !viewModel.isEmpty
                    progressBar.isVisible = viewModel.isEmpty && viewModel.hasNextPage
                    // A page of messages may hold no file: once the list is laid out, the next
                    // page is asked for while the list can't be scrolled and more messages remain.
                    recyclerView.post {
                        if (viewModel.hasNextPage && !recyclerView.canScrollVertically(1)) {
                            viewModel.onLoadMore()
                        }
                    }
                }
                Status.ERROR -> {
                    // onLoadMore returns early while this flag is set, so clearing it lets the
                    // scroll listener and the post above ask for more again.
                    viewModel.isAppending = false
                    progressBar.isVisible = false
                    val message = resource.exception?.message
                    if (message != null) {
                        SnackbarShop.serveMaterialError(this, mainContainerLayout, message)
                    } else {
                        SnackbarShop.serveMaterialServerError(this, mainContainerLayout)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * With no app able to view the URL, startActivity throws ActivityNotFoundException and the
     * generic error snackbar shows instead.
     */
    private fun openFile(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            SnackbarShop.serveMaterialServerError(this, mainContainerLayout)
        }
    }
}
