/*
 * Packages a no-argument callback over an undo record stack, a completion callback, album and
 * deletion lists, a context, a scope, an index state and two offset animatables.
 */
package com.example.module_dyk_host.ui.activity

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.module_dyk_host.ui.model.OrganizeRecord
import java.util.Stack
import kotlinx.coroutines.CoroutineScope

internal class AlbumOrganizeDetailLambda13(private val stack: Stack<OrganizeRecord>, private val onDone: () -> Unit, private val items: SnapshotStateList<AlbumItem>, private val context: Context, private val pending: SnapshotStateList<DeletionItem>, private val scope: CoroutineScope, private val index: MutableIntState, private val offsetX: Animatable<Float, *>, private val offsetY: Animatable<Float, *>) : () -> Unit {
  /**
   * Unlike the action variant, it captures no photo-list state and passes no argument. It only forwards
   * the captured references to organizeTimerLambda.
   */
  override fun invoke(): Unit = organizeTimerLambda(stack, onDone, items, context, pending, scope, index, offsetX, offsetY)
}
