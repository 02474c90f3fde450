/*
 * Only records background, spans and disabled flag; MaterialCalendarView applies them.
 */
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for material-calendarview 2.x: what decorators may change on one day cell.
 */
public class DayViewFacade {

    Drawable backgroundDrawable;
    final List<Object> spans = new ArrayList<>();
    boolean daysDisabled;

    public void setBackgroundDrawable(@NonNull Drawable drawable) {
        backgroundDrawable = drawable;
    }

    public void addSpan(@NonNull Object span) {
        spans.add(span);
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
