package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

import com.syretor.atdmobileapp.ui.cart.deliverydayandwindow.DeliveryDayAndWindowFragment

/**
 * The day picked in the open delivery day and window sheet (looked up by its tag while it is
 * still shown): for a window the last of its days, else the selected day. Null when none.
 */
internal fun pickedDeliveryDate(fragment: QuantityAndDeliveryFragment, window: Boolean): String? {
    val picker = fragment.activity?.supportFragmentManager
        ?.findFragmentByTag("DeliveryDayAndWindowFragment") as? DeliveryDayAndWindowFragment
        ?: return null
    val day = if (window && picker.selectedDates.isNotEmpty()) {
        picker.selectedDates.maxByOrNull { it.date.toEpochDay() }
    } else {
        picker.selectedDay ?: picker.binding?.calendarView?.selectedDate
    }
    return day?.date?.toString()
}
