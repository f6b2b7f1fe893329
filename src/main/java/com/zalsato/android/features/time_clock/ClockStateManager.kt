package com.zalsato.android.features.time_clock

/**
 * Which clocks the member may do now, from the actions the server offers for the time entry, and
 * the one picked. It reads the clock info of the view model, so setupClockState must follow each
 * new clock info.
 */
class ClockStateManager(private val viewModel: TimeClockViewModel) {

    var availableClockStates: List<ClockState> = emptyList()
        private set

    /**
     * The clock that the clock button does. It is kept in the form, which sends it.
     */
    var selectedClockState: ClockState?
        get() = viewModel.timeClockForm.selectedClockState
        set(value) {
            viewModel.timeClockForm.selectedClockState = value
        }

    /**
     * A clock out or a break offered while the time entry has no clock in.
     */
    val withoutClockInAvailable: Boolean
        get() = viewModel.clockInfo?.timeEntry?.startAt == null && availableClockStates.any { it != ClockState.CLOCK_IN }

    val clockOutJustifiable: Boolean
        get() = viewModel.clockInfo?.clockOutJustifiable == true

    val isOnBreak: Boolean
        get() = viewModel.clockInfo?.timeEntry?.breakStartedAt != null

    /**
     * A picked clock that is still offered stays picked; otherwise a single offered clock is picked
     * for the member, and with several the member picks.
     */
    fun setupClockState() {
        availableClockStates = viewModel.clockInfo?.timeEntry?.availableClockActions.orEmpty().mapNotNull { ClockState.fromAction(it) }
        if (selectedClockState !in availableClockStates) {
            selectedClockState = availableClockStates.singleOrNull()
        }
    }

    fun isAvailable(clockState: ClockState) = availableClockStates.contains(clockState)
}
