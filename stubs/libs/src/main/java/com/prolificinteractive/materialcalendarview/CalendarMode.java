// Stand-in for MaterialCalendarView 2.x (com.prolificinteractive.materialcalendarview): a page shows
// a whole month or a single week.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS,
    WEEKS
}
