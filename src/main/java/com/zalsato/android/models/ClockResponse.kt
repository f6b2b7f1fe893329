/*
 * Holds exactly one non-null Clock, exposed as the read-only clock property.
 */
package com.zalsato.android.models

class ClockResponse (val clock: Clock)
