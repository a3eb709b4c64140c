package com.torvato.lib_base.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions through the platform request and runs [onGranted] once all are
 * granted (at once when they already are). Permissions are adapted to the running SDK:
 * READ_MEDIA_IMAGES becomes READ_EXTERNAL_STORAGE before Android 13, and the storage permissions
 * are dropped where they no longer apply (WRITE from Android 10, which MediaStore inserts do not
 * need; READ/WRITE from Android 13). On denial [tip] is shown when it is not blank.
 */
object JtXXPermissions {
    private val nextKey = AtomicInteger()

    fun requestPermission(
        activity: ComponentActivity,
        tip: String,
        permissions: List<String>,
        onGranted: () -> Unit
    ) {
        val needed = permissions.mapNotNull { adapt(it) }.distinct().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (needed.isEmpty()) {
            onGranted()
            return
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "JtXXPermissions#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (needed.all { result[it] == true }) {
                onGranted()
            } else if (tip.isNotBlank()) {
                Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show()
            }
        }
        launcher.launch(needed.toTypedArray())
    }

    private fun adapt(permission: String): String? {
        val sdk = Build.VERSION.SDK_INT
        return when (permission) {
            Manifest.permission.READ_MEDIA_IMAGES ->
                if (sdk >= Build.VERSION_CODES.TIRAMISU) permission else Manifest.permission.READ_EXTERNAL_STORAGE
            Manifest.permission.WRITE_EXTERNAL_STORAGE ->
                if (sdk >= Build.VERSION_CODES.Q) null else permission
            Manifest.permission.READ_EXTERNAL_STORAGE ->
                if (sdk >= Build.VERSION_CODES.TIRAMISU) null else permission
            else -> permission
        }
    }
}
