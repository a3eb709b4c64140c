/*
 * The second tab's dashboard: trash and favorite counts from OrganizeRepository and the device's
 * album folders from MediaStore, reloaded whenever the tab becomes visible. Any tap goes to
 * onScreenClick, which the fragment uses to open the settings.
 */
package com.example.module_dyk_second.ui.screen

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dorvevo.common.OrganizeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * data holds the default CleanDashboardData until the first load finishes.
 */
@Composable
fun SecondHomeScreen(isVisible: Boolean, onScreenClick: () -> Unit) {
    val context = LocalContext.current
    var data by remember { mutableStateOf(CleanDashboardData()) }
    // Keyed on isVisible, the effect restarts on every change but loads only when it becomes true.
    // Hiding the tab keeps the last data, and leaving composition cancels a running load.
    LaunchedEffect(isVisible) {
        // The query runs on Dispatchers.IO; the result is assigned back in the effect's own
        // context.
        if (isVisible) data = withContext(Dispatchers.IO) { loadDashboard(context) }
    }
    // clickable comes before padding, so the whole area, padding included, is tappable.
    Column(Modifier.fillMaxSize().clickable { onScreenClick() }.padding(16.dp)) {
        Text("设置")
        Text("回收站 ${data.trashPhotoCount}")
        data.albumFolders.forEach { Text("${it.title} ${it.countText}") }
    }
}

private fun loadDashboard(context: Context): CleanDashboardData {
    // Insertion order is kept. Because rows arrive newest first, folders end up ordered by their
    // most recent image.
    val folders = linkedMapOf<String, AlbumFolderItem>()
    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    // If the query returns null, no folders are built, but the trash count is still returned.
    context.contentResolver.query(
        uri, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
        null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
    )?.use { c ->
        while (c.moveToNext()) {
            // Column indices follow the projection: 0 is _ID, 1 is BUCKET_ID and 2 is the display
            // name. Rows without a bucket id are skipped.
            val id = c.getString(1) ?: continue
            // The first row seen for a bucket creates its item; a missing name gives an empty
            // title.
            val old = folders[id] ?: AlbumFolderItem(id, c.getString(2) ?: "")
            val cover = ContentUris.withAppendedId(uri, c.getLong(0))
            // take(3) keeps the first three covers, which are the three newest. For example, a
            // bucket's fourth image makes count 4 and countText "4", and leaves the covers
            // unchanged.
            folders[id] = old.copy(count = old.count + 1, countText = "${old.count + 1}", coverUris = (old.coverUris + cover).take(3))
        }
    }
    return CleanDashboardData(
        trashPhotoCount = OrganizeRepository.getDeletedPhotos(context).size,
        albumFolders = folders.values.toList()
    )
}
