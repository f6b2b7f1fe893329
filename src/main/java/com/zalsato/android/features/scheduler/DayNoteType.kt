package com.zalsato.android.features.scheduler

/**
 * The two notes a schedule day holds: the one shown to employees (DayNote.note) and the one shown
 * to managers and supervisors only (DayNote.noteSuperiors).
 */
enum class DayNoteType {
    EMPLOYEE,
    SUPERIOR
}
