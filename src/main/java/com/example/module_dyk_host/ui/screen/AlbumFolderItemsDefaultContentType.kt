/*
 * Function object that ignores its argument and returns null on every call.
 */
package com.example.module_dyk_host.ui.screen

// Default content type for album folder items: every item shares the same (null) type
internal object AlbumFolderItemsDefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
