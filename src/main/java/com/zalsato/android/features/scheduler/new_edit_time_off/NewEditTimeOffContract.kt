/*
 * Wraps the launch of the new or edit time-off screen as an activity-result contract. The caller
 * supplies a ready-built intent, and the returned result is turned into a Result parcel, or into
 * null when the screen was cancelled. Result writes and reads its own parcel, so writeToParcel and
 * the Creator must keep the same field order: the boolean as an int first, then the shift id.
 */
package com.zalsato.android.features.scheduler.new_edit_time_off

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.zalsato.android.utils.Extras

class NewEditTimeOffContract : ActivityResultContract<Intent, NewEditTimeOffContract.Result?>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        // The intent is passed through unchanged, so it is normally built with
        // NewEditTimeOffActivity.newIntent.
        return input
    }

    /**
     * @return Result if it's a success, null if cancelled
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Result? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            // This is also null when the result intent lacks the RESULT extra.
            IntentCompat.getParcelableExtra(intent, Extras.RESULT, Result::class.java)
        } else {
            null
        }
    }

    data class Result(
        val isDateInTimeOff: Boolean,
        val shiftId: String
    ) : Parcelable {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Result> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The boolean is stored as 1 or 0 and read back as true for any non-zero value.
            dest.writeInt(if (isDateInTimeOff) 1 else 0)
            dest.writeString(shiftId)
        }

        class Creator : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                // shiftId is non-null in Result, so the string read back is expected to be
                // present.
                return Result(parcel.readInt() != 0, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }
}
