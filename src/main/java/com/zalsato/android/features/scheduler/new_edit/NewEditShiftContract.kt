/*
 * Launches the shift editor with a prepared intent and turns its reply into a date and shift id,
 * or null.
 */
package com.zalsato.android.features.scheduler.new_edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate

class NewEditShiftContract : ActivityResultContract<Intent, NewEditShiftContract.Result?>() {
    data class Result(val date: LocalDate, val shiftId: String): Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Fields are written date first, then shiftId, and createFromParcel reads them in that
         * same order; changing only one side breaks reading.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(date)
            parcel.writeString(shiftId)
        }

        class Creator : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result =
                Result(parcel.readSerializable() as LocalDate, parcel.readString()!!)

            override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> = Creator()
        }
    }

    /**
     * The caller supplies a complete intent, which is launched unchanged.
     */
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Result? {
        // Any other result code, a missing intent, or an intent without the RESULT extra yields
        // null.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return intent.getParcelableExtra(Extras.RESULT)
        }
        return null
    }
}
