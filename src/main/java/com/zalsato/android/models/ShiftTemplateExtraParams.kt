package com.zalsato.android.models

/**
 * What a shift made from a template will get besides the template itself: the member (none for
 * an open shift or while not picked), the site, and whether it is an open shift.
 */
data class ShiftTemplateExtraParams(
    val user: SimpleMember? = null,
    val site: Site? = null,
    val open: Boolean = false
)
