/*
 * Every change to the range, the selection or the decorator list calls render, which rebuilds the
 * title and every day cell from scratch, so decorators are asked again for each shown day each
 * time.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for material-calendarview 2.x (not served): a month grid of day cells with the members
 * the app calls. One month is shown (the month of the minimum date, else today's); days outside
 * the minimum and maximum dates and days a decorator disables cannot be tapped; a tap selects one
 * day and tells the listener.
 */
public class MaterialCalendarView extends LinearLayout {

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView titleView;
    private final LinearLayout grid;
    private CalendarDay minimumDate;
    private CalendarDay maximumDate;
    private CalendarDay selectedDate;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 16, 0, 16);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    /** The current range settings. */
    public State state() {
        return new State();
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) {
            return;
        }
        decorators.add(decorator);
        render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    /** Asks every decorator again, e.g. after the lists they read have changed. */
    public void invalidateDecorators() {
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects one day (null clears the selection) without telling the listener. */
    public void setSelectedDate(@Nullable CalendarDay date) {
        selectedDate = date;
        render();
    }

    @Nullable
    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    @NonNull
    public List<CalendarDay> getSelectedDates() {
        List<CalendarDay> dates = new ArrayList<>();
        if (selectedDate != null) {
            dates.add(selectedDate);
        }
        return dates;
    }

    /**
     * Only this one month is ever shown, with no arrows or swiping as the library has, so days of
     * the range in other months cannot be reached.
     */
    private LocalDate shownMonth() {
        CalendarDay base = minimumDate != null ? minimumDate : CalendarDay.today();
        return base.getDate().withDayOfMonth(1);
    }

    private void render() {
        LocalDate first = shownMonth();
        titleView.setText(first.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + first.getYear());
        grid.removeAllViews();
        // Sunday-first weeks: the first row starts on the Sunday on or before the 1st.
        int lead = first.getDayOfWeek().getValue() % 7;
        LocalDate cellDate = first.minusDays(lead);
        while (!cellDate.isAfter(first.plusMonths(1).minusDays(1))) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int i = 0; i < 7; i++) {
                row.addView(dayCell(cellDate, cellDate.getMonthValue() == first.getMonthValue()),
                        new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                cellDate = cellDate.plusDays(1);
            }
            grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View dayCell(LocalDate date, boolean inMonth) {
        final CalendarDay day = CalendarDay.from(date);
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        cell.setTag(day);
        if (!inMonth) {
            cell.setVisibility(INVISIBLE);
            return cell;
        }
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        SpannableString text = new SpannableString(String.valueOf(date.getDayOfMonth()));
        for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        if (facade.backgroundDrawable != null) {
            cell.setBackground(facade.backgroundDrawable.getConstantState() != null
                    ? facade.backgroundDrawable.getConstantState().newDrawable() : facade.backgroundDrawable);
        }
        boolean enabled = day.isInRange(minimumDate, maximumDate) && !facade.daysDisabled;
        cell.setEnabled(enabled);
        cell.setAlpha(enabled ? 1f : 0.4f);
        boolean selected = day.equals(selectedDate);
        cell.setSelected(selected);
        // Selection shows as a light gray background only where no decorator set one, whereas the
        // library draws its own selection indicator.
        if (selected && facade.backgroundDrawable == null) {
            cell.setBackgroundColor(Color.LTGRAY);
        }
        cell.setOnClickListener(v -> {
            selectedDate = day;
            render();
            if (listener != null) {
                listener.onDateSelected(MaterialCalendarView.this, day, true);
            }
        });
        return cell;
    }

    /** The calendar's range settings; edit() changes them. */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Collects new range settings; commit() applies them. */
    public class StateBuilder {
        private CalendarDay minDate = minimumDate;
        private CalendarDay maxDate = maximumDate;

        public StateBuilder setMinimumDate(@Nullable CalendarDay calendar) {
            minDate = calendar;
            return this;
        }

        public StateBuilder setMaximumDate(@Nullable CalendarDay calendar) {
            maxDate = calendar;
            return this;
        }

        public void commit() {
            minimumDate = minDate;
            maximumDate = maxDate;
            render();
        }
    }
}
