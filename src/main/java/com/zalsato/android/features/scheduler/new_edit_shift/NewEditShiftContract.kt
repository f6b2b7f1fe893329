/*
 * Launches the shift screen with a caller-built intent and reads back the saved shift's date and
 * id. When the result is not OK or no intent is returned, the result is null.
 */
package com.zalsato.android.features.scheduler.new_edit_shift

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.zalsato.android.utils.Extras
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

class NewEditShiftContract : ActivityResultContract<Intent, NewEditShiftContract.Result?>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        // The caller already builds the full intent, usually with newIntent, so it is passed
        // through unchanged.
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result? {
        // The result is null when the result is not OK or no intent came back; it is also null
        // when the Extras.RESULT entry is absent.
        return if (resultCode != Activity.RESULT_OK || intent == null) {
            null
        } else IntentCompat.getParcelableExtra(intent, Extras.RESULT, Result::class.java)
    }

    @Parcelize
    data class Result(
        val date: LocalDate,
        val shiftId: String
    ) : Parcelable
}
