/*
 * Diary list: shows the saved notes (reloaded on every resume, so notes added or edited in
 * AddDiaryActivity appear on return) and opens AddDiaryActivity to add a note or edit a tapped one.
 */
package com.example.module_dyk_forth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.example.module_dyk_forth.data.DiaryNote
import com.example.module_dyk_forth.data.DiaryStore
import com.example.module_dyk_forth.ui.activity.AddDiaryActivity

/**
 * Hosts the list in a ComposeView. onResume writes the notes into a snapshot list that the
 * composition reads, so Compose redraws after a reload without any other signal.
 */
class ForthHomeFragment : Fragment() {

    /**
     * Because this is a snapshot-state list, the clear and addAll in onResume trigger
     * recomposition of both the list and the empty-state text.
     */
    private val notes = mutableStateListOf<DiaryNote>()

    override fun onResume() {
        super.onResume()
        // Clearing before addAll replaces the list as a whole, so a note deleted from the store
        // also disappears here.
        notes.clear()
        notes.addAll(DiaryStore.getNotes(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                Box(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F6FA))) {
                    // The empty-state text sits under the LazyColumn in the same Box; with no
                    // notes the column draws no items, so the text shows.
                    if (notes.isEmpty()) {
                        Text("还没有日记", color = Color(0xFF999999), modifier = Modifier.align(Alignment.Center))
                    }
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Keying items by note id keeps each row matched to its note when a reload
                        // reorders the list. Tapping a row passes that note's own book id and id,
                        // so saving replaces the note instead of adding one.
                        items(notes, key = { it.id }) { note ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(Color.White)
                                    .clickable { openEditor(note.bookId, note.id) }
                                    .padding(16.dp)
                            ) {
                                Text(note.title, fontSize = 17.sp, color = Color(0xFF222222))
                                // The body is cut to three lines here; the full text is seen in
                                // the editor.
                                Text(note.content, fontSize = 14.sp, color = Color(0xFF666666), maxLines = 3)
                            }
                        }
                    }
                    // An empty note id makes the editor start a new note, which DiaryStore.save
                    // gives a new UUID; new notes go into the default book.
                    FloatingActionButton(
                        onClick = { openEditor(DEFAULT_BOOK_ID, "") },
                        modifier = Modifier.align(Alignment.BottomEnd).padding(24.dp)
                    ) {
                        Icon(Icons.Filled.Add, contentDescription = "写日记")
                    }
                }
            }
        }
    }

    /**
     * No result is awaited, because onResume reloads the list on return.
     */
    private fun openEditor(bookId: String, noteId: String) {
        startActivity(AddDiaryActivity.intent(requireContext(), bookId, noteId))
    }

    private companion object {
        const val DEFAULT_BOOK_ID = "default"
    }
}
