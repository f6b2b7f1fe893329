/*
 * Card that shows one availability slot: init inflates view_availability_card with 4dp corners and
 * an elevation taken from a dimension resource, and setup colors and fills its time labels from an
 * AvailabilityFragment.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.graphql.fragment.AvailabilityFragment
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ViewUtils
import com.google.android.material.card.MaterialCardView
import android.view.View
import android.widget.TextView

class AvailabilityCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Each access runs findViewById again, so these resolve only after init has inflated the
     * layout.
     */
    private val startTimeView: TextView get() = findViewById(R.id.startTimeView)
    private val endTimeView: TextView get() = findViewById(R.id.endTimeView)
    private val availableIndicatorView: View get() = findViewById(R.id.availableIndicatorView)

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        inflate(context, R.layout.view_availability_card, this)
        radius = ViewUtils.dpToPx(4).toFloat()
        cardElevation = resources.getDimensionPixelSize(R.dimen.content_spacing_small).toFloat()
    }

    fun setup(availabilityFragment: AvailabilityFragment) {
        // One color drives both labels and the indicator: green when available is true, red
        // otherwise.
        val textColor = ContextCompat.getColor(context, if (availabilityFragment.available) R.color.green else R.color.red)
        startTimeView.setTextColor(textColor)
        endTimeView.setTextColor(textColor)
        availableIndicatorView.setBackgroundColor(textColor)
        // All-day slots show the all-day string in the start label and hide the end label. Other
        // slots format startAt and endAt through DateUtils.getTime.
        if (availabilityFragment.allDay) {
            startTimeView.text = resources.getString(R.string.general_all_day)
            endTimeView.hide()
        } else {
            startTimeView.text = DateUtils.getTime(context, availabilityFragment.startAt)
            endTimeView.text = DateUtils.getTime(context, availabilityFragment.endAt)
        }
    }
}
