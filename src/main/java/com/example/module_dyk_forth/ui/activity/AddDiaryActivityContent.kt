/*
 * Lets the diary activity show its edit screen by invoking this object, which passes both ids
 * through.
 */
package com.example.module_dyk_forth.ui.activity

import androidx.compose.runtime.Composable

/**
 * 日记编辑页内容：Compose 实现，由 AddDiaryActivity 内 setContent 嵌入。
 */
class AddDiaryActivityContent(private val bookId: String, private val noteId: String, private val activity: AddDiaryActivity) {

    @Composable
    operator fun invoke() {
        // When the screen signals it is done, the owning activity finishes.
        AddDiaryScreen(bookId, noteId, { activity.finish() })
    }
}
