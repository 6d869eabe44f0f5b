/*
 * Starts MainActivity under Robolectric, takes the home fragment by its tag "tab0" and waits until
 * its recycler view has rows. It checks that the row count is the server's root listing plus
 * three. It then draws the whole window into a bitmap and writes it to target/screenshot.png,
 * which the NATIVE graphics mode renders for real, and checks that the home tab label is shown.
 */
package com.bravilin.privateencryptedwebdisk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.module.home_page.HomePageFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The start: the launcher page opens on its home tab, which lists the recent files. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTest() {
    @Test
    fun launcherShowsHomeTabWithRecentFiles() {
        val activity = open<MainActivity>()
        val home = activity.supportFragmentManager.findFragmentByTag("tab0")
        assertTrue(home is HomePageFragment)
        val list = home!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("recent files") { (list.adapter?.itemCount ?: 0) > 0 }
        // The root's items and the three deeper ones (工作, 周报.docx, 合影.jpg).
        assertEquals(server.names("1", "0").size + 3, list.adapter!!.itemCount)
        list.measure(0, 0)
        val root = activity.window.decorView
        // The decor view's width and height come from the layout pass that setup() ran; a zero
        // size would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(activity.findViewById<TextView>(R.id.tab_home).isShown)
    }
}
