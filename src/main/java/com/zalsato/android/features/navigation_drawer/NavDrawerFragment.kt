/*
 * Builds the navigation drawer menu from a snapshot of the current session and hands the user's
 * choices back to the host. onViewCreated reads the organization, user and member once, then
 * setupViews wires the fixed buttons and calls one setup method per menu entry. Each entry is
 * shown or hidden by an organization feature flag or the member's role. Each wired entry logs an
 * analytics event, starts its screen and then fires the matching callback property. onResume
 * compares the snapshot user's avatar URL with the session's, so a changed picture appears when
 * the drawer's host resumes.
 */
package com.zalsato.android.features.navigation_drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentNavigationDrawerBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.isRequestsVisible
import com.zalsato.android.extensions.isSupervisorOrManager
import com.zalsato.android.extensions.highestRole
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.extensions.startActivityNoTransition
import com.zalsato.android.features.bulletin_board.BillboardThreadsActivity
import com.zalsato.android.features.drive.DriveActivity
import com.zalsato.android.features.employees.listing.EmployeesActivity
import com.zalsato.android.features.kudos.KudosActivity
import com.zalsato.android.features.my_availability.MyAvailabilityActivity
import com.zalsato.android.features.my_requests.MyRequestsActivity
import com.zalsato.android.features.profile.ProfileActivity
import com.zalsato.android.features.referral.ReferralActivity
import com.zalsato.android.features.resources.ResourcesActivity
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.Session
import com.zalsato.android.utils.AnalyticsUtils

/**
 * Holds no arguments and no saved state. All of its data is read from Session when the view is
 * created, so a new view after recreation reflects whatever the session holds at that moment.
 */
class NavDrawerFragment: Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws from the !! below.
     */
    private var _binding: FragmentNavigationDrawerBinding? = null
    private val binding: FragmentNavigationDrawerBinding
        get() = _binding!!

    /**
     * The host assigns these callbacks. Each one is read when its click happens, so it can be set
     * or replaced at any time after construction.
     */
    var onBackClickedListener: (() -> Unit)? = null
    var onOrganizationClickedListener: (() -> Unit)? = null
    var onSettingsClickedListener: (() -> Unit)? = null
    var onHelpAndSupportClickedListener: (() -> Unit)? = null
    /**
     * Fired after any entry that starts another screen, so the host can react to the navigation.
     */
    var onItemClickedListener: (() -> Unit)? = null

    /**
     * Assigned only when a current organization exists. If there is none, setupViews never runs,
     * so no code path reads this field before it is set.
     */
    private lateinit var currentOrganization: SessionQuery.Organization
    /**
     * Nullable on purpose. Setup methods treat a missing member as "hide role-based entries", and
     * click handlers that need the member id then do nothing.
     */
    private var currentMember: SessionQuery.Member? = null
    private var currentUser: SessionQuery.User? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNavigationDrawerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no current organization the method returns here, so the drawer shows the inflated
        // layout with no listeners and no data bound.
        currentOrganization = Session.getCurrentOrganization() ?: return
        currentUser = Session.user
        currentMember = Session.getCurrentMember()
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated. On that first run the
        // snapshot and the session normally match, so nothing is reloaded.
        updateProfileButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding onto
        // destroyed views.
        _binding = null
    }

    private fun setupViews() {
        binding.backButton.setOnClickListener {
            onBackClickedListener?.invoke()
        }

        // The avatar button and the "My profile" entry below both open the same screen. They log
        // different analytics keys so the two taps can be told apart.
        binding.profileButton.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_profile_avatar")
            requireActivity().startActivityFromBottom(ProfileActivity.newIntent(requireContext()))
            onItemClickedListener?.invoke()
        }

        binding.helpAndSupportContainerLayout.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_help_and_support")
            onHelpAndSupportClickedListener?.invoke()
        }

        binding.settingsContainerLayout.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_settings")
            onSettingsClickedListener?.invoke()
        }

        setupHeader()
        setupMyRequests()
        setupMyAvailability()
        setupMyProfile()
        setupOverview()
        setupSchedule()
        setupTimesheets()
        setupRequests()
        setupKudos()
        setupMessenger()
        setupNewsFeed()
        setupResources()
        setupDocuments()
        setupEmployees()
        setupReferral()
    }

    /**
     * Binds header data from the snapshot fields. A null user gives a null picture URL to the
     * image loader.
     */
    private fun setupHeader() {
        ZalsatoImageLoader.Builder()
            .with(requireContext())
            .loadCircle(currentUser?.profile?.profileFragment?.pictureThumbUrl)
            .into(binding.profileButton)

        ZalsatoImageLoader.Builder()
            .with(requireContext())
            .loadCircle(currentOrganization.pictureThumbUrl)
            .into(binding.currentOrganizationAvatarImageView)

        // When the member is null neither branch runs, so the role pill keeps whatever visibility
        // the layout declares.
        currentMember?.let {
            if (it.isSupervisorOrManager) {
                binding.rolePill.setRole(it.highestRole())
                binding.rolePill.show()
            } else {
                binding.rolePill.hide()
            }
        }
        binding.currentOrganizationNameView.text = currentOrganization.name

        // The organization row gets a click listener only for multi-organization sessions. In a
        // single-organization session, tapping it does nothing and the switcher icon is hidden.
        if (Session.isMultiOrg()) {
            binding.organizationContainerLayout.setOnClickListener {
                onOrganizationClickedListener?.invoke()
            }
            binding.switcherImageView.show()
        } else {
            binding.switcherImageView.hide()
        }
    }

    private fun setupMyRequests() {
        // The entry is always visible, but the click is ignored when there is no member, because
        // the requests screen needs the member id.
        binding.myRequestsContainerLayout.setOnClickListener {
            currentMember?.let {
                AnalyticsUtils.logNavigationDrawerClickEvent("button_my_requests")
                requireActivity().startActivityFromBottom(MyRequestsActivity.newIntent(requireContext(), currentOrganization.id, it.id))
                onItemClickedListener?.invoke()
            }
        }
    }

    private fun setupMyAvailability() {
        // Pattern used by every optional entry: the listener is attached only when the entry is
        // shown, and otherwise the container is hidden.
        if (currentOrganization.availabilitiesEnabled) {
            binding.myAvailabilityContainerLayout.setOnClickListener {
                AnalyticsUtils.logNavigationDrawerClickEvent("button_my_availability")
                val intent = MyAvailabilityActivity.newIntent(requireContext(), currentOrganization.id)
                requireActivity().startActivityFromBottom(intent)
                onItemClickedListener?.invoke()
            }
            binding.myAvailabilityContainerLayout.show()
        } else {
            binding.myAvailabilityContainerLayout.hide()
        }
    }

    private fun setupMyProfile() {
        binding.profileContainerLayout.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_profile")
            requireActivity().startActivityFromBottom(ProfileActivity.newIntent(requireContext()))
            onItemClickedListener?.invoke()
        }
    }

    private fun setupOverview() {
        binding.overviewContainerLayout.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_overview")
            // Sections hosted in MainActivity are opened by a section key and started without a
            // transition. Standalone feature screens use startActivityFromBottom instead.
            val intent = MainActivity.newIntent(requireContext(), currentOrganization.id, "dashboard")
            requireActivity().startActivityNoTransition(intent)
            onItemClickedListener?.invoke()
        }
    }

    private fun setupSchedule() {
        binding.scheduleContainerLayout.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_schedule")
            val intent = MainActivity.newIntent(requireContext(), currentOrganization.id, "my_schedule")
            requireActivity().startActivityNoTransition(intent)
            onItemClickedListener?.invoke()
        }
    }

    private fun setupTimesheets() {
        if (currentOrganization.timeClockEnabled) {
            binding.timesheetsContainerLayout.setOnClickListener {
                AnalyticsUtils.logNavigationDrawerClickEvent("button_timesheets")
                val intent = MainActivity.newIntent(requireContext(), currentOrganization.id, "timesheets")
                requireActivity().startActivityNoTransition(intent)
                onItemClickedListener?.invoke()
            }
            binding.timesheetsContainerLayout.show()
        } else {
            binding.timesheetsContainerLayout.hide()
        }
    }

    private fun setupRequests() {
        // The "== true" check makes a null member take the hide branch, the same as a member
        // without request visibility.
        if (currentMember?.isRequestsVisible == true) {
            binding.requestsContainerLayout.setOnClickListener {
                AnalyticsUtils.logNavigationDrawerClickEvent("button_requests")
                val intent = MainActivity.newIntent(requireContext(), currentOrganization.id, "requests")
                requireActivity().startActivityNoTransition(intent)
                onItemClickedListener?.invoke()
            }
            binding.requestsContainerLayout.show()
        } else {
            binding.requestsContainerLayout.hide()
        }
    }

    private fun setupKudos() {
        if (currentOrganization.kudosEnabled) {
            binding.kudosContainerLayout.setOnClickListener {
                AnalyticsUtils.logNavigationDrawerClickEvent("button_kudos")
                val intent = KudosActivity.newIntent(requireContext(), currentOrganization.id)
                requireActivity().startActivityFromBottom(intent)
                onItemClickedListener?.invoke()
            }
            binding.kudosContainerLayout.show()
        } else {
            binding.kudosContainerLayout.hide()
        }
    }

    private fun setupMessenger() {
        binding.messengerContainerLayout.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_messenger")
            val intent = MainActivity.newIntent(requireContext(), currentOrganization.id, "messenger")
            requireActivity().startActivityNoTransition(intent)
            onItemClickedListener?.invoke()
        }
    }

    private fun setupNewsFeed() {
        binding.newsFeedContainerLayout.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_news_feed")
            val intent = BillboardThreadsActivity.newIntent(requireContext(), currentOrganization.id)
            requireActivity().startActivityFromBottom(intent)
            onItemClickedListener?.invoke()
        }
    }

    private fun setupResources() {
        if (currentOrganization.resourcesEnabled) {
            binding.resourcesContainerLayout.setOnClickListener {
                AnalyticsUtils.logNavigationDrawerClickEvent("button_resources")
                val intent = ResourcesActivity.newIntent(requireContext(), currentOrganization.id)
                requireActivity().startActivityFromBottom(intent)
                onItemClickedListener?.invoke()
            }
            binding.resourcesContainerLayout.show()
        } else {
            binding.resourcesContainerLayout.hide()
        }
    }

    private fun setupDocuments() {
        // Visibility depends only on the organization flag. The entry can therefore be visible
        // with a null member, and in that case the click does nothing because the drive screen
        // needs the member id.
        if (currentOrganization.hrPlusEnabled) {
            binding.documentsContainerLayout.setOnClickListener {
                currentMember?.let {
                    AnalyticsUtils.logNavigationDrawerClickEvent("button_documents")
                    val intent = DriveActivity.newIntent(requireContext(), currentOrganization.id, it.id)
                    requireActivity().startActivityFromBottom(intent)
                    onItemClickedListener?.invoke()
                }
            }
            binding.documentsContainerLayout.show()
        } else {
            binding.documentsContainerLayout.hide()
        }
    }

    private fun setupEmployees() {
        // Shown only to supervisors or managers. A null member hides the entry.
        if (currentMember?.isSupervisorOrManager == true) {
            binding.employeesContainerLayout.setOnClickListener {
                AnalyticsUtils.logNavigationDrawerClickEvent("button_employees")
                val intent = EmployeesActivity.newIntent(requireContext(), currentOrganization.id)
                requireActivity().startActivityFromBottom(intent)
                onItemClickedListener?.invoke()
            }
            binding.employeesContainerLayout.show()
        } else {
            binding.employeesContainerLayout.hide()
        }
    }

    private fun setupReferral() {
        // Unlike the other methods, this one reads the organization from Session again instead of
        // using the snapshot. The visibility check uses that fresh value, while the intent still
        // passes the snapshot's id.
        val currentOrg = Session.getCurrentOrganization()
        if (currentOrg?.referralProgramPromoVisible == true) {
            binding.referralContainerLayout.setOnClickListener {
                AnalyticsUtils.logNavigationDrawerClickEvent("button_referral_program")
                requireActivity().startActivityFromBottom(ReferralActivity.newIntent(requireContext(), currentOrganization.id))
                onItemClickedListener?.invoke()
            }
            binding.referralContainerLayout.show()
        } else {
            binding.referralContainerLayout.hide()
            // Without the referral item, help and support needs its own top spacing
            val layoutParams = binding.helpAndSupportContainerLayout.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is applied only when the entry is hidden. When the entry is shown, the
            // layout's own margin stays in place.
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.content_spacing_medium)
            binding.helpAndSupportContainerLayout.layoutParams = layoutParams
        }
    }

    /**
     * Reloads the avatar only when the picture URL changed. For example, a null URL in the
     * snapshot and a non-null URL in the session triggers a reload, while two equal URLs skip it.
     * The snapshot user is replaced so the next comparison uses the new value.
     */
    private fun updateProfileButton() {
        val oldPicture = currentUser?.profile?.profileFragment?.pictureThumbUrl
        val newPicture = Session.user?.profile?.profileFragment?.pictureThumbUrl
        if (oldPicture != newPicture) {
            currentUser = Session.user
            ZalsatoImageLoader.Builder()
                .with(requireContext())
                .loadCircle(Session.user?.profile?.profileFragment?.pictureThumbUrl)
                .into(binding.profileButton)
        }
    }

    /**
     * The scroll is posted so it runs after pending layout work on the view's message queue. The
     * isAdded check stops the runnable from touching the fragment after it has been removed in the
     * meantime.
     */
    fun scrollToTop() {
        binding.drawerContentScrollView.post {
            if (!isAdded) return@post
            binding.drawerContentScrollView.scrollTo(0, 0)
        }
    }

    companion object {
        /**
         * Takes no arguments, because everything the drawer shows comes from Session.
         */
        fun newInstance() : NavDrawerFragment {
            return NavDrawerFragment()
        }
    }
}
