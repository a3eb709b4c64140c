/*
 * Tests the third tab and the pages it opens. Each entry click must start the right activity and
 * add one to the shared jump counter. The puzzle and collage pickers must pass on the chosen
 * template type, and the diary editor must save a note that the list then shows. The template page
 * must load a picked photo and save the framed result. FileMediaProvider is registered under
 * MediaStore's authority, so picking and saving read and write real files in the cache folder.
 * Before each test, ARouter's static context is reset.
 */
package com.example.module_lzq_xiangpianfour

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileNotFoundException

/** The media store for these tests: each row is a file in the cache folder, named by its _data column. */
class FileMediaProvider : ContentProvider() {
    /**
     * When set, any open whose mode contains "w" throws FileNotFoundException, so a save can be
     * made to fail while reads keep working.
     */
    var refusesWrites = false
    /**
     * A row id is its position in this list plus one; delete removes nothing, so ids are never
     * reused.
     */
    private val files = mutableListOf<File>()
    /**
     * Id 1 is files[0]; an id with no file throws IndexOutOfBoundsException, and a URI without a
     * numeric last segment fails in parseId.
     */
    private fun file(uri: Uri) = files[ContentUris.parseId(uri).toInt() - 1]
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Each file name carries the new id, so rows with the same or a missing display name still
        // get separate files: two inserts with empty values make "media_1_null" and
        // "media_2_null".
        files += File(context!!.cacheDir, "media_${files.size + 1}_" + values?.getAsString(MediaStore.Images.Media.DISPLAY_NAME)).apply { createNewFile() }
        // The returned URI always uses the external images base, whatever uri the caller passed
        // in.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size.toLong())
    }
    /**
     * Every query, whatever its projection or selection, returns one row with the file's path in
     * the _data column.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(file(uri).path)) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        if (refusesWrites && "w" in mode) throw FileNotFoundException("no space left")
        else ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
    /**
     * Reports one row changed, without touching any file.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri) = "image/jpeg"
}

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

    /**
     * Reads the same preference file and key that the counter check in UtilsTest reads; the count
     * is 0 at the start of each test.
     */
    private fun jumpCount() = app.getSharedPreferences("global_count_prefs", 0).getInt("key_jump_count", 0)

    /**
     * The same walk as the helper in LaunchTest, but it keeps only Buttons, so plain TextViews are
     * skipped.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thirdTabEntriesAreCountedAndOpenTheirPages() {
        ActivityScenario.launch(MainActivity::class.java).onActivity {
            // The third of the last four shown buttons opens the third tab, in the ordering
            // LaunchTest also relies on.
            buttons(it.window.decorView).takeLast(4)[2].performClick()
        }
        compose.waitForIdle()
        val pages = listOf("拼图" to Actiivty_pintus::class, "拼贴模板" to Activity_pintieall::class, "日记" to Activity_zineku::class)
        // Each entry click must add exactly one jump, so after the third entry the count is 3.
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
            // Run inside onActivity, so the lookup happens on the main thread once the activity
            // has started.
            assertTrue(it.supportFragmentManager.findFragmentById(R.id.fl_zazhi) is HpPuzzleTypeFragment)
        }
        compose.onNodeWithText("样式 3").performClick()
        compose.waitForIdle()
        val started = nextStarted()
        assertEquals(Activity_pintiexq::class.java.name, started.component!!.className)
        // The chosen style must arrive as the String extra "3", not as an Int.
        assertEquals("3", started.getStringExtra("type"))
    }

    @Test
    fun collageTileOpensTemplateWithItsType() {
        val activity = Robolectric.buildActivity(Activity_pintieall::class.java).setup().get()
        // Tile 5 must open the template page with type "5" and count one jump; the back view must
        // then finish the page.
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

        // The list is held at CREATED while the editor runs; when it is moved back to RESUMED, it
        // must show the new note.
        list.moveToState(androidx.lifecycle.Lifecycle.State.CREATED)
        lateinit var editor: AddDiaryActivity
        val editorScenario = ActivityScenario.launch<AddDiaryActivity>(editorIntent).onActivity { editor = it }
        // The title is only spaces, so the note must be saved with the fallback title and filed
        // under the "default" book.
        compose.onNodeWithText("标题").performTextInput("  ")
        compose.onNodeWithText("内容").performTextInput("今天去了海边")
        compose.onNodeWithText("完成").performClick()
        compose.waitForIdle()
        assertTrue(editor.isFinishing)
        editorScenario.close()
        // single() fails unless exactly one note is stored, so saving the note twice would also
        // fail here.
        val saved = DiaryStore.getNotes(app).single()
        assertEquals("无标题", saved.title)
        assertEquals("default", saved.bookId)

        list.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
        compose.onNodeWithText("今天去了海边").assertExists()
        compose.onNodeWithText("还没有日记").assertDoesNotExist()
    }

    /**
     * Compares red, green and blue separately and allows a gap of at most 39 in each: against (30,
     * 60, 200), the colour (50, 70, 180) passes but (30, 60, 240) fails.
     */
    private fun near(expected: Int, actual: Int) =
        listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(expected) - it(actual)) < 40 }

    @Test
    fun pickedPhotoFillsTheFrameAndIsSavedOnWhite() {
        // Registers FileMediaProvider under MediaStore.AUTHORITY so the app's resolver calls for
        // media URIs reach it; the returned instance lets the test insert rows and set
        // refusesWrites directly.
        val media = Robolectric.setupContentProvider(FileMediaProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photoColor = Color.rgb(30, 60, 200)
        // The first insert, so the photo is id 1; the two saves in the loop become ids 2 and 3.
        val photo = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        // Goes through the resolver into openFile with a write mode, so the JPEG lands in the
        // row's cache file.
        app.contentResolver.openOutputStream(photo)!!.use {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(photoColor) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Template 1 from the collage page, style 2 from the puzzle page.
        Robolectric.buildActivity(Activity_pintieall::class.java).setup().get().findViewById<View>(R.id.iv_pintieall1)!!.performClick()
        // The collage intent is kept now, because nextStartedActivity takes intents off a queue
        // and the puzzle click adds another.
        val collage = nextStarted()
        ActivityScenario.launch(Actiivty_pintus::class.java)
        compose.onNodeWithText("样式 2").performClick()
        compose.waitForIdle()
        lateinit var page: Activity_pintiexq
        lateinit var frame: ImageView
        // Taps the frame, takes the picker it started for a result, and answers with resultCode
        // and picked as the data; idling the main looper then runs whatever was posted in
        // response.
        fun pick(resultCode: Int, picked: Uri = photo) {
            frame.performClick()
            val picker = shadowOf(page).nextStartedActivityForResult
            shadowOf(page).receiveResult(picker.intent, resultCode, Intent().setData(picked))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Colour of the middle pixel of the bitmap the frame now shows; fails if the frame has no
        // drawable or one that is not a BitmapDrawable.
        fun shownCentre() = (frame.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
        // Runs the same checks for template 1 of the collage page and style 2 of the puzzle page,
        // each paired with its frame id and the id of the container whose width the saved image
        // must match.
        listOf(Triple(collage, R.id.iv_pintieall1, R.id.rl_pintieall1), Triple(nextStarted(), R.id.iv_pintieall2, R.id.rl_pintieall2))
            .forEachIndexed { i, (intent, frameId, containerId) ->
                ActivityScenario.launch<Activity_pintiexq>(intent).onActivity { page = it }
                frame = page.findViewById(frameId)!!
                // A cancelled pick must only show a toast and leave the frame empty for the next
                // pick.
                pick(Activity.RESULT_CANCELED)
                assertEquals("取消选择", ShadowToast.getTextOfLatestToast())
                pick(Activity.RESULT_OK)
                // Loading may finish off the main thread, so this polls up to 500 times at 20 ms
                // intervals (about 10 s), idling the looper each time, until the frame has a
                // drawable.
                repeat(500) { if (frame.drawable == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
                assertTrue(near(photoColor, shownCentre()))

                page.findViewById<View>(R.id.rl_pintiexqbaocun)!!.performClick()
                // Each save must insert a new row, id 2 in the first round and id 3 in the second,
                // because the photo holds id 1.
                val saved = app.contentResolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 2L))!!
                    .use { BitmapFactory.decodeStream(it) }
                val container = page.findViewById<View>(containerId)!!
                assertEquals(container.width, saved.width)
                // At the frame's middle coordinates the saved image must show the photo colour,
                // and its bottom-right corner must be white.
                assertTrue(near(photoColor, saved.getPixel(frame.width / 2, frame.height / 2)))
                assertTrue(near(Color.WHITE, saved.getPixel(saved.width - 2, saved.height - 2)))
            }
        // A file that is no image keeps the photo in its frame; a refused write is reported.
        val broken = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        app.contentResolver.openOutputStream(broken)!!.use { it.write("not an image".toByteArray()) }
        // Uses the page and frame from the last loop round, the puzzle template.
        pick(Activity.RESULT_OK, broken)
        assertEquals("图片无法读取", ShadowToast.getTextOfLatestToast())
        assertTrue(near(photoColor, shownCentre()))
        // From here every write open fails, so the next save must report the failure in a toast.
        media.refusesWrites = true
        page.findViewById<View>(R.id.rl_pintiexqbaocun)!!.performClick()
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast())
    }
}
