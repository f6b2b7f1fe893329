/*
 * Wraps a search text field with a clear button and reports queries in two timed stages. Each text
 * change restarts a 500 ms debounce, and the value that survives goes to performSearch.
 * performSearch reports at most one query per 1000 ms, then reports the newest held query if it
 * differs. The focus, text and action listeners are wired in onAttachedToWindow, and the watcher
 * and pending debounce are dropped in onDetachedFromWindow. Pressing the search key submits the
 * current text at once, bypassing both stages.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.zalsato.android.databinding.ViewSearchBarBinding
import com.zalsato.android.extensions.addInputFilter
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show

class InlineSearchBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    companion object {
        private const val NEW_SEARCH_VALUE_DELAY_MS = 500L
        private const val PERFORM_SEARCH_DELAY_MS = 1000L
    }

    private var isSearching = false
    private var pendingQuery: String? = null
    private var lastReportedQuery: String? = null
    /**
     * Uses the looper of the thread that builds the view and only carries the debounce runnable.
     */
    private val textChangedHandler: Handler = Handler()
    /**
     * Holds the debounce step that has not yet run. Each text change replaces it, so only the
     * latest text is searched.
     */
    private var runnable: Runnable? = null
    private var textWatcher: TextWatcher? = null
    val binding = ViewSearchBarBinding.inflate(LayoutInflater.from(context), this)

    fun setOnFocusChangeListener(listener: ((Boolean) -> Unit)) {
        this.onFocusChangeListener = listener
    }

    fun setOnQueryChangeListener(listener: ((String) -> Unit)) {
        this.onQueryChangeListener = listener
    }

    fun setOnQuerySubmitListener(listener: ((String) -> Unit)) {
        this.onQueryTextSubmitListener = listener
    }

    /**
     * Read only in onAttachedToWindow, so a new value takes effect at the next attach.
     */
    var maxLength = 60
    private var onFocusChangeListener: ((Boolean) -> Unit)? = null
    private var onQueryChangeListener: ((String) -> Unit)? = null
    private var onQueryTextSubmitListener: ((String) -> Unit)? = null

    /**
     * When attached, setText("") also queues a debounced search for "". performSearch("") runs
     * here at once, and its 1000 ms guard holds that later call, which is then not reported again.
     */
    fun clearText() {
        binding.searchBarEditText.setText("")
        isSearching = false
        pendingQuery = null
        performSearch("")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.searchBarEditText.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                onFocusChangeListener?.invoke(hasFocus)
            }
        binding.searchBarEditText.addInputFilter(InputFilter.LengthFilter(maxLength))

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val newText = s.toString()
                if (newText != "") {
                    binding.searchBarClearButton.show()
                } else {
                    binding.searchBarClearButton.hide()
                }

                runnable?.let {
                    textChangedHandler.removeCallbacks(it)
                }

                runnable = Runnable {
                    // Clearing the field before searching lets a later detach or re-attach skip a
                    // runnable that already ran.
                    runnable = null
                    performSearch(newText)
                }

                runnable?.let {
                    textChangedHandler.postDelayed(it, NEW_SEARCH_VALUE_DELAY_MS)
                }
            }
        }
        textWatcher = watcher
        binding.searchBarEditText.addTextChangedListener(watcher)

        // Reposts a debounce that an earlier detach removed, so text typed just before detaching
        // is still searched after re-attaching, after a full 500 ms.
        runnable?.let {
            textChangedHandler.postDelayed(it, NEW_SEARCH_VALUE_DELAY_MS)
        }

        binding.searchBarEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onQueryTextSubmitListener?.invoke(textView.text.toString())
                binding.searchBarEditText.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.searchBarClearButton.setOnClickListener {
            clearText()
        }
    }

    override fun onDetachedFromWindow() {
        runnable?.let {
            textChangedHandler.removeCallbacks(it)
        }
        textWatcher?.let {
            binding.searchBarEditText.removeTextChangedListener(it)
        }
        textWatcher = null
        super.onDetachedFromWindow()
    }

    /**
     * Calls within 1000 ms of the last reported query are held, and the latest one is reported
     * after that delay if it differs. The flag resets on the main looper after that delay.
     */
    private fun performSearch(query: String) {
        if (isSearching) {
            pendingQuery = query
            return
        }

        isSearching = true
        lastReportedQuery = query
        // For example, "ab" reported at 700 ms holds the flag until 1700 ms, and "abc" arriving at
        // 1400 ms is kept in pendingQuery and reported at 1700 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            isSearching = false
            pendingQuery?.let {
                pendingQuery = null
                if (it != lastReportedQuery) performSearch(it)
            }
        }, PERFORM_SEARCH_DELAY_MS)

        onQueryChangeListener?.invoke(query)
    }
}
