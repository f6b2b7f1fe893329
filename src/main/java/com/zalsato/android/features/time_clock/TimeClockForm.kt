package com.zalsato.android.features.time_clock

import android.location.Location
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.time_clock.questions.ClockQuestionsStatus
import com.zalsato.android.graphql.fragment.ClockJobSiteFragment
import com.zalsato.android.graphql.fragment.ClockPositionFragment
import com.zalsato.android.graphql.fragment.ClockSiteFragment
import com.zalsato.android.graphql.type.ClockFromMobileInput
import com.zalsato.android.graphql.type.TimeClockQuestionInput
import org.joda.time.LocalTime

/**
 * What the member fills in on the time clock: where and as what they clock, what they do (the
 * clock state), a note, the clock out justification and the answers to the clock questions. The
 * device's position goes along with every call.
 */
class TimeClockForm(
    var organizationId: String? = null,
    var memberCode: String? = null,
    var selectedClockState: ClockState? = null,
    var selectedSite: ClockSiteFragment? = null,
    var selectedJobSite: ClockJobSiteFragment? = null,
    var selectedPosition: ClockPositionFragment? = null,
    var userLocation: Location? = null,
    var note: String? = null,
    var clockOutJustification: String? = null,
    var suggestedStartAt: LocalTime? = null,
    var clockQuestionsStatus: ClockQuestionsStatus = ClockQuestionsStatus.NONE,
    var clockQuestions: List<TimeClockQuestionInput> = emptyList()
) {

    /**
     * The clock info is asked for the organization, from where the device stands.
     */
    fun toClockInfoInput(): ClockFromMobileInput = ClockFromMobileInput(
        organizationId = organizationId!!,
        latitude = userLocation?.latitude.toInput(),
        longitude = userLocation?.longitude.toInput()
    )

    /**
     * withoutClockIn marks a clock done with no clock in before it; the justification is sent only
     * with withJustification. The answers go along once the questions were answered.
     */
    fun toClockInput(withoutClockIn: Boolean, withJustification: Boolean): ClockFromMobileInput = ClockFromMobileInput(
        organizationId = organizationId!!,
        action = selectedClockState?.action.toInput(),
        siteId = selectedSite?.id.toInput(),
        positionId = selectedPosition?.id.toInput(),
        jobSiteId = selectedJobSite?.id.toInput(),
        latitude = userLocation?.latitude.toInput(),
        longitude = userLocation?.longitude.toInput(),
        notes = note.toInput(),
        withoutClockIn = withoutClockIn.toInput(),
        clockOutJustification = (if (withJustification) clockOutJustification else null).toInput(),
        questions = (if (clockQuestionsStatus == ClockQuestionsStatus.VALID) clockQuestions else null).toInput()
    )
}
