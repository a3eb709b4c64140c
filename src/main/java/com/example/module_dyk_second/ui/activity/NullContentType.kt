/*
 * A content-type function that returns null for every item.
 */
package com.example.module_dyk_second.ui.activity

internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
