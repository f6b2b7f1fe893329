/*
 * Shows one resource fetched through ResourceViewModel, reading the organization and resource ids
 * from its arguments. onViewCreated hands the ids to the view model, observes its fetcher and
 * starts the fetch. Each successful reply is turned into a Resource by updateData and then drawn
 * by setupViews. The comments screen is opened for a result; a changed comments count marks the
 * host activity's result as RESULT_OK and fetches the resource again, which runs setupViews once
 * more.
 */
package com.zalsato.android.features.resources

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentResourceBinding
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.comments.CommentsActivity
import com.zalsato.android.features.documents.DocumentsActivity
import com.zalsato.android.models.CommentableType
import com.zalsato.android.models.Resource
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop

/**
 * One resource: its name, number, address when it is a job site, description, and buttons to its
 * documents and comments.
 */
class ResourceFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; binding throws outside that
     * span, so code that may run after the view is gone must not touch it.
     */
    private var _binding: FragmentResourceBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ResourceViewModel by viewModels()

    /**
     * A changed comments count is passed up to the host's caller, and the resource reloaded.
     */
    private val commentsActivityResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // The count from before the comments screen opened; 0 while no resource has loaded.
            val commentsCount = viewModel.resource?.commentsCount ?: 0
            // Defaults to the old count, so a reply without the extra counts as no change; e.g. 3
            // before and 5 returned differ, while a missing extra gives 3 and 3.
            val newCommentsCount = result.data?.getIntExtra(Extras.COMMENTS_COUNT, commentsCount) ?: commentsCount
            if (commentsCount != newCommentsCount) {
                // Set on the host activity so that its own caller learns of the change.
                requireActivity().setResult(Activity.RESULT_OK)
                viewModel.showResource.fetch(true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentResourceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ids are put there by newInstance; the !! fails if the fragment is made any other
        // way.
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        viewModel.resourceId = requireArguments().getString(Extras.RESOURCE_ID)!!
        // Kept hidden until the first successful reply, so empty fields don't show while loading.
        binding.mainContainerLayout.isVisible = false

        // Bound to the view's lifecycle, so updates stop once the view is destroyed and the
        // binding cleared.
        viewModel.showResource.observable.observe(viewLifecycleOwner) { resource ->
            binding.progressContainer.isVisible = resource.status.isLoading
            when (resource.status) {
                Status.SUCCESS -> {
                    // A reply without the resource leaves viewModel.resource as it was, so the
                    // last loaded one is drawn again.
                    resource.data?.let { viewModel.updateData(it) }
                    viewModel.resource?.let { setupViews(it) }
                }
                Status.ERROR -> {
                    // Shows the exception's message when it has one, otherwise a generic server
                    // error.
                    resource.exception?.message?.let { message ->
                        SnackbarShop.serveMaterialError(requireContext(), binding.root, message)
                    } ?: SnackbarShop.serveMaterialServerError(requireContext(), binding.root)
                }
                else -> {}
            }
        }
        viewModel.showResource.fetch()
    }

    /**
     * Called after every successful fetch, so each view's text, visibility and click listener is
     * set anew rather than added to.
     */
    private fun setupViews(resource: Resource) {
        binding.mainContainerLayout.isVisible = true
        binding.resourceName.text = resource.name

        binding.uniqueIdLabel.text = getString(R.string.resources_show_unique_identifier)
        binding.uniqueIdText.text = resource.no
        // The number's container, label and text are hidden together when the number is null or
        // blank.
        binding.uniqueIdInfoContainer.isVisible = !resource.no.isNullOrBlank()
        binding.uniqueIdLabel.isVisible = !resource.no.isNullOrBlank()
        binding.uniqueIdText.isVisible = !resource.no.isNullOrBlank()

        // Only a job site has an address and a place on the map.
        binding.adressLabelText.text = getString(R.string.resources_show_address)
        binding.addressText.text = resource.address
        // Needs both: a job site with a blank address, or an address on another type, hides the
        // whole address block.
        val showAddress = resource.typeJobSite && !resource.address.isNullOrBlank()
        binding.jobSiteInfoContainerLayout.isVisible = showAddress
        binding.adressLabelText.isVisible = showAddress
        binding.addressText.isVisible = showAddress
        // The map block stays hidden whatever the resource.
        binding.jobSiteMapContainerLayout.isVisible = false

        binding.descriptionLabel.text = getString(R.string.resources_show_description)
        // A null or blank description shows the placeholder text; otherwise the text is rendered
        // as HTML.
        if (resource.description.isNullOrBlank()) {
            binding.descriptionText.text = getString(R.string.resources_show_no_description)
        } else {
            binding.descriptionText.setHtml(resource.description!!)
        }

        // The count is formatted into the label, and the button is hidden when there are no
        // documents.
        binding.viewDocumentsButton.text = getString(R.string.documents_view_documents, resource.documents.size.toString())
        binding.viewDocumentsButton.isVisible = resource.documents.isNotEmpty()
        binding.viewDocumentsButton.setOnClickListener {
            // The list is copied into an ArrayList to go into the intent.
            requireActivity().startActivityFromRight(DocumentsActivity.newIntent(requireContext(), ArrayList(resource.documents)))
        }

        // Shown even at zero, so comments can be added to a resource that has none.
        binding.viewCommentsButton.text = getString(R.string.comments_view_comments, resource.commentsCount.toString())
        binding.viewCommentsButton.setOnClickListener {
            val intent = CommentsActivity.newIntent(
                context = requireContext(),
                organizationId = viewModel.organizationId,
                commentableType = CommentableType.RESOURCE.rawValue,
                commentableId = viewModel.resourceId
            )
            // Launched through commentsActivityResult, so its reply reaches the callback above.
            commentsActivityResult.launchActivityFromRight(intent, requireActivity())
        }
    }

    companion object {
        /**
         * The only path that sets the arguments onViewCreated requires.
         */
        fun newInstance(organizationId: String, resourceId: String) = ResourceFragment().apply {
            arguments = bundleOf(
                Extras.ORGANIZATION_ID to organizationId,
                Extras.RESOURCE_ID to resourceId
            )
        }
    }
}
