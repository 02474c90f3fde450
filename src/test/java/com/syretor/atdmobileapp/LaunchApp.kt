package com.syretor.atdmobileapp

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app outside surefire, Robolectric being its host:  mvn -q test-compile exec:exec@run-app
 * (add -Dlaunch.session=jdoe to start signed in as that stand-in user). The stand-in backend runs
 * in-process and the `atd.backend.url` setting points the app at it (AppTestBase). It prints the
 * visible views of the screen the start reaches and writes a PNG screenshot of it.
 */
object LaunchApp {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore().run(Request.method(AppHost::class.java, "run"))
        result.failures.forEach { System.err.println(it.trace) }
        kotlin.system.exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not matched by surefire's *Test pattern: runs only through LaunchApp. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost : AppTestBase() {
    @Test
    fun run() {
        val user = System.getProperty("launch.session").orEmpty()
        if (user.isNotEmpty()) storeSession(user, backend.passwordOf(user))
        val activity = launch().get()
        idle(3000)
        val root = activity.window.decorView
        println("== the screen the start reaches")
        print(dump(root))
        val out = File(System.getProperty("launch.screenshot") ?: "target/screenshot.png")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $out")
    }
}
