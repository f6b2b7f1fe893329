/*
 * Shows a list built from four sections owned by ShiftTemplatePickerViewModel: pickers, search
 * bar, templates and a load-more row. onViewCreated seeds the view model from the arguments, then
 * from any saved state, and routes the site and position pickers back into it. It then observes
 * the template fetch and hands each status to the view model, which fills the sections. Scrolling
 * near the end asks for the next page. A tapped card is matched by id against the loaded templates
 * and reported with the selected site.
 */
package com.zalsato.android.features.scheduler.create_from_template.template_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentShiftTemplatePickerBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.scheduler.subordinate_site_picker.SubordinateSitePickerBottomSheetFragment
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment.PickMode
import com.zalsato.android.features.shared.bottom_sheet_picker.positions_picker.PositionsPickerBottomSheetFragment
import com.zalsato.android.graphql.fragment.ShiftTemplateFragment
import com.zalsato.android.models.Site
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.xwray.groupie.GroupieAdapter

/**
 * First step of a shift from a template: the templates of the site (and position) picked, matching
 * the search. A tap on a template reports it to onTemplatePicked.
 */
class ShiftTemplatePickerFragment : BaseFragment() {

    companion object {
        private const val PICKER_TAG = "ShiftTemplatePicker"

        fun newInstance(organizationId: String, site: Site) = ShiftTemplatePickerFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putParcelable(Extras.SELECTED_SITE, site)
            }
        }
    }

    /**
     * Receives the template and the site selected at tap time, which may differ from the site
     * passed to newInstance.
     */
    var onTemplatePicked: ((ShiftTemplateFragment, Site) -> Unit)? = null
    private val viewModel by viewModels<ShiftTemplatePickerViewModel>()
    /**
     * Created with the fragment rather than the view, so the same adapter is reused when the view
     * is recreated.
     */
    private val adapter = GroupieAdapter()

    private var _binding: FragmentShiftTemplatePickerBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShiftTemplatePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        viewModel.readFrom(requireArguments())
        // Saved state is read after the arguments, so picks made before recreation override the
        // initial site.
        savedInstanceState?.let { viewModel.readFrom(it) }
        viewModel.onSitePickerClickedAction = ::showSitePicker
        viewModel.onPositionPickerClickedAction = ::showPositionPicker
        // Both sections are brought up to date before they are added to the adapter.
        viewModel.updatePickersSection()
        viewModel.updateSearchBarSection()

        val layoutManager = LinearLayoutManager(requireContext())
        binding.shiftTemplatesRecyclerView.layoutManager = layoutManager
        binding.shiftTemplatesRecyclerView.adapter = adapter
        // Cleared first because the adapter outlives the view and would otherwise hold the
        // sections twice.
        adapter.clear()
        adapter.addAll(listOf(viewModel.pickersSection, viewModel.searchBarSection, viewModel.shiftTemplatesSection, viewModel.loadMoreSection))
        // Taps on rows that are not ShiftCardItem, and on cards whose id is not among the loaded
        // templates, are ignored.
        adapter.setOnItemClickListener { item, _ ->
            val templateId = (item as? ShiftCardItem)?.viewModel?.shiftId ?: return@setOnItemClickListener
            viewModel.templates.firstOrNull { it.id == templateId }?.let { onTemplatePicked?.invoke(it, viewModel.selectedSite) }
        }
        binding.shiftTemplatesRecyclerView.addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
            // The view model decides whether another page is fetched.
            override fun onLoadMore() = viewModel.onLoadMore()
        })
        viewModel.shiftTemplates.observable.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> viewModel.onLoad()
                Status.SUCCESS -> viewModel.updateData(resource.data, requireContext())
                Status.ERROR -> viewModel.onError()
            }
        }
        // Runs on every view creation, so a recreated view reloads the templates.
        viewModel.shiftTemplates.fetch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching first means the fragment-owned adapter no longer refers to the destroyed
        // recycler view.
        binding.shiftTemplatesRecyclerView.adapter = null
        _binding = null
    }

    /**
     * The site picker opens in single-pick mode with the current site selected. Both pickers share
     * one tag in the child fragment manager.
     */
    private fun showSitePicker() {
        SubordinateSitePickerBottomSheetFragment.newInstance(viewModel.organizationId, PickMode.SINGLE, hashSetOf(viewModel.selectedSite))
            .apply { setOnItemsSelectedListener { viewModel.onSiteSelected(it) } }
            .showSafely(childFragmentManager, PICKER_TAG)
    }

    private fun showPositionPicker() {
        // With no position selected, the picker opens with an empty selection.
        PositionsPickerBottomSheetFragment.newInstance(viewModel.organizationId, PickMode.SINGLE, viewModel.selectedPosition?.let { hashSetOf(it) } ?: hashSetOf())
            .apply { setOnItemsSelectedListener { viewModel.onPositionSelected(it) } }
            .showSafely(childFragmentManager, PICKER_TAG)
    }
}
