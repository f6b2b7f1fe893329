package com.zalsato.android.models

/**
 * An availability in a list the user picks from; selected is mutable to toggle in place.
 */
class SelectableAvailability(
    var availability: AvailabilityForm,
    var selected: Boolean = false
)
