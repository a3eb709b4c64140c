package com.fenghuajueli.libbasecoreui.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object BitmapUtils {

    /** Decodes Base64-encoded image bytes; null for null input or undecodable data. */
    @JvmStatic
    fun base64ToBitmap(base64: String?): Bitmap? {
        if (base64 == null) return null
        val bytes = try {
            Base64.decode(base64, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
