// Stand-in for MaterialCalendarView 2.x (com.prolificinteractive.materialcalendarview): told when the
// user selects (or unselects) a day.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
