// Stand-in for MaterialCalendarView 2.x (com.prolificinteractive.materialcalendarview): told when the
// shown page changes; date is the first day of the new page.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
