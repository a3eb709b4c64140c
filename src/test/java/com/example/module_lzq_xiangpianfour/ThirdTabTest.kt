package com.example.module_lzq_xiangpianfour

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.dorvevo.app.MainActivity
import com.example.module_dyk_forth.data.DiaryStore
import com.example.module_dyk_forth.ui.activity.AddDiaryActivity
import com.example.module_lzq_xiangpianfour.activity.Actiivty_pintus
import com.example.module_lzq_xiangpianfour.activity.Activity_pintieall
import com.example.module_lzq_xiangpianfour.activity.Activity_pintiexq
import com.example.module_lzq_xiangpianfour.activity.Activity_zineku
import com.torvato.module_hp_puzzle.fragment.HpPuzzleTypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
class ThirdTabTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()

    // ARouter keeps the first test's Application in a static field; Robolectric makes a new one per test.
    @Before
    fun pointRouterAtThisApplication() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity!!

    private fun jumpCount() = app.getSharedPreferences("global_count_prefs", 0).getInt("key_jump_count", 0)

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thirdTabEntriesAreCountedAndOpenTheirPages() {
        ActivityScenario.launch(MainActivity::class.java).onActivity {
            buttons(it.window.decorView).takeLast(4)[2].performClick()
        }
        compose.waitForIdle()
        val pages = listOf("拼图" to Actiivty_pintus::class, "拼贴模板" to Activity_pintieall::class, "日记" to Activity_zineku::class)
        pages.forEachIndexed { i, (title, page) ->
            compose.onNodeWithText(title).performClick()
            compose.waitForIdle()
            assertEquals(page.java.name, nextStarted().component!!.className)
            assertEquals(i + 1, jumpCount())
        }
    }

    @Test
    fun puzzlePickerShowsInFrameAndOpensTheChosenTemplate() {
        ActivityScenario.launch(Actiivty_pintus::class.java).onActivity {
            assertTrue(it.supportFragmentManager.findFragmentById(R.id.fl_zazhi) is HpPuzzleTypeFragment)
        }
        compose.onNodeWithText("样式 3").performClick()
        compose.waitForIdle()
        val started = nextStarted()
        assertEquals(Activity_pintiexq::class.java.name, started.component!!.className)
        assertEquals("3", started.getStringExtra("type"))
    }

    @Test
    fun collageTileOpensTemplateWithItsType() {
        val activity = Robolectric.buildActivity(Activity_pintieall::class.java).setup().get()
        activity.findViewById<View>(R.id.iv_pintieall5)!!.performClick()
        val started = nextStarted()
        assertEquals(Activity_pintiexq::class.java.name, started.component!!.className)
        assertEquals("5", started.getStringExtra("type"))
        assertEquals(1, jumpCount())
        activity.findViewById<View>(R.id.iv_pintieallback)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun diaryNoteSavedInEditorIsListedAgain() {
        val list = ActivityScenario.launch(Activity_zineku::class.java)
        compose.onNodeWithText("还没有日记").assertExists()
        compose.onNodeWithContentDescription("写日记").performClick()
        compose.waitForIdle()
        val editorIntent = nextStarted()
        assertEquals(AddDiaryActivity::class.java.name, editorIntent.component!!.className)

        list.moveToState(androidx.lifecycle.Lifecycle.State.CREATED)
        lateinit var editor: AddDiaryActivity
        val editorScenario = ActivityScenario.launch<AddDiaryActivity>(editorIntent).onActivity { editor = it }
        compose.onNodeWithText("标题").performTextInput("  ")
        compose.onNodeWithText("内容").performTextInput("今天去了海边")
        compose.onNodeWithText("完成").performClick()
        compose.waitForIdle()
        assertTrue(editor.isFinishing)
        editorScenario.close()
        val saved = DiaryStore.getNotes(app).single()
        assertEquals("无标题", saved.title)
        assertEquals("default", saved.bookId)

        list.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
        compose.onNodeWithText("今天去了海边").assertExists()
        compose.onNodeWithText("还没有日记").assertDoesNotExist()
    }
}
