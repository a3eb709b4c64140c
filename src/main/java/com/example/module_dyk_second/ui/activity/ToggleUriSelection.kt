/*
 * A click handler that adds or removes a uri in the shared selection list, and does nothing unless
 * edit mode is on.
 */
package com.example.module_dyk_second.ui.activity

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class ToggleUriSelection(
    private val isSelected: Boolean,
    private val selectedUris: SnapshotStateList<Uri>,
    private val uri: Uri,
    private val isEditMode: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (isEditMode.value) {
            // Goes by isSelected as captured at construction, not by a fresh lookup in
            // selectedUris.
            if (isSelected) selectedUris.remove(uri) else selectedUris.add(uri)
        }
    }
}
