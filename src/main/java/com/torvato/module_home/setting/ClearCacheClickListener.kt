/*
 * Bottom-button listener of the clear-cache dialog: confirm shows the progress dialog, deletes the
 * app's cache directories, then dismisses both dialogs and tells the user; cancel dismisses.
 */
package com.torvato.module_home.setting

import android.widget.Toast
import com.torvato.module_home.dialog.BaseCommonDialog
import com.torvato.module_home.dialog.BaseLoadProgressDialog

class ClearCacheClickListener(
    private val dialog: BaseCommonDialog,
    private val progressDialog: BaseLoadProgressDialog
) : BaseCommonDialog.OnClickBottomListener {

    override fun onPositiveClick() {
        val context = dialog.context
        progressDialog.show()
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        progressDialog.dismiss()
        dialog.dismiss()
        Toast.makeText(context, "缓存已清除", Toast.LENGTH_SHORT).show()
    }

    override fun onNegativeClick() {
        dialog.dismiss()
    }
}
