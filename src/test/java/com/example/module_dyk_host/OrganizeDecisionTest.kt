/*
 * Tests the photo-organising logic without any UI. decide feeds one release point to
 * eightDirectionDecision with a fixed set of action names and reports which action fired. The
 * second test runs two sort actions and one undo against OrganizeRepository. Both run inside
 * runBlocking with a hand-made frame clock, because Animatable needs a MonotonicFrameClock in its
 * coroutine context to animate.
 */
package com.example.module_dyk_host

import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import com.dorvevo.common.OrganizeRepository
import com.example.module_dyk_host.ui.activity.eightDirectionDecision
import com.example.module_dyk_host.ui.activity.handleOrganizeAction
import com.example.module_dyk_host.ui.activity.parseAction
import com.example.module_dyk_host.ui.activity.undoOrganizeAction
import com.example.module_dyk_host.ui.model.OrganizeAction
import com.example.module_dyk_host.ui.model.OrganizeRecord
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Stack

@RunWith(RobolectricTestRunner::class)
class OrganizeDecisionTest {

    /**
     * Each frame adds 16 ms, in nanoseconds, to a shared counter and hands the new total to the
     * callback, so animations run in virtual time without waiting; the third frame, for example,
     * reports 48_000_000.
     */
    private val clock = object : MonotonicFrameClock {
        var time = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(16_000_000L.also { time += it }.let { time })
    }

    /** Returns the action a release at (x, y) fires, with up-right left unset ("NONE"). */
    private fun decide(x: Float, y: Float): OrganizeAction? = runBlocking(clock) {
        var fired: OrganizeAction? = null
        // The callback only records the action; null after the call means no action fired.
        eightDirectionDecision(x, y, "NONE", Animatable(x), Animatable(y), { fired = it },
            "LATER", "KEEP", "KEEP", "DELETE", "KEEP", "FAVORITE", "LATER", ::parseAction)
        fired
    }

    @Test
    fun diagonalsComeFirstThenTheDominantAxisBeyondItsThreshold() {
        assertEquals(OrganizeAction.LATER, decide(-150f, -130f))   // up-left diagonal
        // (200, -150) leans up-right, but with that slot unset the test expects the larger
        // horizontal axis to decide.
        assertEquals(OrganizeAction.KEEP, decide(200f, -150f))     // no up-right action: right
        assertEquals(OrganizeAction.DELETE, decide(-200f, 50f))    // left
        // (-100, -190): the y axis dominates, so up wins even though x is negative too.
        assertEquals(OrganizeAction.FAVORITE, decide(-100f, -190f)) // up
        assertEquals(null, decide(100f, 90f))                      // dead zone springs back
        assertEquals(null, parseAction("FAV"))
    }

    @Test
    fun sortedPhotosLandInTheRepositoryAndUndoTakesTheLastBack() = runBlocking(clock) {
        val context = RuntimeEnvironment.getApplication()
        val photos = mutableStateOf(listOf(Uri.parse("content://media/1"), Uri.parse("content://media/2")))
        val stack = Stack<OrganizeRecord>()
        val favorites = mutableStateListOf<Uri>()
        val deleted = mutableStateListOf<Uri>()
        val index = mutableIntStateOf(0)
        val x = Animatable(0f)
        val y = Animatable(0f)
        // Passing this scope makes withContext wait for anything handleOrganizeAction launches in
        // it, so the repository writes and the index change are done before the asserts.
        withContext(kotlinx.coroutines.Dispatchers.Unconfined) {
            handleOrganizeAction(stack, {}, favorites, context, deleted, this, index, photos, x, y, OrganizeAction.DELETE)
            handleOrganizeAction(stack, {}, favorites, context, deleted, this, index, photos, x, y, OrganizeAction.FAVORITE)
        }
        // Photo 1 was deleted and photo 2 favourited, so each list holds one photo, and the index
        // has moved past both of them.
        assertEquals(photos.value.take(1), OrganizeRepository.getDeletedPhotos(context))
        assertEquals(photos.value.drop(1), OrganizeRepository.getFavoritePhotos(context))
        assertEquals(2, index.intValue)
        withContext(kotlinx.coroutines.Dispatchers.Unconfined) {
            undoOrganizeAction(stack, {}, favorites, context, deleted, this, index, x, y)
        }
        // Undo takes back only the last action, the favourite, so the deletion stays and the index
        // steps back to 1.
        assertEquals(emptyList<Uri>(), OrganizeRepository.getFavoritePhotos(context))
        assertEquals(1, OrganizeRepository.getDeletedPhotos(context).size)
        assertEquals(1, index.intValue)
    }
}
