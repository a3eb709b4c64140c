/*
 * Immutable album folder record holding a bucket id, title, item count with its display text, and
 * cover image URIs.
 */
package com.example.module_dyk_second.ui.screen

import android.net.Uri

data class AlbumFolderItem(
    val bucketId: String = "",
    val title: String,
    val count: Int = 0,
    val countText: String = "",
    val coverUris: List<Uri> = emptyList()
)
