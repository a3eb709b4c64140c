/*
 * Packages a fixed set of captured values as a function object that takes an OrganizeAction. The
 * values are an action stack, a completion callback, the album and deletion lists, a context, a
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

internal class AlbumOrganizeDetailLambda12(private val stack: Stack<OrganizeRecord>, private val onDone: () -> Unit, private val items: SnapshotStateList<AlbumItem>, private val context: Context, private val pending: SnapshotStateList<DeletionItem>, private val scope: CoroutineScope, private val index: MutableIntState, private val photos: MutableState<List<Uri>>, private val offsetX: Animatable<Float, *>, private val offsetY: Animatable<Float, *>) : (OrganizeAction) -> Unit {
  /**
   * Each call hands every captured reference, in constructor order, to organizeActionLambda,
   * followed by the incoming action. The object keeps no state beyond these references.
   */
  override fun invoke(p0: OrganizeAction): Unit = organizeActionLambda(stack, onDone, items, context, pending, scope, index, photos, offsetX, offsetY, p0)
}
