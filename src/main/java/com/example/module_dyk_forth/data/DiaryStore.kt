/*
 * Diary notes persisted as one JSON array in SharedPreferences, so saved notes survive a restart.
 */
package com.example.module_dyk_forth.data

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * One saved note; time is the last save time in epoch milliseconds and drives the newest-first
 * order.
 */
data class DiaryNote(
    val id: String,
    val bookId: String,
    val title: String,
    val content: String,
    val time: Long,
)

object DiaryStore {
    private const val PREFS = "diary_notes"
    private const val KEY = "notes"

    /** All notes, newest first. */
    fun getNotes(context: Context): List<DiaryNote> {
        // When nothing has been stored yet, the list is empty.
        val json = prefs(context).getString(KEY, null) ?: return emptyList()
        val array = JSONArray(json)
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            // A missing id throws JSONException, while other missing fields fall back to an empty
            // string or 0.
            DiaryNote(
                o.getString("id"), o.optString("bookId"), o.optString("title"),
                o.optString("content"), o.optLong("time")
            )
        }.sortedByDescending { it.time }
    }

    fun getNote(context: Context, noteId: String): DiaryNote? =
        getNotes(context).firstOrNull { it.id == noteId }

    /** Updates the note with [noteId], or adds a new note when it is empty or unknown; returns the saved note. */
    fun save(context: Context, bookId: String, noteId: String, title: String, content: String): DiaryNote {
        // An empty noteId gets a fresh random UUID. The time is reset on every save, so an edited
        // note moves to the top.
        val note = DiaryNote(
            noteId.ifEmpty { UUID.randomUUID().toString() }, bookId, title, content,
            System.currentTimeMillis()
        )
        // Any stored note with the same id is dropped before appending, so a save never leaves two
        // notes with one id. List order doesn't matter here because getNotes sorts.
        write(context, getNotes(context).filter { it.id != note.id } + note)
        return note
    }

    fun delete(context: Context, noteId: String) {
        write(context, getNotes(context).filter { it.id != noteId })
    }

    private fun write(context: Context, notes: List<DiaryNote>) {
        val array = JSONArray()
        notes.forEach {
            array.put(
                JSONObject().put("id", it.id).put("bookId", it.bookId).put("title", it.title)
                    .put("content", it.content).put("time", it.time)
            )
        }
        // apply writes to disk in the background, but the in-memory value is visible to the next
        // getNotes at once.
        prefs(context).edit().putString(KEY, array.toString()).apply()
    }

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
