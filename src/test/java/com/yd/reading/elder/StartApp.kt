/*
 * Runs the app once for inspection. It sets up the splash activity, accepts its dialog, and
 * rebuilds the activity that was started as MainActivity. It then picks a tab and waits for
 * content. Finally it lays out the decor view at 360 by 640 and draws it into a PNG.
 */
package com.yd.reading.elder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command: the backend stand-in, then the app from its launcher through the
 * policy agreement to the main screen; writes target/main.png and prints the texts the screen
 * shows. -Dtab=N opens the main screen's tab N (0 is the first).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp : AppTest() {
    @Test
    fun start() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The intent recorded after agreement is passed into MainActivity, so whatever the splash
        // put in it reaches the main screen.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        main.selectTab(Integer.getInteger("tab", 0))
        val root = main.window.decorView
        // Waits for more than five visible texts or a non-empty recycle_view list, whichever the
        // chosen tab produces. The elvis gives 0 when the view or its adapter is absent, and it
        // binds tighter than the comparison.
        waitUntil { texts(root).size > 5 || root.findViewById<RecyclerView?>(R.id.recycle_view)?.adapter?.itemCount ?: 0 > 0 }
        val (w, h) = 360 to 640
        // Exact specs force the size. At mdpi one dp is one pixel, so 360 by 640 pixels matches
        // the configured w360dp-h640dp screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/main.png")
        // The quality argument is ignored for PNG, which is lossless.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
        texts(root).forEach { println("text: $it") }
    }

    /**
     * Collects texts depth-first in child order. It skips any view not shown (itself or an
     * ancestor not visible) and any blank text. Buttons are TextViews, so their labels count too.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
