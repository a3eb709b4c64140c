/*
 * Packages a no-argument callback over an undo record stack, a haptic callback, the favorite and
 * deleted lists, a context, a scope, an index state and two offset animatables.
 */
package com.example.module_dyk_host.ui.activity

import android.content.Context
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.module_dyk_host.ui.model.OrganizeRecord
import java.util.Stack
import kotlinx.coroutines.CoroutineScope

internal class OrganizeUndoHandler(private val stack: Stack<OrganizeRecord>, private val onHaptic: () -> Unit, private val favorites: SnapshotStateList<Uri>, private val context: Context, private val deleted: SnapshotStateList<Uri>, private val scope: CoroutineScope, private val index: MutableIntState, private val offsetX: Animatable<Float, *>, private val offsetY: Animatable<Float, *>) : () -> Unit {
  /**
   * Unlike the action variant, it captures no photo-list state and passes no argument. It only forwards
   * the captured references to undoOrganizeAction.
   */
  override fun invoke(): Unit = undoOrganizeAction(stack, onHaptic, favorites, context, deleted, scope, index, offsetX, offsetY)
}
