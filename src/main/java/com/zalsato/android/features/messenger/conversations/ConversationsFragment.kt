/*
 * Shows the organization's conversations from the view model's Section. onViewCreated loads the
 * organization id and any saved search text into the view model, wires the list, search bar,
 * pull-to-refresh and blank state, attaches the observer and only then asks for the first page.
 * Every result passes through that one observer, which hands data to the view model and switches
 * between the list and the blank state. Scrolling near the end, a changed query and a pull to
 * refresh all go back through the same fetcher.
 */
package com.zalsato.android.features.messenger.conversations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentConversationsBinding
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.messenger.conversation.ConversationActivity
import com.zalsato.android.features.messenger.new_edit.NewEditConversationActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.GroupieAdapter

/**
 * The messenger tab: the member's conversations with a search field, pages loaded on scroll. A
 * conversation opens its chat; with none, a button starts one.
 */
class ConversationsFragment : BaseFragment() {

    companion object {
        /**
         * Creating the fragment through this puts in the organization id that setDataFromArguments
         * reads with a non-null assertion.
         */
        fun newInstance(organizationId: String) = ConversationsFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
            }
        }
    }

    private val viewModel by viewModels<ConversationsViewModel>()
    /**
     * The adapter lives as long as the fragment, not its view: onDestroyView detaches it and
     * setupViews clears it before adding the section again.
     */
    private val adapter = GroupieAdapter()

    private var _binding: FragmentConversationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConversationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setDataFromArguments(requireArguments())
        // Saved state is read before the first fetch below, so that request already carries the
        // earlier search text.
        savedInstanceState?.let { viewModel.readFrom(it) }
        setupViews()
        bindObservers()
        viewModel.conversationsFetcher.fetch()
    }

    override fun onResume() {
        super.onResume()
        // A conversation read or sent to meanwhile changes the order and the unread marks.
        if (!viewModel.isEmpty) viewModel.conversationsFetcher.fetch(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the destroyed RecyclerView drop its link to the adapter the fragment
        // still holds.
        binding.recyclerView.adapter = null
        _binding = null
    }

    private fun setupViews() {
        adapter.clear()
        adapter.add(viewModel.conversationsSection)
        adapter.setOnItemClickListener { item, _ ->
            val conversation = (item as? ConversationItem)?.conversation ?: return@setOnItemClickListener
            requireActivity().startActivityFromRight(
                ConversationActivity.newIntent(requireContext(), viewModel.organizationId, conversation.id)
            )
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The view model drops these calls while a page is being appended or once the server
        // reported no next page, so repeated scroll events send no extra requests.
        binding.recyclerView.addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
            override fun onLoadMore() {
                viewModel.onLoadMore()
            }
        })

        binding.inlineSearchBar.setOnQueryChangeListener { query -> viewModel.onQueryChange(query) }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.conversationsFetcher.fetch(true) }

        with(binding.blankStateView) {
            buttonText = getString(R.string.messenger_conversations_blank_state_button)
            actionButtonCallback = {
                requireActivity().startActivityFromBottom(
                    NewEditConversationActivity.newIntent(requireContext(), viewModel.organizationId, null)
                )
            }
        }
        // Stays hidden until a successful result tells whether the list is empty.
        binding.blankStateView.isVisible = false
    }

    private fun bindObservers() {
        viewModel.conversationsFetcher.observable.observe(viewLifecycleOwner) { resource ->
            binding.swipeRefreshLayout.isRefreshing = resource.status.isLoading() && !viewModel.isAppending
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let { viewModel.updateData(it) }
                    // Decided from the section after the update, so a search with no match also
                    // shows the button that starts a conversation.
                    binding.blankStateView.isVisible = viewModel.isEmpty
                    binding.recyclerView.isVisible = !viewModel.isEmpty
                }
                Status.ERROR -> {
                    // onLoadMore returns early while this flag is set, so clearing it lets a later
                    // scroll ask for more again.
                    viewModel.isAppending = false
                    val message = resource.exception?.message
                    if (message != null) {
                        SnackbarShop.serveMaterialError(requireContext(), binding.mainContainerLayout, message)
                    } else {
                        SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
                    }
                }
                else -> {}
            }
        }
    }
}
