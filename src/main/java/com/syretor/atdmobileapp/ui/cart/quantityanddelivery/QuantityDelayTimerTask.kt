package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

import java.util.Timer
import java.util.TimerTask

/**
 * Runs once, on the Timer's thread, 400 ms after a quantity step: ends its Timer and hands the
 * stepped quantity to the screen on the main thread.
 */
class QuantityDelayTimerTask(
    private val fragment: QuantityAndDeliveryFragment,
    private val quantity: Int,
    private val timer: Timer
) : TimerTask() {

    override fun run() {
        timer.cancel()
        fragment.activity?.runOnUiThread {
            fragment.setQuantity(quantity)
        }
    }
}
