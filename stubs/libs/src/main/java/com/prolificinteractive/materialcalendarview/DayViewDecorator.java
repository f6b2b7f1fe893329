// Stand-in for MaterialCalendarView 2.x (com.prolificinteractive.materialcalendarview): decides which
// days it decorates and how, through a DayViewFacade.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
