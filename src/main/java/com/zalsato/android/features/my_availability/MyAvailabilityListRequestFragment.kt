/*
 * Shows one availability list request and lets a pending one be cancelled. RequestViewModel turns
 * each fetch or cancel call into a repository request through switchMap, and the fragment observes
 * both results with the view's lifecycle. A successful cancel calls fetch again, so the status,
 * texts and cancel button are redrawn from the server's answer. The ids come from the arguments
 * set by newInstance and are read before anything loads.
 */
package com.zalsato.android.features.my_availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentMyAvailabilityListRequestBinding
import com.zalsato.android.extensions.localizedStartDate
import com.zalsato.android.extensions.localizedStatus
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.graphql.CancelAvailabilityListMutation
import com.zalsato.android.graphql.EditAvailabilityListQuery
import com.zalsato.android.graphql.fragment.AvailabilityListFragment
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop

/**
 * An availability list request: its status, when the list starts, how often it repeats, and for
 * a pending one the button that cancels it. The list itself opens in MyAvailabilityActivity.
 */
class MyAvailabilityListRequestFragment : BaseFragment() {

    companion object {
        fun newInstance(organizationId: String, availabilityListId: String) =
            MyAvailabilityListRequestFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.AVAILABILITY_LIST_ID, availabilityListId)
                }
            }
    }

    /**
     * Holds each request's parameters: setting a new value starts a new repository call, and the
     * observable switches to that call's result, dropping the previous one. listParams pairs the
     * organization id (first) with the list id (second).
     */
    class RequestViewModel : ViewModel() {
        private val listParams = MutableLiveData<Pair<String, String>>()
        val listObservable: LiveData<Resource<EditAvailabilityListQuery.Data>> =
            listParams.switchMap { MyAvailabilityRepository.getListById(it.first, it.second) }

        private val cancelParams = MutableLiveData<String>()
        val cancelObservable: LiveData<Resource<CancelAvailabilityListMutation.CancelAvailabilityList>> =
            cancelParams.switchMap { MyAvailabilityRepository.cancelList(it) }

        fun fetch(organizationId: String, availabilityListId: String) {
            listParams.value = organizationId to availabilityListId
        }

        fun cancel(availabilityListId: String) {
            cancelParams.value = availabilityListId
        }
    }

    /**
     * Fragment-scoped, so a result it already holds is delivered again to the observers of a
     * recreated view.
     */
    private val viewModel by viewModels<RequestViewModel>()

    private var _binding: FragmentMyAvailabilityListRequestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var organizationId: String
    private lateinit var availabilityListId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyAvailabilityListRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! assumes the fragment was made by newInstance; arguments without the ids throw
        // here.
        organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        availabilityListId = requireArguments().getString(Extras.AVAILABILITY_LIST_ID)!!

        binding.viewCommentsButton.isVisible = false
        binding.cancelButton.setOnClickListener { viewModel.cancel(availabilityListId) }
        // Opens the organization's full availability screen on top of this one.
        binding.viewListButton.setOnClickListener {
            requireActivity().startActivityFromRight(MyAvailabilityActivity.newIntent(requireContext(), organizationId))
        }

        viewModel.listObservable.observe(viewLifecycleOwner) { resource ->
            binding.progressContainerLayout.isVisible = resource.status == Status.LOADING
            when (resource.status) {
                // A response without member, list or list fragment leaves the views as they were.
                Status.SUCCESS -> resource.data?.member?.availabilityList?.availabilityListFragment?.let { show(it) }
                Status.ERROR -> SnackbarShop.serveServerError(requireContext())
                else -> Unit
            }
        }
        viewModel.cancelObservable.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // Reloads after a cancel so the status comes from the server and the cancel button
                // hides once the list is no longer pending.
                Status.SUCCESS -> viewModel.fetch(organizationId, availabilityListId)
                Status.ERROR -> SnackbarShop.serveError(
                    requireContext(),
                    resource.errors?.errors?.firstOrNull()?.errorFragment?.fullMessage
                        ?: getString(R.string.my_availability_cancel_error)
                )
                else -> Unit
            }
        }
        // Starts the first load; on a recreated view this sets the parameters again and starts a
        // new request.
        viewModel.fetch(organizationId, availabilityListId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun show(list: AvailabilityListFragment) {
        binding.statusView.status = list.status
        binding.dateView.text = list.localizedStartDate(requireContext(), true)
        binding.requestInfoView.text = list.localizedStatus(requireContext())
        binding.repeatIntervalContainerLayout.isVisible = list.repeatInterval != null
        // Exactly 1 reads as every week; any other value, such as 3, fills the every-x-weeks
        // format with that number.
        binding.repeatIntervalView.text = if (list.repeatInterval == 1) {
            getString(R.string.my_availability_list_info_every_week)
        } else {
            getString(R.string.my_availability_list_info_every_x_weeks, list.repeatInterval)
        }
        // Only a pending request offers the cancel button.
        binding.cancelButton.isVisible = list.status == RequestStatus.pending
    }
}
