package com.zalsato.android

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.IntentCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.zalsato.android.api.ResponseCallback
import com.zalsato.android.events.CurrentOrganizationChangedEvent
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.extensions.startActivityNoTransition
import com.zalsato.android.extensions.timeAndAttendanceEnabled
import com.zalsato.android.features.navigation_menu.NavigationDrawer
import com.zalsato.android.features.navigation_menu.NavigationShortcutsActivity
import com.zalsato.android.features.onboarding.invitations.InvitationsActivity
import com.zalsato.android.features.shared.AppUpdateActivity
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.NoOrganizationActivity
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.NavigationItem
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.design_system.bottom_navigation.BottomNavigationView
import com.google.android.material.appbar.MaterialToolbar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import java.io.Serializable

/**
 * The main screen: the tabs of the current organization in a ViewPager2 (MainViewPagerAdapter),
 * the bottom navigation that switches them, with the shortcuts button in its middle, and the
 * navigation drawer. The intent may name the organization to show (it becomes the current one),
 * the tab to open and, for the schedule tab, the date it starts from.
 */
class MainActivity : BaseActivity() {

    companion object {
        /**
         * organizationId null keeps the current organization, selectedTab null opens the first
         * tab and fromDate null starts the schedule today. clearTask replaces the whole task with
         * this screen. hasPendingInvitations asks for the session to be fetched again on opening,
         * as the invitations screen has just changed the user's organizations.
         */
        fun newIntent(
            context: Context,
            organizationId: String? = null,
            selectedTab: NavigationTabs? = null,
            fromDate: Serializable? = null,
            clearTask: Boolean = false,
            hasPendingInvitations: Boolean = false
        ): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra(Extras.ORGANIZATION_ID, organizationId)
                putExtra(Extras.SELECTED_TAB, selectedTab)
                putExtra(Extras.FROM_DATE, fromDate)
                putExtra(EXTRA_HAS_PENDING_INVITATIONS, hasPendingInvitations)
                flags = if (clearTask) {
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                } else {
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            }
        }

        private val EXTRA_HAS_PENDING_INVITATIONS = MainActivity::class.java.name + ".HAS_PENDING_INVITATIONS"
        private const val SAVED_CURRENT_ITEM = "currentItem"
    }

    lateinit var navigationDrawer: NavigationDrawer
        private set

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var organizationId: String
    private var navigationItems: List<NavigationItem> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BaseActivity finishes the screen when no one is signed in.
        if (isFinishing) return

        if (AppPreferences.getInstance().isBelowMinimumVersion()) {
            startActivity(AppUpdateActivity.newIntent(this))
            finish()
            return
        }

        intent.getStringExtra(Extras.ORGANIZATION_ID)?.let { id ->
            Session.getOrganization(id)?.let { Session.setCurrentOrganization(it) }
        }
        val organization = Session.getCurrentOrganization()
        if (organization == null || Session.getMemberByOrganizationId(organization.id) == null) {
            startActivity(NoOrganizationActivity.newIntent(this))
            finish()
            return
        }
        organizationId = organization.id

        setContentView(R.layout.activity_main)
        drawerLayout = findViewById(R.id.drawer_layout)
        viewPager = findViewById(R.id.view_pager)
        bottomNavigationView = findViewById(R.id.bottom_navigation_view)

        navigationDrawer = NavigationDrawer(
            drawerLayout,
            supportFragmentManager,
            findViewById<MaterialToolbar>(R.id.toolbar)
        )
        navigationItems = buildNavigationItems(organization)
        setupTabs(organization, savedInstanceState?.getInt(SAVED_CURRENT_ITEM) ?: positionOf(intent))
        setupBackNavigation()
        EventBus.getDefault().register(this)
        // A member signed in with invitations still pending is shown them over the main screen.
        if (savedInstanceState == null && Session.hasPendingInvitations) {
            startActivityFromBottom(InvitationsActivity.newIntent(this))
        }

        if (intent.getBooleanExtra(EXTRA_HAS_PENDING_INVITATIONS, false)) {
            Session.refresh(object : ResponseCallback<SessionQuery.Data>() {
                override fun onResponse(data: SessionQuery.Data) {
                    updateNotificationCounts()
                }

                override fun onFailure(exception: Exception) {}
            })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val organizationIdExtra = intent.getStringExtra(Extras.ORGANIZATION_ID)
        // Another organization needs its own tabs, so the screen is built again for it.
        if (organizationIdExtra != null && organizationIdExtra != organizationId) {
            startActivity(newIntent(this, organizationIdExtra, selectedTabOf(intent), fromDateOf(intent), clearTask = true))
            finish()
            return
        }
        // A start date moves the schedule tab to it in place, so the screens opened over this one stay.
        fromDateOf(intent)?.let { (viewPager.adapter as MainViewPagerAdapter).showScheduleFrom(it) }
        selectTab(positionOf(intent))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The drawer's organization picker made another organization current: the main screen is
     * built again for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentOrganizationChanged(event: CurrentOrganizationChangedEvent) {
        startActivityNoTransition(newIntent(this, event.organization.id, clearTask = true))
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (::bottomNavigationView.isInitialized) updateNotificationCounts()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::viewPager.isInitialized) outState.putInt(SAVED_CURRENT_ITEM, viewPager.currentItem)
    }

    // region Tabs

    /**
     * Four tabs, as the bottom navigation requires: the dashboard, the schedule, the timesheets
     * when the organization has time and attendance (the member's requests otherwise), and the
     * messenger with its unread count.
     */
    private fun buildNavigationItems(organization: SessionQuery.Organization): List<NavigationItem> {
        val member = Session.getMemberByOrganizationId(organization.id)
        return listOf(
            NavigationItem(NavigationTabs.DASHBOARD, R.drawable.ic_home_full, R.string.dashboard_title),
            NavigationItem(NavigationTabs.SCHEDULE, R.drawable.ic_calendar_full, R.string.schedule_title),
            if (organization.timeAndAttendanceEnabled) {
                NavigationItem(NavigationTabs.TIMESHEETS, R.drawable.ic_clock_full, R.string.timesheets_title)
            } else {
                NavigationItem(NavigationTabs.MY_REQUESTS, R.drawable.ic_request, R.string.requests_title)
            },
            NavigationItem(
                NavigationTabs.MESSENGER,
                R.drawable.ic_messenger_full,
                R.string.navigation_drawer_messenger,
                member?.unreadConversationsCount ?: 0
            )
        )
    }

    private fun setupTabs(organization: SessionQuery.Organization, position: Int) {
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = MainViewPagerAdapter(
            supportFragmentManager,
            lifecycle,
            navigationItems,
            organization.id,
            fromDateOf(intent) ?: DateTime.now()
        )
        bottomNavigationView.setup(navigationItems) {
            startActivityFromBottom(NavigationShortcutsActivity.newIntent(this, organizationId))
        }
        bottomNavigationView.onTabSelected = { index -> viewPager.setCurrentItem(index, false) }
        selectTab(position)
    }

    private fun selectTab(position: Int) {
        val index = position.coerceIn(0, navigationItems.size - 1)
        bottomNavigationView.currentItemIndex = index
        viewPager.setCurrentItem(index, false)
    }

    /**
     * The position of the tab the intent asks for; a tab that this organization does not show
     * opens the first one.
     */
    private fun positionOf(intent: Intent): Int {
        val tab = selectedTabOf(intent) ?: return 0
        return navigationItems.indexOfFirst { it.type == tab }.coerceAtLeast(0)
    }

    private fun selectedTabOf(intent: Intent): NavigationTabs? =
        IntentCompat.getSerializableExtra(intent, Extras.SELECTED_TAB, NavigationTabs::class.java)

    private fun fromDateOf(intent: Intent): DateTime? =
        IntentCompat.getSerializableExtra(intent, Extras.FROM_DATE, DateTime::class.java)

    private fun updateNotificationCounts() {
        val member = Session.getMemberByOrganizationId(organizationId) ?: return
        val messengerIndex = navigationItems.indexOfFirst { it.type == NavigationTabs.MESSENGER }
        if (messengerIndex >= 0) {
            bottomNavigationView.setNotificationCount(member.unreadConversationsCount ?: 0, messengerIndex)
        }
    }

    // endregion

    private fun setupBackNavigation() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    drawerLayout.isDrawerOpen(GravityCompat.START) -> navigationDrawer.goBack()
                    // Back from another tab returns to the first one before leaving the app.
                    viewPager.currentItem != 0 -> selectTab(0)
                    else -> {
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        })
    }
}
