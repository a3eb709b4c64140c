/*
 * A confirmation dialog with a title, a message and two bottom buttons whose clicks go to the
 * listener set with setOnClickBottomListener.
 */
package com.torvato.module_home.dialog

import android.app.AlertDialog
import android.content.Context

class BaseCommonDialog(context: Context) : AlertDialog(context) {

    interface OnClickBottomListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    fun setMessage(message: String): BaseCommonDialog {
        super.setMessage(message)
        return this
    }

    fun setOnClickBottomListener(listener: OnClickBottomListener): BaseCommonDialog {
        setButton(BUTTON_POSITIVE, "确定") { _, _ -> listener.onPositiveClick() }
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> listener.onNegativeClick() }
        return this
    }
}
