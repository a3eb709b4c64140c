/*
 * Queries the album buckets and stores them in albumBuckets. It sets showBucketSheet only
 * afterwards, so the sheet opens with the list already filled.
 */
package com.example.module_dyk_host.ui.screen

import android.content.Context
import androidx.compose.runtime.MutableState

internal suspend fun loadAlbumBuckets(
  context: Context,
  albumBuckets: MutableState<List<AlbumBucketItem>>,
  showBucketSheet: MutableState<Boolean>,
) {
  val buckets = queryAlbumBuckets(context)
  albumBuckets.value = buckets
  showBucketSheet.value = true
}
