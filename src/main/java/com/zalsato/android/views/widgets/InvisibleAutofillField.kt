/*
 * A text-type autofill target that keeps whatever value the autofill service fills in and returns
 * it as its autofill value. setValue lets code preset that value. Needs API 27.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.autofill.AutofillValue
import androidx.annotation.RequiresApi

@RequiresApi(27)
class InvisibleAutofillField @JvmOverloads constructor(context: Context,
                             attrs: AttributeSet?,
                             defStyleRes: Int = 0)
    : View(context, attrs, defStyleRes) {

    override fun autofill(value: AutofillValue?) {
        super.autofill(value)
        // Kept after the call to super, so getAutofillValue returns the last value filled in.
        this.value = value
    }

    override fun getAutofillValue() = value

    private var value: AutofillValue? = null

    fun setValue(value: String?) {
        this.value = AutofillValue.forText(value)
    }

    // Takes up a single pixel so the field stays out of sight but still takes part in autofill
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(1, 1)
    }

    /**
     * Reports a text type, which matches the text values stored in value.
     */
    override fun getAutofillType() = View.AUTOFILL_TYPE_TEXT
}
