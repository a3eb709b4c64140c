/*
 * Saves a bitmap into the shared Pictures collection through MediaStore and returns the new
 * entry's Uri. On Android Q and later the row is created pending, with a relative path, and is
 * made visible only after the JPEG bytes are written. On older versions the row instead carries an
 * absolute file path in the public Pictures directory. If writing fails after the row exists, the
 * row is deleted before the IOException propagates.
 */
package com.dorvevo.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import java.io.File
import java.io.IOException

object DownBitmap {

    /**
     * Writes [bitmap] as a JPEG into the MediaStore pictures collection (Pictures/), named
     * [name] (or a timestamp when null) plus [suffix]. Returns the new image's Uri and toasts
     * where it went; any failure to create or write the entry is an IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveBitmap2File(context: Context, bitmap: Bitmap, name: String?, suffix: String): Uri {
        // With a null name and suffix ".jpg", this gives IMG_ followed by the current epoch
        // milliseconds, then .jpg.
        val fileName = (name ?: "IMG_${System.currentTimeMillis()}") + suffix
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // The directory must exist before a file path inside it is stored in DATA.
                dir.mkdirs()
                @Suppress("DEPRECATION")
                put(MediaStore.Images.Media.DATA, File(dir, fileName).absolutePath)
            }
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("Could not create MediaStore entry for $fileName")
        try {
            val out = resolver.openOutputStream(uri) ?: throw IOException("Could not open $uri")
            out.use {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)) {
                    throw IOException("Could not encode $fileName")
                }
            }
        } catch (e: IOException) {
            // Deleting the empty or partial entry means a failed save leaves nothing behind in the
            // collection.
            resolver.delete(uri, null, null)
            throw e
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
        }
        Toast.makeText(context, "已保存到 ${Environment.DIRECTORY_PICTURES}/$fileName", Toast.LENGTH_SHORT).show()
        return uri
    }
}
