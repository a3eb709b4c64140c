/*
 * A progress dialog showing a spinner and the given message.
 */
package com.torvato.module_home.dialog

import android.app.ProgressDialog
import android.content.Context

@Suppress("DEPRECATION")
class BaseLoadProgressDialog(context: Context, message: String) : ProgressDialog(context) {
    init {
        setMessage(message)
        setCancelable(false)
    }
}
