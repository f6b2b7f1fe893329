/*
 * Exercises the bulletin board against the test backend: the listing view model fetched and
 * filtered, one thread fetched and acknowledged, and the thread screen's confirm button. Listing
 * results flow from the fetcher's observable into updateData. A success counter lets listedThreads
 * wait for the next reply before it binds each row into a real item layout and reads its texts.
 * The screen test reseeds the backend before acting, because the other tests change shared server
 * state.
 */
package com.zalsato.android.features.bulletin_board

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.ItemBillboardThreadBinding
import com.zalsato.android.features.bulletin_board.listing.BillboardThreadItem
import com.zalsato.android.features.bulletin_board.listing.BillboardThreadsViewModel
import com.zalsato.android.features.bulletin_board.show.BillboardThreadActivity
import com.zalsato.android.features.bulletin_board.show.BillboardThreadViewModel
import com.zalsato.android.models.BillboardTag
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.Extras
import android.os.Bundle
import android.widget.Button
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bulletin board (job 47): the posts of the organization, one post, and its acknowledgement. */
@RunWith(RobolectricTestRunner::class)
class BillboardThreadsTest {
    /**
     * A getter, so each use wraps a new themed context; the theme is needed to inflate the item
     * layout.
     */
    private val context get() = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Zalsato)

    @Before
    fun signIn() {
        Backend.signIn()
    }

    /**
     * Counts successful replies across fetches so listedThreads can tell a new reply from one
     * already seen.
     */
    private var successes = 0

    /** Observes the listing's results once, as the listing screen does: each success updates the list. */
    private fun observe(viewModel: BillboardThreadsViewModel) {
        // observeForever needs no lifecycle owner, and the observer stays registered for the rest
        // of the test.
        viewModel.getBillboardThreadsFetcher().observable.observeForever { resource ->
            if (resource.status == Status.SUCCESS) {
                viewModel.updateData(resource.data)
                successes++
            }
        }
    }

    /** Fetches and gives the texts of each row. */
    private fun listedThreads(viewModel: BillboardThreadsViewModel, forceRefresh: Boolean = false): List<List<String>> {
        val before = successes
        viewModel.fetchData(forceRefresh)
        // Waits until the count passes its value from before the fetch, so an earlier success
        // cannot end the wait.
        Backend.waitUntil { successes > before }
        return viewModel.itemsSection.groups.filterIsInstance<BillboardThreadItem>().map { item ->
            val binding = ItemBillboardThreadBinding.inflate(LayoutInflater.from(context))
            // Each item is bound into a fresh layout, so the texts read are that row's alone. The
            // title comes first, as the asserts below assume.
            item.bind(binding, 0)
            Screens.texts(binding.root)
        }
    }

    @Test
    fun theBoardListsThePostsWithTheirCategoriesAndFilters() {
        val viewModel = BillboardThreadsViewModel()
        viewModel.setDataFromArguments(Bundle().apply { putString(Extras.ORGANIZATION_ID, "1") })
        observe(viewModel)

        val rows = listedThreads(viewModel)
        // Without a search or a category filter, both posts are listed.
        assertEquals(2, rows.size)
        // Newest first.
        assertEquals("New oven safety rules", rows[0][0])
        assertTrue(rows[0].any { it.endsWith("Safety") })
        assertTrue(rows[0].contains("Please read and acknowledge the new oven safety rules."))
        assertEquals("Holiday opening hours", rows[1][0])
        assertTrue(rows[1].any { it.endsWith("Announcements") })

        // The search term differs in case from the title, so this match shows the search ignores
        // case.
        viewModel.searchQuery = "holiday"
        // Passed as true so the changed filter is fetched again.
        assertEquals(listOf("Holiday opening hours"), listedThreads(viewModel, true).map { it[0] })

        // The search is cleared first so that only the category filter applies.
        viewModel.searchQuery = null
        viewModel.categories = hashSetOf(BillboardTag(id = "702", name = "Safety"))
        assertEquals(listOf("New oven safety rules"), listedThreads(viewModel, true).map { it[0] })
    }

    @Test
    fun aPostShowsItsCategoryAndCanBeAcknowledgedOnce() = runBlocking {
        val viewModel = BillboardThreadViewModel()
        viewModel.setDataFromArguments(Bundle().apply {
            putString(Extras.ORGANIZATION_ID, "1")
            putString(Extras.BILLBOARD_THREAD_ID, "712")
        })
        // Same observer pattern as the listing, but completion is read from dataFetched rather
        // than from a counter.
        val fetcher = viewModel.billboardThreadFetcher
        fetcher.observable.observeForever { resource ->
            if (resource.status == Status.SUCCESS) viewModel.updateData(resource.data!!)
        }
        fetcher.fetch()
        Backend.waitUntil { viewModel.dataFetched }

        val thread = viewModel.billboardThread
        assertEquals("New oven safety rules", thread.title)
        assertEquals("Safety", thread.getBillboardThreadTagsString())
        // The post asks to be acknowledged (another test of the same server may have done it already).
        assertTrue(thread.acknowledgeable)

        // toList collects the flow until it completes, so the statuses come back in the order they
        // were emitted.
        val results = viewModel.acknowledgeBillboardThread().toList()
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), results.map { it.status })

        // Reset so that the wait below ends on the refreshed reply, not on the first one.
        viewModel.dataFetched = false
        fetcher.fetch(true)
        Backend.waitUntil { viewModel.dataFetched }
        // After the refresh the thread can no longer be acknowledged, and the view model reports
        // it as acknowledged.
        assertFalse(viewModel.billboardThread.canAcknowledge)
        assertTrue(viewModel.acknowledged)
    }

    @Test
    fun aPostAcknowledgedOnItsScreenShowsItIsConfirmed() {
        // Reseeding first lets this test find the post still unacknowledged, whatever the other
        // tests did to it.
        Backend.freshSeed()
        Backend.signIn()
        val intent = BillboardThreadActivity.newIntent(RuntimeEnvironment.getApplication(), "1", "712")
        val post = Robolectric.buildActivity(BillboardThreadActivity::class.java, intent).setup().get()
        val confirm = post.findViewById<Button>(R.id.confirm_button)
        Backend.waitUntil { confirm.isShown }

        confirm.performClick()
        // A confirm button that is disabled but still shown, with the confirmed text, is how the
        // screen marks the acknowledgement.
        Backend.waitUntil { !confirm.isEnabled }
        assertTrue(confirm.isShown)
        assertEquals(post.getString(R.string.bulletin_board_status_confirmed), confirm.text.toString())
    }
}
