/*
 * UI tests for the second tab and its settings pages. An empty compose rule is used, so each test
 * builds its own activity with Robolectric and then finds Compose nodes in whatever it set up.
 * State goes through OrganizeRepository in each test's fresh Application. Tests seed photos or
 * read settings there, and check that the pages show or store them. Navigation is checked through
 * the shadow application's next started activity.
 */
package com.example.module_dyk_second

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import com.dorvevo.common.OrganizeRepository
import com.example.module_dyk_second.ui.SecondHomeFragment
import com.example.module_dyk_second.ui.activity.GeneralSettingsActivity
import com.example.module_dyk_second.ui.activity.GestureDirectionActivity
import com.example.module_dyk_second.ui.activity.PendingSyncFavoriteActivity
import com.example.module_dyk_second.ui.activity.TrashBinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecondSettingsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val photo = Uri.parse("content://media/external/images/media/42")

    // A grid cell: clickable, with neither text nor a content description.
    private val cell = hasClickAction() and SemanticsMatcher("no label") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
    }

    @Test
    fun tappingSecondTabOpensGeneralSettings() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its Compose content exists before the click.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SecondHomeFragment()).commitNow()
        compose.onNodeWithText("设置").performClick()
        compose.waitForIdle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(GeneralSettingsActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun hiddenSecondTabStaysHiddenAfterResume() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = SecondHomeFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        controller.get().supportFragmentManager.beginTransaction().hide(fragment).commitNow()
        // Takes the host through pause, stop, restart and resume while the fragment stays hidden;
        // the non-public isVisibleState, read by reflection, must still be false afterwards.
        controller.pause().stop().restart().start().resume()
        compose.waitForIdle()
        val visible = SecondHomeFragment::class.java.getDeclaredField("isVisibleState").apply { isAccessible = true }.get(fragment)
        assertFalse((visible as MutableState<*>).value as Boolean)
    }

    @Test
    fun tiltSwitchIsStoredAndSurvivesRecreate() {
        val controller = Robolectric.buildActivity(GeneralSettingsActivity::class.java).setup()
        // The first toggle is expected to be the tilt switch and to start off; turning it on must
        // leave the haptic setting off.
        compose.onAllNodes(isToggleable())[0].assertIsOff().performClick()
        compose.waitForIdle()
        assertTrue(OrganizeRepository.isTiltEnabled(app))
        assertFalse(OrganizeRepository.isHapticEnabled(app))
        // After recreate rebuilds the activity, the switches must match what was stored: the first
        // on, the second still off.
        controller.recreate()
        compose.waitForIdle()
        compose.onNodeWithText("体感倾斜整理").assertExists()
        compose.onAllNodes(isToggleable())[0].assertIsOn()
        compose.onAllNodes(isToggleable())[1].assertIsOff()
    }

    @Test
    fun choosingAnotherGestureActionIsSaved() {
        // With nothing chosen yet, the stored up action must read back as the default passed in.
        assertEquals("FAVORITE", OrganizeRepository.getGestureAction(app, "up", "FAVORITE"))
        Robolectric.buildActivity(GestureDirectionActivity::class.java).setup()
        compose.onNodeWithText("上滑").performClick()
        compose.onNodeWithText("[上滑] 执行什么指令").assertExists()
        // The label can appear more than once; onLast takes the last match in tree order, which
        // the test expects to be the option in the opened chooser.
        compose.onAllNodesWithText("稍后").onLast().performClick()
        compose.waitForIdle()
        assertEquals("LATER", OrganizeRepository.getGestureAction(app, "up", "FAVORITE"))
        compose.onNodeWithText("[上滑] 执行什么指令").assertDoesNotExist()
    }

    @Test
    fun trashBinShowsDeletedPhotoAndRestoreRemovesIt() {
        // The photo is stored before the activity starts, so the list the page shows is not empty.
        OrganizeRepository.addDeletedPhoto(app, photo)
        Robolectric.buildActivity(TrashBinActivity::class.java).setup()
        compose.onNodeWithText("回收站是空的").assertDoesNotExist()
        compose.onNodeWithText("编辑").performClick()
        // In edit mode one tap selects the only cell, and the selection count must then read one.
        compose.onNode(cell).performClick()
        compose.onNodeWithText("已选 1 张").assertExists()
        compose.onNodeWithText("恢复").performClick()
        compose.waitForIdle()
        assertTrue(OrganizeRepository.getDeletedPhotos(app).isEmpty())
        compose.onNodeWithText("回收站是空的").assertExists()
    }

    @Test
    fun pendingFavoritesShowsStoredFavorite() {
        OrganizeRepository.addFavoritePhoto(app, photo)
        Robolectric.buildActivity(PendingSyncFavoriteActivity::class.java).setup()
        compose.onNodeWithText("暂无收藏").assertDoesNotExist()
        compose.onNode(cell).assertExists()
    }
}
