/*
 * Edits a diary note's title and text. "完成" saves it through DiaryStore and calls onDone; a note
 * with neither title nor text is not saved, and a blank title is stored as "无标题".
 */
package com.example.module_dyk_forth.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_forth.data.DiaryStore

/**
 * Builds the editor for one note. The stored note is looked up once per noteId, and its title and
 * text seed two editable states. The top bar's buttons either leave, or save and then leave,
 * through onDone.
 */
@Composable
fun AddDiaryScreen(bookId: String, noteId: String, onDone: () -> Unit) {
    val context = LocalContext.current
    // An empty id finds nothing, since save never stores an empty id, so a new note has no
    // existing entry and the header reads 写日记.
    val existing = remember(noteId) { DiaryStore.getNote(context, noteId) }
    var title by remember { mutableStateOf(existing?.title.orEmpty()) }
    var content by remember { mutableStateOf(existing?.content.orEmpty()) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(16.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Going back saves nothing, and typed text is dropped.
            TextButton(onClick = onDone) { Text("返回") }
            Text(
                if (existing == null) "写日记" else "编辑日记",
                fontSize = 18.sp,
                modifier = Modifier.weight(1f)
            )
            TextButton(onClick = {
                if (title.isNotBlank() || content.isNotBlank()) {
                    // An edited note keeps its own book id, and only a new note takes the passed
                    // bookId. The title is trimmed but the text is saved as typed, so a title of
                    // three spaces with text hi is stored as 无标题 with hi.
                    DiaryStore.save(
                        context, existing?.bookId ?: bookId, noteId,
                        title.trim().ifEmpty { "无标题" }, content
                    )
                }
                onDone()
            }) { Text("完成") }
        }
        // singleLine keeps the title to one line.
        OutlinedTextField(
            value = title,
            onValueChange = { title = it },
            label = { Text("标题") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        // Weight 1 makes the body field fill the height left below the title field.
        OutlinedTextField(
            value = content,
            onValueChange = { content = it },
            label = { Text("内容") },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 12.dp)
        )
    }
}
