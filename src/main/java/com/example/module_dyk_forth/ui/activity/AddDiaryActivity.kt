/*
 * Diary edit page: reads the book and note ids from its extras and shows AddDiaryActivityContent.
 * An empty note id means a new note.
 */
package com.example.module_dyk_forth.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class AddDiaryActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val bookId = intent.getStringExtra(EXTRA_BOOK_ID).orEmpty()
        val noteId = intent.getStringExtra(EXTRA_NOTE_ID).orEmpty()
        val content = AddDiaryActivityContent(bookId, noteId, this)
        setContent {
            content()
        }
    }

    companion object {
        const val EXTRA_BOOK_ID = "bookId"
        const val EXTRA_NOTE_ID = "noteId"

        fun intent(context: Context, bookId: String, noteId: String): Intent =
            Intent(context, AddDiaryActivity::class.java)
                .putExtra(EXTRA_BOOK_ID, bookId)
                .putExtra(EXTRA_NOTE_ID, noteId)
    }
}
