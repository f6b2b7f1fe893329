/*
 * Checked exception with a message and an optional cause, for time clock errors.
 */
package com.zalsato.android.features.time_clock;

public class TimeClockException extends Exception {

    public TimeClockException(String message) { super(message); }

    public TimeClockException(String message, Throwable cause) { super(message, cause); }

}
