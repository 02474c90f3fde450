/*
 * Handles taps on the delivery calendar in one of two modes chosen by action, and ignores any date
 * not in the fragment's enabledDates. Mode 0 keeps a single selected day and moves the day it
 * replaces into the fragment's unselectedDates list. Any other mode selects the tapped date
 * together with up to two neighbouring enabled dates as a window. Both modes change the fragment's
 * shared selectedDates list, which CallbackObserver's apply action later passes on, and then
 * redraw the calendar's decorators.
 */
package com.syretor.atdmobileapp.ui.cart.deliverydayandwindow

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener

class DeliveryDayAndWindowDateListener(
    private val fragment: DeliveryDayAndWindowFragment,
    private val action: Int
): OnDateSelectedListener {

    override fun onDateSelected(view: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        when (action) {

            0 -> { //Delivery Day Picker

                // A tap on a date that is not enabled changes nothing, not even the decorators.
                if (fragment.enabledDates.contains(CalendarDay.from(date.date))) {

                    val selectedDays = fragment.selectedDates

                    if (selected) {
                        // Make sure we don't have more than 1 days in selectedDays since we want only single date selection.
                        if (selectedDays.size==1) {
                            // Move the previously selected day into selectedWindows,
                            // replacing the entry there if it holds exactly one.

                            val scheduledTimes = fragment.unselectedDates

                            // Both branches append the old day, but when unselectedDates already
                            // holds exactly one entry, that entry is replaced, so the list stays
                            // at size one.
                            if (scheduledTimes.size == 1) {
                                scheduledTimes.removeAt(0)

                                scheduledTimes.add(selectedDays.last())
                            } else {
                                scheduledTimes.add(selectedDays.last())
                            }

                            // Because the size is 1, this drops the same day that was just moved,
                            // which leaves the list empty before the new day is added.
                            selectedDays.removeAt(0)
                        }

                        fragment.selectedDay = date

                        selectedDays.add(date)

                    } else {
                        // Deselecting a day does not add it to unselectedDates.
                        selectedDays.remove(date)

                    }

                    // The binding!! call throws if the fragment's binding is null.
                    fragment.binding!!.calendarView.invalidateDecorators()
                }
            }

            else -> { //Delivery Window Picker

                val availableDateTimes = fragment.enabledDates

                if (availableDateTimes.contains(CalendarDay.from(date.date))) {

                    val selectedDateTimes = fragment.selectedDates

                    if (selected) {
                        // Each selected tap rebuilds the whole window from scratch.
                        selectedDateTimes.clear()

                        fragment.selectedDay = date

                        // The contains check above has passed, so the index is found here, and the
                        // -1 test only guards the list reads.
                        var index = availableDateTimes.indexOf(CalendarDay.from(date.date))
                        if (index!=-1) {
                            selectedDateTimes.add(availableDateTimes[index])

                            val firstIndex = index - 1
                            val secondIndex = index + 1
                            val thirdIndex = index + 2

                            // With six enabled dates, a tap at index 2 gives 2, 4, 3, a tap at
                            // index 4 gives 4, 3, 5 because index 6 is out of range, and a tap at
                            // index 5 gives 5, 4, 3, so the dates are not kept in order.
                            if (thirdIndex < availableDateTimes.size) {
                                selectedDateTimes.add(availableDateTimes[thirdIndex])
                            } else if (firstIndex >= 0) {
                                selectedDateTimes.add(availableDateTimes[firstIndex])
                            }

                            // If fewer than three dates are enabled, the window is shorter; with
                            // two dates and a tap at index 0, it holds 0 and 1.
                            if (secondIndex < availableDateTimes.size) {
                                selectedDateTimes.add(availableDateTimes[secondIndex])
                            } else if (index - 2 >= 0) {
                                selectedDateTimes.add(availableDateTimes[index - 2])
                            }
                        }

                        // Built only after selectedDateTimes is filled, so it receives the whole
                        // window.
                        val decorator = DeliveryDayAndWindowFragment.CustomSelectedBackgroundDecoratorForWindow(
                            fragment.requireContext(),fragment.sharedPrefManager, selectedDateTimes)

                        fragment.binding!!.calendarView.addDecorator(decorator)

                    } else {
                        // Deselecting removes only the tapped day and leaves the rest of the
                        // window selected.
                        selectedDateTimes.remove(date)
                    }

                    fragment.binding!!.calendarView.invalidateDecorators()
                }
            }
        }
    }

}
