package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in for material-calendarview 2.x: decides which days to decorate and how.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
