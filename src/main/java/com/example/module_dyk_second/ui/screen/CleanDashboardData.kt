/*
 * Immutable snapshot of the cleanup dashboard with counts, album folders and optional first URIs;
 * an instance with only defaults holds zeros, an empty list and nulls.
 */
package com.example.module_dyk_second.ui.screen

import android.net.Uri

data class CleanDashboardData(
    val similarGroupCount: Int = 0,
    val similarPhotoCount: Int = 0,
    val trashPhotoCount: Int = 0,
    val screenshotCount: Int = 0,
    val videoCount: Int = 0,
    val bigFileCount: Int = 0,
    val albumFolders: List<AlbumFolderItem> = emptyList(),
    val firstScreenshotUri: Uri? = null,
    val firstVideoUri: Uri? = null,
    val firstBigFileUri: Uri? = null
)
