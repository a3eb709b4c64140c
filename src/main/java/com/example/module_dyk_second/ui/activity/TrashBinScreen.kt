/*
 * Recycle bin: a grid of the photos OrganizeRepository holds as deleted. In edit mode photos can
 * be selected, then restored (taken out of the bin) or removed (deleted from the device where
 * allowed, and taken out of the bin).
 */
package com.example.module_dyk_second.ui.activity

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevo.common.OrganizeRepository

/**
 * The photo list is read from OrganizeRepository once, at first composition. Later changes reach
 * the grid only through the actions below.
 */
@Composable
fun TrashBinScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val uris = remember { mutableStateListOf<Uri>().apply { addAll(OrganizeRepository.getDeletedPhotos(context)) } }
    val selectedUris = remember { mutableStateListOf<Uri>() }
    val isEditMode = remember { mutableStateOf(false) }

    // UriGridPage shows these action buttons only while edit mode is on.
    UriGridPage("回收站", "回收站是空的", uris, selectedUris, isEditMode, onBack) {
        ActionButton("恢复", Color(0xFF27AE60)) {
            // Copies the selection into a plain list, so the repository call and the removal use
            // the same set even though selectedUris is cleared afterwards.
            val chosen = selectedUris.toList()
            // Restoring only takes the uris out of the repository's deleted set; the media itself
            // is left untouched.
            OrganizeRepository.removeDeletedPhotos(context, chosen)
            // The local list is updated after storage so the grid changes without a reload.
            uris.removeAll(chosen)
            selectedUris.clear()
        }
        ActionButton("彻底删除", Color(0xFFEB5757)) {
            // Same snapshot of the selection as for restore, so the deletes, the repository update
            // and the list removal all see the same uris.
            val chosen = selectedUris.toList()
            // Deleting media the app does not own may be refused; the photo still leaves the bin.
            chosen.forEach { runCatching { context.contentResolver.delete(it, null, null) } }
            OrganizeRepository.removeDeletedPhotos(context, chosen)
            uris.removeAll(chosen)
            selectedUris.clear()
        }
    }
}

/**
 * Shared layout of the trash and pending screens: title bar with an edit toggle, a three-column
 * grid of uris, and, in edit mode, a bottom bar holding actions.
 */
@Composable
internal fun UriGridPage(
    title: String,
    emptyText: String,
    uris: SnapshotStateList<Uri>,
    selectedUris: SnapshotStateList<Uri>,
    isEditMode: MutableState<Boolean>,
    onBack: () -> Unit,
    actions: @Composable () -> Unit,
) {
    // Created once and holds the same state objects, so it sees selection and edit-mode changes
    // without being recreated.
    val content = remember { UriGridItemContent(uris, selectedUris, isEditMode) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF161514))
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // The toggle clears the selection in both directions, so entering or leaving edit mode
        // always starts with nothing selected.
        SettingsTitleBar(title, onBack) {
            TextButton(onClick = {
                isEditMode.value = !isEditMode.value
                selectedUris.clear()
            }) {
                Text(if (isEditMode.value) "完成" else "编辑", color = Color.White)
            }
        }
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            // With no uris, the grid is replaced by emptyText, centred by the Box's
            // contentAlignment.
            if (uris.isEmpty()) {
                Text(emptyText, color = Color.White.copy(0.6f), fontSize = 14.sp)
            } else {
                // Three fixed columns with 8 dp gaps both across and down.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The item count follows uris.size. The key lambda turns each Uri into its
                    // string, and every item spans one column.
                    items(
                        count = uris.size,
                        key = ItemKeyAt({ it.toString() }, uris),
                        span = ItemSpanAt({ _, _ -> GridItemSpan(1) }, uris),
                        contentType = ItemContentTypeAt(NullContentType, uris),
                        itemContent = { index -> content(this, index) }
                    )
                }
            }
        }
        // The bottom bar exists only in edit mode. Its count reads selectedUris.size, so it
        // updates as photos are selected.
        if (isEditMode.value) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    "已选 ${selectedUris.size} 张",
                    color = Color.White,
                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically)
                )
                actions()
            }
        }
    }
}

/**
 * The container colour comes from the caller; the label is always white.
 */
@Composable
internal fun ActionButton(text: String, color: Color, onClick: () -> Unit) {
    Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = color)) {
        Text(text, color = Color.White)
    }
}
