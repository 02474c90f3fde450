package com.syretor.atdmobileapp

import org.junit.Test

class SmokeTest : AppTestBase() {
    @Test
    fun storedSession() {
        storeSession()
        val activity = launch().get()
        idle(3000)
        println(dump(activity.window.decorView))
    }
}
