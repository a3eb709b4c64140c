/*
 * Turns a per-item key function into an index-based one by reading items at that index first.
 */
package com.example.module_dyk_host.ui.screen

internal class AlbumFolderItemKeyAt(
    private val key: (item: AlbumBucketItem) -> Any,
    private val items: List<AlbumBucketItem>,
) : (Int) -> Any {
    override fun invoke(
        index: Int,
    ): Any {
      return key(items[index])
    }

}
