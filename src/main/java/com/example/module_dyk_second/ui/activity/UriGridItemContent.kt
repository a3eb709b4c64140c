/*
 * Draws one cell of an image grid: the picture at the given index, cropped into a rounded tile,
 * with a circular check badge while edit mode is on. The class holds the item list, the shared
 * selection list and the edit-mode flag, and a lazy grid calls invoke once per index. Taps change
 * the selection only in edit mode. Because selectedUris and isEditMode are snapshot state read
 * during composition, changing them recomposes the cell.
 */
package com.example.module_dyk_second.ui.activity

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

internal class UriGridItemContent(
    private val items: List<Uri>,
    private val selectedUris: SnapshotStateList<Uri>,
    private val isEditMode: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val uri = items[index]

        // Read during composition, so adding or removing this uri recomposes the cell, which
        // refreshes both the badge and the value the click handler captures.
        val isSelected = selectedUris.contains(uri)

        // An aspect ratio of 0.78 makes each tile taller than it is wide. For example, a 100 dp
        // wide cell is about 128 dp tall. The dark background sits behind the image.
        val modifier = Modifier
            .aspectRatio(0.78f)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF262524))
            .clickable {
                // Outside edit mode a tap does nothing. Inside it, the tap flips this uri's
                // membership in selectedUris.
                if (isEditMode.value) {
                    if (isSelected) selectedUris.remove(uri) else selectedUris.add(uri)
                }
            }

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )

            // Selection badge, shown only while editing
            if (isEditMode.value) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(6.dp)
                        .size(22.dp)
                        .clip(CircleShape)
                        .background(if (isSelected) Color(0xFF6C63FF) else Color.Black.copy(alpha = 0.4f)),
                    contentAlignment = Alignment.Center,
                ) {
                    if (isSelected) {
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color.White,
                        )
                    }
                }
            }
        }
    }
}
