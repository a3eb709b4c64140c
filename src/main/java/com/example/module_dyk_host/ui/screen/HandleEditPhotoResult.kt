/*
 * Re-queries local photos after an edit, infers deletions from the drop in total count, records
 * them through OrganizeRepository, then writes the repository's stats and the new media data into
 * Compose state.
 */
package com.example.module_dyk_host.ui.screen

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.dorvevo.common.OrganizeRepository

suspend fun handleEditPhotoResult(
    context: Context,
    beforeActionPhotoCount: MutableIntState,
    organizeStats: MutableState<OrganizeStats>,
    mediaData: MutableState<LocalMediaData>
) {
    val newData = queryLocalPhotos(context)
    val currentCount = newData.totalPhotosCount
    // Example: 120 before and 117 now gives 3 deletions; an unchanged or higher count gives 0.
    val deletedCount = if (beforeActionPhotoCount.intValue > currentCount) beforeActionPhotoCount.intValue - currentCount else 0
    OrganizeRepository.recordOrganizedStep(context)
    // The removed photos are not known individually, so each one is recorded with an empty Uri
    for (i in 0 until deletedCount) {
        OrganizeRepository.addDeletedPhoto(context, Uri.EMPTY)
    }
    val newStats = OrganizeRepository.getStats(context)
    organizeStats.value = OrganizeStats(newStats.first, newStats.second, newStats.third)
    mediaData.value = newData
}
