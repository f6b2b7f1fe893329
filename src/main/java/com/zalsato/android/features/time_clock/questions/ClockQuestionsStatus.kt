package com.zalsato.android.features.time_clock.questions

/**
 * Where the member stands with the organization's clock questions: not asked (none, or none yet),
 * asked and not yet answered, answered so that the clock may go on, or answered so that it is
 * blocked.
 */
enum class ClockQuestionsStatus {
    NONE,
    UNANSWERED,
    VALID,
    BLOCK
}
