/*
 * Shows a bottom sheet with a horizontal list of GIFs: the trending feed by default, or search
 * results once text is typed, and passes the tapped GIF to the host activity. Typing is debounced
 * for 500 ms before performSearch, which resets paging state and increments requestGeneration.
 * Each fetch captures that generation and drops its response if a newer search has started since.
 * handleResponse either replaces the list or appends a page, and stores the response's next cursor
 * in nextPage, which drives later load-more requests.
 */
package com.zalsato.android.features.shared.gif_picker

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.BaseLegacyBottomSheetDialogFragment
import com.zalsato.android.managers.TenorApiManager
import com.zalsato.android.models.TenorMedia
import com.zalsato.android.models.TenorResults
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.views.components.DividerItemDecoration

class GifPickerBottomSheetFragment : BaseLegacyBottomSheetDialogFragment() {
    private lateinit var searchEditText: EditText
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: GifPickerAdapter
    private val items = mutableListOf<TenorMedia>()
    /**
     * Re-entry guard for performSearch; it is cleared by any text change, by the clear button, or
     * 1000 ms after the search starts.
     */
    private var isSearching: Boolean = false
    private var isAppending: Boolean = false
    private var searchQuery: String? = null
    private var callback: OnGifPickListener? = null
    /**
     * Paging cursor from the last successful response; null stops load-more.
     */
    private var nextPage: String? = null
    private val handler = Handler()
    private var runnable: Runnable? = null
    /**
     * Example: typing "cat" makes this 1 and typing "cats" makes it 2 before the "cat" reply
     * arrives, so that reply compares 1 to 2 and is discarded.
     */
    private var requestGeneration = 0

    override fun getLayout(): Int = R.layout.fragment_gif_picker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement OnGifPickListener; otherwise creation fails with
        // ClassCastException.
        callback = activity as? OnGifPickListener
            ?: throw ClassCastException(ACTIVITY_MUST_IMPLEMENT_ON_GIF_PICKED_INTERFACE)
        fetchTrending()
    }

    override fun setupViews(rootView: View) {
        setupSearchView(rootView)

        recyclerView = rootView.findViewById(R.id.gif_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                ColorUtils.getThemeColor(
                    requireContext(),
                    com.google.android.material.R.attr.colorSurface
                ), 10f
            )
        )

        adapter = GifPickerAdapter(R.layout.item_gif_picker_tile, items).apply {
            setEnableLoadMore(true)
            setLoadMoreView(GifPickerLoadMore())
            setOnLoadMoreListener({
                // Load-more ends when a page request is already in flight or the last response had
                // no next cursor.
                if (isAppending || nextPage == null) {
                    loadMoreEnd()
                } else {
                    // The mode is chosen by whether the box is empty, not by searchQuery.
                    if (searchEditText.text.isEmpty()) {
                        loadMoreTrending()
                    } else {
                        loadMoreSearchResults()
                    }
                }
            }, recyclerView)
        }
        recyclerView.adapter = adapter

        adapter.setOnItemChildClickListener { quickAdapter, _, position ->
            val clickedItem = quickAdapter.getItem(position) as TenorMedia
            callback?.onGifPicked(clickedItem)
            dismiss()
        }
    }

    private fun setupSearchView(rootView: View) {
        val clearSearchButton = rootView.findViewById<ImageButton>(R.id.clear_search_button)
        searchEditText = rootView.findViewById(R.id.search_edit_text) as EditText
        searchEditText.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
        // Returning true consumes the search or Enter key action; the search itself runs only
        // through the text watcher.
        searchEditText.setOnEditorActionListener { _, actionId, event ->
            actionId == EditorInfo.IME_ACTION_SEARCH ||
                    event?.keyCode == KeyEvent.KEYCODE_ENTER
        }
        searchEditText.addTextChangedListener(object : SimpleTextWatcher() {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke clears the guard and cancels the pending runnable, so only the
                // last change within 500 ms runs a lowercased search.
                isSearching = false
                runnable?.let { handler.removeCallbacks(it) }
                runnable = Runnable {
                    performSearch(s.toString().lowercase())
                }
                handler.postDelayed(runnable!!, 500)
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    clearSearchButton.show()
                } else {
                    clearSearchButton.invisible()
                }
            }
        })

        clearSearchButton.setOnClickListener {
            // setText("") schedules a debounced search through the watcher, and the direct call
            // below then runs at once. That call sets the guard, so the watcher's search at 500 ms
            // returns early because the guard is only released at 1000 ms.
            searchEditText.setText("")
            isSearching = false
            searchQuery = null
            // A null query reloads trending.
            performSearch(null)
        }
    }

    private fun performSearch(query: String?) {
        if (isSearching) return

        // A new query replaces any pending append: the load-more indicator is finished and the
        // next response replaces the list.
        if (isAppending) adapter.loadMoreComplete()
        isAppending = false
        isSearching = true
        searchQuery = query
        requestGeneration++

        Handler().postDelayed({
            isSearching = false
        }, 1000)

        // Both null and "" fall back to the trending feed.
        if (query.isNullOrEmpty()) fetchTrending() else fetchSearchResults()
    }

    private fun loadMoreTrending() {
        isAppending = true
        fetchTrending(nextPage)
    }

    private fun fetchTrending(position: String? = null) {
        val generation = requestGeneration
        TenorApiManager.getTrending(position = position) { response ->
            if (generation == requestGeneration) handleResponse(response)
        }
    }

    private fun fetchSearchResults(pos: String? = null) {
        val generation = requestGeneration
        TenorApiManager.search(
            searchQuery ?: "",
            pos = pos,
        ) { response ->
            if (generation == requestGeneration) handleResponse(response)
        }
    }

    private fun loadMoreSearchResults() {
        isAppending = true
        fetchSearchResults(nextPage)
    }

    private fun handleResponse(response: Resource<TenorResults>) {
        if (response.status == Status.SUCCESS) {
            // An append keeps the existing items, while a fresh query scrolls back to the top and
            // clears the list first.
            if (isAppending) {
                adapter.loadMoreComplete()
                isAppending = false
            } else {
                recyclerView.scrollToPosition(0)
                items.clear()
            }
            response.data?.let { data ->
                nextPage = data.next
                val gifs = data.results
                for (gif in gifs) {
                    // Only the first media entry is checked, and results without both renditions
                    // are skipped; the first two dims values are copied for each rendition.
                    if (gif.media[0][MEDIUM_GIF] != null && gif.media[0][TINY_GIF] != null) {

                        val mediumGif = gif.media[0][MEDIUM_GIF]!!
                        val tinyGif = gif.media[0][TINY_GIF]!!
                        items.add(
                            TenorMedia(
                                gif.id,
                                mediumGif.url,
                                listOf(mediumGif.dims[0], mediumGif.dims[1]),
                                tinyGif.url,
                                listOf(tinyGif.dims[0], tinyGif.dims[1]),
                            )
                        )
                    }
                }
            }
            adapter.notifyDataSetChanged()
        } else if (isAppending) {
            adapter.loadMoreComplete()
            isAppending = false
        }
    }

    /**
     * The host receives the tapped media, and the sheet then dismisses itself.
     */
    interface OnGifPickListener {
        fun onGifPicked(tenorMedia: TenorMedia?)
    }

    companion object {
        /**
         * Keys into each result's rendition map.
         */
        private const val MEDIUM_GIF = "mediumgif"
        private const val TINY_GIF = "tinygif"
        private const val ACTIVITY_MUST_IMPLEMENT_ON_GIF_PICKED_INTERFACE =
            "Caller must implement OnGifPicked"
    }
}
