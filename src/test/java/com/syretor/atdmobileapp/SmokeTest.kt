package com.syretor.atdmobileapp

import org.junit.Test

class SmokeTest : AppTestBase() {
    @Test
    fun firstStart() {
        val activity = launch().get()
        idle(2500)
        println(dump(activity.window.decorView))
    }
}
