/*
 * Shows a screen listing time banks under a fixed header, with an optional last-updated footer.
 * Arguments from newInstance are copied into a view model scoped to the host activity. The toolbar
 * and the list are built from that view model's fields. The view binding exists only between
 * onCreateView and onDestroyView, while the adapter is a fragment field that outlives each view.
 */
package com.zalsato.android.features.requests.leave.nethris_time_banks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentNethrisTimeBanksBinding
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.views.BlankStateItem
import com.zalsato.android.features.shared.adapters.StickyHeadersGroupieAdapter
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.xwray.groupie.Section
import org.joda.time.DateTime

class NethrisTimeBanksFragment : BaseFragment() {

    private var _binding: FragmentNethrisTimeBanksBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private val adapter = StickyHeadersGroupieAdapter()

    /**
     * Scoped to the host activity, so fragments in the same activity share one instance; each
     * onViewCreated overwrites its fields with this fragment's arguments.
     */
    private val viewModel: NethrisTimeBanksViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNethrisTimeBanksBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field, so detaching it lets the destroyed RecyclerView be
        // released.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupViews, because the toolbar icon and the list items are read from
        // the view model's fields.
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
    }

    private fun setupViews() {
        setupToolbar()
        setupAdapter()
    }

    private fun setupToolbar() {
        binding.appBarLayout.setCollapsedTitle(resources.getString(R.string.requests_time_off_time_bank_title))
        binding.expandedToolbarTitleView.text = resources.getString(R.string.requests_time_off_time_bank_title)
        binding.appBarLayout.binding.toolbar.apply {
            setNavigationIcon(viewModel.navigationButtonType.navigationIcon)
            setNavigationOnClickListener {
                activity?.onBackPressed();
            }
        }
    }

    private fun setupAdapter() {
        // The adapter survives view recreation, for example on return from the back stack, so
        // without clearing it the sections would be added a second time.
        adapter.clear()
        adapter.add(Section(NethrisTimeBankHeaderItem()))
        val layoutManager = StickyHeadersLinearLayoutManager<StickyHeadersGroupieAdapter>(requireContext())

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // Add items to recyclerview
        adapter.add(
            Section().apply {
                // Shown when no time banks were passed, because an empty Section displays its
                // placeholder.
                setPlaceholder(BlankStateItem(paddingTop = 12))
                viewModel.nethrisTimeBanks.forEach {
                    add(NethrisTimeBankItem(it))
                }
            }
        )
        // The footer section is added only when a date was passed; a null date leaves the list
        // without one.
        viewModel.nethrisBanksLastUpdatedAt?.let {
            adapter.add(
                Section().apply {
                    add(NethrisTimeBankFooterItem(it))
                }
            )
        }
    }

    companion object {
        /**
         * The date may be null, and the navigation button defaults to a close button; these values
         * become the arguments that the view model reads back.
         */
        fun newInstance(
            nethrisTimeBanks: ArrayList<NethrisTimeBank>,
            nethrisBanksLastUpdatedAt: DateTime?,
            navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton,
        ): NethrisTimeBanksFragment = NethrisTimeBanksFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(Extras.ITEMS, nethrisTimeBanks)
                putSerializable(Extras.DATE, nethrisBanksLastUpdatedAt)
                putParcelable(Extras.NAVIGATION_TYPE, navigationButtonType)
            }
        }
    }
}
