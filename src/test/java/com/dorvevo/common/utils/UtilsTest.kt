/*
 * Checks two helpers against Robolectric's fresh Application. The jump counter must run its action
 * on each call and keep the count in SharedPreferences. The permission helper must run its
 * callback at once when the permission is already held, and only after a granted result when it is
 * not.
 */
package com.dorvevo.common.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import com.torvato.lib_base.utils.JtXXPermissions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun incrementAndJumpCountsPersistentlyAndRunsTheAction() {
        var runs = 0
        // Two calls must give two runs and a stored key_jump_count of 2; the count starts at 0
        // because each test gets new preferences.
        repeat(2) { GlobalCountUtil.incrementAndJump(app, "激励视频", "插屏") { runs++ } }
        assertEquals(2, runs)
        assertEquals(2, app.getSharedPreferences("global_count_prefs", 0).getInt("key_jump_count", 0))
    }

    @Test
    fun grantedPermissionRunsCallbackAtOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var runs = 0
        JtXXPermissions.requestPermission(activity, "", listOf(Manifest.permission.READ_MEDIA_IMAGES)) { runs++ }
        assertEquals(1, runs)
    }

    @Test
    fun missingPermissionRunsCallbackOnlyAfterGrant() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var runs = 0
        JtXXPermissions.requestPermission(activity, "需要权限", listOf(Manifest.permission.READ_MEDIA_IMAGES)) { runs++ }
        assertEquals(0, runs)
        // Reads back the request the helper made; the !! fails the test if it made none.
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Answers the request as if the user granted every permission in it, after granting them
        // in the shadow so a later permission check also passes.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertEquals(1, runs)
    }
}
