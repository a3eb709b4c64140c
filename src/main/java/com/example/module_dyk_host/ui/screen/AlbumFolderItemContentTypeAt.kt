/*
 * Turns a per-item contentType function into an index-based one; an index outside items makes the
 * lookup throw.
 */
package com.example.module_dyk_host.ui.screen

internal class AlbumFolderItemContentTypeAt(
    private val contentType: (item: AlbumBucketItem) -> Any?,
    private val items: List<AlbumBucketItem>,
) : (Int) -> Any? {
    override fun invoke(
        index: Int,
    ): Any? {
      return contentType(items[index])
    }

}
