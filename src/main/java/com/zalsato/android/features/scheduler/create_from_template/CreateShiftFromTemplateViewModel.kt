package com.zalsato.android.features.scheduler.create_from_template

import androidx.lifecycle.ViewModel
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.CreateShiftMutation
import com.zalsato.android.graphql.fragment.ShiftTemplateFragment
import com.zalsato.android.models.Session
import com.zalsato.android.models.ShiftBreak
import com.zalsato.android.models.ShiftForm
import com.zalsato.android.models.SimpleMember
import com.zalsato.android.models.Site
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * The shift being made from a template: the template, the day and who works it (or an open
 * shift), picked one step after the other, then created.
 */
class CreateShiftFromTemplateViewModel : ViewModel() {
    enum class Step { TEMPLATE, DATE, MEMBER }

    lateinit var organizationId: String
    lateinit var siteId: String
    lateinit var date: LocalDate
    var siteName: String? = null
    var step = Step.TEMPLATE
    var template: ShiftTemplateFragment? = null
    var member: SimpleMember? = null
    var open = false
    var publish = false

    val hasArguments: Boolean
        get() = ::organizationId.isInitialized

    /**
     * The site at which the shift is made, named as in the member's sites.
     */
    val site: Site
        get() = Site(id = siteId, name = siteName ?: Session.getMemberByOrganizationId(organizationId)
            ?.memberSites?.firstOrNull { it.site.id == siteId }?.site?.name)

    /**
     * The shift the template gives on the picked day at the site, for the member picked.
     */
    val shiftForm: ShiftForm
        get() {
            val template = template!!
            val organization = Session.getOrganization(organizationId)
            return ShiftForm(
                organizationId = organizationId,
                siteId = siteId,
                memberId = member?.id,
                positionId = template.position.id,
                subPositionId = template.subPosition?.id,
                date = date,
                startTime = LocalTime.parse(template.startAtTime),
                endTime = LocalTime.parse(template.endAtTime),
                organizationDayStart = LocalTime.parse(organization?.dayStart ?: "00:00"),
                organizationDayEnd = LocalTime.parse(organization?.dayEnd ?: "00:00"),
                breaks = template.breaks.orEmpty().map { ShiftBreak(length = it.length, paid = it.paid) }.toMutableList(),
                onCall = template.onCall == true,
                automaticClockIn = template.autoClock == true,
                hideEndAt = template.hideEndAt == true,
                singleClock = template.singleClock == true,
                note = template.reminder,
                open = open,
                openQuantity = if (open) 1 else null,
                publish = publish
            )
        }

    val createShift = DataFetcher<ShiftForm, CreateShiftMutation.SchedulerCreateShift>(
        { shiftForm },
        { form -> SchedulerRepository.createShift(form) }
    )
}
