package com.galravan.candelabra

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import remote.YahooFinance
import standin.QuoteServer
import java.io.File
import java.time.Duration

/**
 * The start command (README), not a test: its name keeps it out of `mvn -B test`. It starts the
 * stand-in server, points the app at it, launches the app as Android does (the Application, then the
 * launcher activity), lets the first screen settle and writes a PNG of the window to
 * target/app-start.png (or the path in -Dcandelabra.screenshot).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    @Test
    fun start() {
        QuoteServer.start(0).use { server ->
            System.setProperty(YahooFinance.API_URL_PROPERTY, server.url())
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            val window = activity.window.decorView
            val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
            window.draw(Canvas(bitmap))
            val file = File(System.getProperty("candelabra.screenshot", "target/app-start.png"))
            file.absoluteFile.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("App start: the window is in ${file.absolutePath}")
            System.clearProperty(YahooFinance.API_URL_PROPERTY)
        }
    }
}
