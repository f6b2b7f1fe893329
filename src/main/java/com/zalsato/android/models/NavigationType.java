/*
 * Limits annotated ints to 0 or 1 for lint checks. Its source retention means the annotation is
 * dropped at compile time.
 */
package com.zalsato.android.models;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({NavigationType.EMPLOYEE_SCHEDULING, NavigationType.TIME_AND_ATTENDANCE})
@Retention(RetentionPolicy.SOURCE)
public @interface NavigationType {
    int EMPLOYEE_SCHEDULING = 0;
    int TIME_AND_ATTENDANCE = 1;
}
