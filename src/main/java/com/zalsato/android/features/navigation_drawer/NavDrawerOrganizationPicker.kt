/*
 * Lists the user's organizations in the drawer and switches the current one when a row is tapped.
 * The adapter fills itself from Session when it is created. A tap on a different organization
 * updates Session, saves its id through AppPreferences and posts CurrentOrganizationChangedEvent
 * on the default EventBus. Back taps and item taps are forwarded to listeners set by the host, and
 * the binding is valid only between onCreateView and onDestroyView.
 */
package com.zalsato.android.features.navigation_drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.databinding.FragmentNavigationDrawerOrganizationPickerBinding
import com.zalsato.android.events.CurrentOrganizationChangedEvent
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.Session
import org.greenrobot.eventbus.EventBus

class NavDrawerOrganizationPicker : Fragment() {

    companion object {
        fun newInstance() = NavDrawerOrganizationPicker()
    }

    private var _binding: FragmentNavigationDrawerOrganizationPickerBinding? = null
    private val binding get() = _binding!!

    var onBackClickedListener: (() -> Unit)? = null
    var onItemClickedListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNavigationDrawerOrganizationPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViews() {
        binding.backButton.setOnClickListener {
            onBackClickedListener?.invoke()
        }

        binding.organizationsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = NavDrawerOrganizationPickerAdapter()
        // bindToRecyclerView also attaches the adapter to the RecyclerView, so no separate adapter
        // assignment is needed.
        adapter.bindToRecyclerView(binding.organizationsRecyclerView)
        adapter.setOnItemClickListener { adapter, _, position ->
            val organization = adapter.getItem(position) as SessionQuery.Organization

            // Example: tapping the row that is already current skips the three updates and only
            // calls onItemClickedListener. A null current organization always counts as different.
            if (Session.getCurrentOrganization()?.id != organization.id) {
                // Session and preferences are updated before the event is posted, so subscribers
                // that read Session see the new organization.
                Session.setCurrentOrganization(organization)
                AppPreferences.getInstance().saveCurrentOrganizationId(organization.id)
                EventBus.getDefault().post(CurrentOrganizationChangedEvent(organization))
            }
            onItemClickedListener?.invoke()
        }
    }
}
