package com.zalsato.android.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs a periodic async task every [repeatMillis] milliseconds.
 * The block will never start running at all if CoroutineScope has been canceled before it's launched.

 * @param repeatMillis the interval in milliseconds between repeated task executions.
 * If zero or negative, the action gets exactly one execution.
 * Otherwise, the loop is scheduled to run the action every [repeatMillis] milliseconds.
 * @param action a function that will be executed periodically.
 */
fun CoroutineScope.launchPeriodicAsync(repeatMillis: Long, action: () -> Unit) = launch {
    // A zero or negative interval would loop with no pause, so the action runs once instead.
    if (repeatMillis > 0) {
        while (isActive) {
            // The first run happens immediately. Spacing is the action's duration plus
            // repeatMillis, e.g. 200 ms of work plus 1000 gives 1200 ms. Cancellation ends the
            // loop through isActive or delay.
            action()
            delay(repeatMillis)
        }
    } else {
        action()
    }
}
