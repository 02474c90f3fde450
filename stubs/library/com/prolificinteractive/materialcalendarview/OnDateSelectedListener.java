package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

/**
 * Stand-in for material-calendarview 2.x: told when a day is selected or unselected.
 */
public interface OnDateSelectedListener {

    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
