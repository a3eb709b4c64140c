/*
 * Pending favorites: a grid of the photos OrganizeRepository holds as favorites. In edit mode
 * selected photos can be removed from the list.
 */
package com.example.module_dyk_second.ui.activity

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.dorvevo.common.OrganizeRepository

@Composable
fun PendingSyncFavoriteScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val uris = remember { mutableStateListOf<Uri>().apply { addAll(OrganizeRepository.getFavoritePhotos(context)) } }
    val selectedUris = remember { mutableStateListOf<Uri>() }
    val isEditMode = remember { mutableStateOf(false) }

    UriGridPage("待同步收藏", "暂无收藏", uris, selectedUris, isEditMode, onBack) {
        ActionButton("移除", Color(0xFFFF3366)) {
            val chosen = selectedUris.toList()
            OrganizeRepository.removeFavoritePhotos(context, chosen)
            uris.removeAll(chosen)
            selectedUris.clear()
        }
    }
}
