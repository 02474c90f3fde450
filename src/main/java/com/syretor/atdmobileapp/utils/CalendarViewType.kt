package com.syretor.atdmobileapp.utils

/**
 * Which calendar the delivery sheet shows: a day or a delivery window, for the next delivery or a
 * future one.
 */
enum class CalendarViewType {
    DAY,
    WINDOW,
    FUTURE_DAY,
    FUTURE_WINDOW
}
