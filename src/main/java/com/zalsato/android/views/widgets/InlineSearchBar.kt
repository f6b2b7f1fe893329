/*
 * A search field that reports queries in two stages. Each keystroke restarts a 500 ms debounce. A
 * query that gets through is then throttled so at most one reaches the query-change listener per
 * 1000 ms, and the latest query held during that window is delivered when the window ends.
 * Listeners and the text watcher are wired on attach and the watcher is removed on detach.
 * Pressing the IME search key and the clear button bypass these delays.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show

class InlineSearchBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    companion object {
        private const val NEW_SEARCH_VALUE_DELAY_MS = 500L
        private const val PERFORM_SEARCH_DELAY_MS = 1000L
    }

    private var onFocusChangeListener: ((Boolean) -> Unit)? = null
    private var onQueryTextSubmitListener: ((String) -> Unit)? = null
    private var onQueryChangeListener: ((String) -> Unit)? = null

    /**
     * The no-argument Handler posts to the looper of the thread that builds the view.
     */
    private val textChangedHandler = Handler()
    /**
     * The debounced search that has not run yet. It is kept after detach so the next attach can
     * schedule it again.
     */
    private var runnable: Runnable? = null
    private var isSearching = false
    /**
     * Latest query that arrived while a throttle window was open.
     */
    private var pendingQuery: String? = null
    /**
     * Compared with the held query at the end of a window, so the same query is not delivered
     * twice in a row.
     */
    private var lastDeliveredQuery: String? = null
    private var textWatcher: TextWatcher? = null

    fun setOnFocusChangeListener(listener: (Boolean) -> Unit) {
        onFocusChangeListener = listener
    }

    fun setOnQueryChangeListener(listener: (String) -> Unit) {
        onQueryChangeListener = listener
    }

    fun setOnQuerySubmitListener(listener: (String) -> Unit) {
        onQueryTextSubmitListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        findViewById<EditText>(R.id.searchEditText).setOnFocusChangeListener { _, hasFocus ->
            onFocusChangeListener?.invoke(hasFocus)
        }

        // Kept in a field so detach removes this exact watcher and a later attach does not add a
        // second one.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val value = s.toString()

                if (value != "") {
                    findViewById<ImageButton>(R.id.clearSearchButton).show()
                } else {
                    findViewById<ImageButton>(R.id.clearSearchButton).hide()
                }

                // Typing "a" then "ab" within 500 ms cancels the "a" search, so only "ab" runs 500
                // ms after the last key.
                runnable?.let {
                    textChangedHandler.removeCallbacks(it)
                }

                runnable = Runnable {
                    // Cleared once it runs, so an attach afterwards does not schedule a search
                    // that already ran.
                    runnable = null
                    performSearch(value)
                }

                runnable?.let {
                    textChangedHandler.postDelayed(it, NEW_SEARCH_VALUE_DELAY_MS)
                }
            }
        }
        textWatcher = watcher
        findViewById<EditText>(R.id.searchEditText).addTextChangedListener(watcher)

        // Schedules again a debounced search that detach took off the handler before it ran.
        runnable?.let {
            textChangedHandler.postDelayed(it, NEW_SEARCH_VALUE_DELAY_MS)
        }

        findViewById<EditText>(R.id.searchEditText).setOnEditorActionListener { view, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // Submits the current text at once, skipping both the debounce and the throttle,
                // and drops focus.
                EditorInfo.IME_ACTION_SEARCH -> {
                    onQueryTextSubmitListener?.invoke(view.text.toString())
                    findViewById<EditText>(R.id.searchEditText).clearFocus()
                    true
                }
                else -> false
            }
        }

        findViewById<ImageButton>(R.id.clearSearchButton).setOnClickListener {
            findViewById<EditText>(R.id.searchEditText).setText("")
            // Resetting the flag and the held query lets the empty query through at once. The
            // setText("") above also schedules a debounced empty search, which lands inside the
            // 1000 ms window and is not delivered again.
            isSearching = false
            pendingQuery = null
            performSearch("")
        }
    }

    override fun onDetachedFromWindow() {
        runnable?.let {
            textChangedHandler.removeCallbacks(it)
        }
        textWatcher?.let {
            findViewById<EditText>(R.id.searchEditText).removeTextChangedListener(it)
        }
        textWatcher = null
        super.onDetachedFromWindow()
    }

    private fun performSearch(query: String) {
        // Throttle: calls within 1000 ms of the last delivered query are held, and the latest one
        // is delivered when the window ends if it differs.
        if (isSearching) {
            pendingQuery = query
            return
        }

        isSearching = true
        lastDeliveredQuery = query
        // Example: "a" is delivered at 0 ms and "ab" is held at 400 ms. At 1000 ms "ab" differs
        // from "a", so it is delivered and starts a new window. A held "a" would be dropped
        // instead.
        Handler(Looper.getMainLooper()).postDelayed({
            isSearching = false
            pendingQuery?.let {
                pendingQuery = null
                if (it != lastDeliveredQuery) performSearch(it)
            }
        }, PERFORM_SEARCH_DELAY_MS)

        onQueryChangeListener?.invoke(query)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.inline_search_bar, this)
    }
}
