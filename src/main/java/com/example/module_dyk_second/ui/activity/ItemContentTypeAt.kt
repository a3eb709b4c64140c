/*
 * Adapts a per-item content-type function to an index-based one by reading items at each index.
 */
package com.example.module_dyk_second.ui.activity

internal class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
