/*
 * Packs five arguments into a no-argument function object, so a click handler can call
 * gestureDirectionClick with values captured at construction.
 */
package com.example.module_dyk_second.ui.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class GestureClickLambda(
    val list: SnapshotStateList<DirectionItem>,
    val action: GestureAction,
    val context: Context,
    val item: DirectionItem,
    val state: MutableState<DirectionItem?>,
) : () -> Unit {
    override fun invoke() {
        gestureDirectionClick(list, action, context, item, state)
    }
}
