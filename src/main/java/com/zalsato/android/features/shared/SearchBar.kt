/*
 * Wraps a toolbar search MenuItem and a MaterialSearchView, hiding the toolbar while the search
 * view is open and turning typed text into throttled search callbacks. Each text change while the
 * view is open restarts a 500 ms timer. When that timer fires, performSearch either calls the
 * query-change listener at once or, if a search ran less than 1000 ms ago, stores the text as
 * pendingQuery to replay when that window ends. Submitting skips both delays and goes straight to
 * the submit listener. Until the listeners are set after construction, their calls do nothing.
 */
package com.zalsato.android.features.shared

import android.content.Context
import android.os.Handler
import android.view.MenuItem
import androidx.core.graphics.drawable.DrawableCompat
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.ColorUtils
import com.google.android.material.appbar.MaterialToolbar
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.onesignal.R

class SearchBar(
    private val context: Context,
    private val searchItem: MenuItem,
    private val searchView: MaterialSearchView,
    private val toolbar: MaterialToolbar,
) {
    private var onQueryChangeListener: ((query: String) -> Unit)? = null
    private var onQueryTextSubmitListener: ((query: String) -> Unit)? = null

    private val handler = Handler()
    private var runnable: Runnable? = null

    private var isSearching = false
    private var pendingQuery: String? = null

    val isSearchOpen: Boolean
        get() = searchView.isSearchOpen

    init {
        setupSearchIcon()
        setupSearchView()
    }

    private fun setupSearchIcon() {
        val drawable = searchItem.icon
        // mutate keeps the tint from spreading to other users of the same drawable.
        drawable.mutate()
        DrawableCompat.setTint(
            drawable,
            ColorUtils.getThemeColor(context, R.attr.colorPrimary)
        )
        searchView.setMenuItem(searchItem)
    }

    private fun setupSearchView() {
        searchView.hint = context.getString(com.zalsato.android.R.string.general_search_placeholder)

        // This covers a search view that is already open when the bar is built, because the shown
        // listener below is not attached yet.
        if (searchView.isSearchOpen) {
            toolbar.invisible()
        }

        searchView.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                onQueryTextSubmitListener?.invoke(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    if (isSearchOpen) {
                        // Debounce: only the last text typed within the delay triggers a search
                        runnable?.let { handler.removeCallbacks(it) }
                        // For example, text at 0 ms and again at 300 ms cancels the first
                        // runnable, so only the second searches, at 800 ms.
                        runnable = Runnable { performSearch(newText) }
                        handler.postDelayed(runnable!!, NEW_SEARCH_VALUE_DELAY_MS)
                    }
                }
                return false
            }
        })

        searchView.setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {
            override fun onSearchViewClosed() {
                toolbar.show()
            }

            override fun onSearchViewShown() {
                toolbar.invisible()
            }
        })
    }

    fun setOnQueryChangeListener(listener: (query: String) -> Unit) {
        this.onQueryChangeListener = listener
    }

    fun setOnQuerySubmitListener(listener: (query: String) -> Unit) {
        this.onQueryTextSubmitListener = listener
    }

    private fun performSearch(query: String) {
        // After a search runs, later queries within PERFORM_SEARCH_DELAY_MS wait, and only the
        // latest runs once it ends. For example, a search at 500 ms holds any other until 1500 ms.
        if (isSearching) {
            pendingQuery = query
            return
        }
        isSearching = true
        // The callback reopens the window and replays only the latest stored query, which starts a
        // new 1000 ms window of its own.
        Handler().postDelayed({
            isSearching = false
            pendingQuery?.let {
                pendingQuery = null
                performSearch(it)
            }
        }, PERFORM_SEARCH_DELAY_MS)
        onQueryChangeListener?.invoke(query)
    }

    companion object {
        private const val NEW_SEARCH_VALUE_DELAY_MS = 500L
        private const val PERFORM_SEARCH_DELAY_MS = 1000L
    }
}
