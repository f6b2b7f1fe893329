package com.zalsato.android.extensions

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow while the fragment's view is at least started; collection stops when the view
 * stops and resumes when it starts again.
 */
fun <T> Fragment.collectLifecycleFlow(flow: Flow<T>, collect: suspend (T) -> Unit) {
    viewLifecycleOwner.collectStartedFlow(flow, collect)
}

fun <T> ComponentActivity.collectLifecycleFlow(flow: Flow<T>, collect: suspend (T) -> Unit) {
    collectStartedFlow(flow, collect)
}

private fun <T> LifecycleOwner.collectStartedFlow(flow: Flow<T>, collect: suspend (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { collect(it) }
        }
    }
}

/**
 * Runs [block] once the owner is at least started (waiting for it if needed). If the owner is
 * destroyed first, the block is dropped instead of throwing.
 */
suspend fun LifecycleOwner.withStartedCatching(block: () -> Unit) {
    try {
        lifecycle.withStarted(block)
    } catch (exception: LifecycleDestroyedException) {
        // The screen is gone: nothing left to update.
    }
}
