/*
 * Runs MainActivity under Robolectric with native graphics, so drawing a view into a bitmap gives
 * real pixels. For each of four tabs it clicks the matching bottom button and checks that the
 * fragment tagged "tab<n>" is visible. It then writes the fragment's shown view texts, followed by
 * every Compose text node, and a PNG of the whole decor view. The buttons helper serves both the
 * clicking and the text dump.
 */
package com.dorvevo.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the launcher through the real Application and manifest, opens each tab, and writes what
 * the screen shows (its texts and a PNG of the window) to target/screen. README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun launcherShowsEachTab() {
        val out = File("target/screen").apply { mkdirs() }
        repeat(4) { tab ->
            compose.runOnUiThread { buttons(compose.activity.window.decorView).filterIsInstance<Button>().takeLast(4)[tab].performClick() }
            compose.waitForIdle()
            // The !! fails the test with a NullPointerException when no fragment carries the tag
            // for this tab.
            val fragment = compose.activity.supportFragmentManager.findFragmentByTag("tab$tab")!!
            assertTrue(fragment.isVisible)
            val texts = buttons(fragment.requireView()).map { it.text.toString() } +
                compose.onAllNodes(SemanticsMatcher("text") { it.config.getOrNull(SemanticsProperties.Text) != null })
                    .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
            File(out, "tab$tab.txt").writeText(texts.joinToString("\n"))
            val root = compose.activity.window.decorView
            // Sized from the laid-out decor view; a zero width or height makes createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            compose.runOnUiThread { root.draw(Canvas(bitmap)) }
            File(out, "tab$tab.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /**
     * Depth-first and in child order, this collects TextViews (Button is one) whose isShown is
     * true; isShown also checks ancestors, so leaves under a hidden group are dropped even though
     * the group is walked.
     */
    private fun buttons(view: View): List<TextView> = when (view) {
        is TextView -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
