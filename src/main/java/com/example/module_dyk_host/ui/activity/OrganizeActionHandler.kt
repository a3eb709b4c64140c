/*
 * Packages a fixed set of captured values as a function object that takes an OrganizeAction. The
 * values are an undo record stack, a haptic callback, the favorite and deleted lists, a context, a
 * coroutine scope, index and photo-list states and two offset animatables.
 */
package com.example.module_dyk_host.ui.activity

import android.content.Context
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.module_dyk_host.ui.model.OrganizeAction
import com.example.module_dyk_host.ui.model.OrganizeRecord
import java.util.Stack
import kotlinx.coroutines.CoroutineScope

internal class OrganizeActionHandler(private val stack: Stack<OrganizeRecord>, private val onHaptic: () -> Unit, private val favorites: SnapshotStateList<Uri>, private val context: Context, private val deleted: SnapshotStateList<Uri>, private val scope: CoroutineScope, private val index: MutableIntState, private val photos: MutableState<List<Uri>>, private val offsetX: Animatable<Float, *>, private val offsetY: Animatable<Float, *>) : (OrganizeAction) -> Unit {
  /**
   * Each call hands every captured reference, in constructor order, to handleOrganizeAction,
   * followed by the incoming action. The object keeps no state beyond these references.
   */
  override fun invoke(action: OrganizeAction): Unit = handleOrganizeAction(stack, onHaptic, favorites, context, deleted, scope, index, photos, offsetX, offsetY, action)
}
