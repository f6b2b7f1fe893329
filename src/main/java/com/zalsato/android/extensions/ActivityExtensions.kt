package com.zalsato.android.extensions

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.zalsato.android.R

/**
 * Screens opened from the bottom slide up over a faded screen and leave by sliding back down
 * (finishActivityFromTop). Screens opened from the right slide in to the left and leave to the
 * right (finishActivityFromLeft).
 */
fun Activity.startActivityFromBottom(intent: Intent) {
    startActivity(intent)
    bottomToTopTransition()
}

fun Activity.startActivityFromRight(intent: Intent) {
    startActivity(intent)
    rightToLeftTransition()
}

@JvmName("startActivityFromRightOf")
fun startActivityFromRight(activity: Activity, intent: Intent) = activity.startActivityFromRight(intent)

fun Activity.startActivityNoTransition(intent: Intent) {
    startActivity(intent)
    overridePendingTransition(0, 0)
}

fun Activity.finishActivityFromTop() {
    finish()
    topToBottomTransition()
}

@JvmName("finishActivityFromTopOf")
fun finishActivityFromTop(activity: Activity) = activity.finishActivityFromTop()

fun Activity.finishActivityFromLeft() {
    finish()
    leftToRightTransition()
}

@JvmName("finishActivityFromLeftOf")
fun finishActivityFromLeft(activity: Activity) = activity.finishActivityFromLeft()

fun Activity.finishActivityNoTransition() {
    finish()
    overridePendingTransition(0, 0)
}

fun Activity.bottomToTopTransition() =
    overridePendingTransition(R.anim.translate_bottom_to_top, R.anim.semi_fade_out)

fun Activity.topToBottomTransition() =
    overridePendingTransition(R.anim.semi_fade_in, R.anim.translate_top_to_bottom)

fun Activity.rightToLeftTransition() =
    overridePendingTransition(R.anim.translate_right_to_left, R.anim.semi_fade_out)

fun Activity.leftToRightTransition() =
    overridePendingTransition(R.anim.semi_fade_in, R.anim.translate_left_to_right)

/**
 * Launches for a result with the same transitions as startActivityFromRight/FromBottom; the
 * launched screen closes itself with finishActivityFromLeft/FromTop.
 */
fun <I> ActivityResultLauncher<I>.launchActivityFromRight(intent: I, activity: Activity) {
    launch(intent)
    activity.rightToLeftTransition()
}

@JvmName("launchActivityFromRightWith")
fun <I> launchActivityFromRight(activityResultLauncher: ActivityResultLauncher<I>, intent: I, activity: Activity) =
    activityResultLauncher.launchActivityFromRight(intent, activity)

fun <I> ActivityResultLauncher<I>.launchActivityFromBottom(intent: I, activity: Activity) {
    launch(intent)
    activity.bottomToTopTransition()
}

@JvmName("launchActivityFromBottomWith")
fun <I> launchActivityFromBottom(activityResultLauncher: ActivityResultLauncher<I>, intent: I, activity: Activity) =
    activityResultLauncher.launchActivityFromBottom(intent, activity)
