/*
 * Lifecycle observer that passes every changed value straight to the wrapped function.
 */
package com.zalsato.android.features.requests.leave.new_edit

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
