/*
 * Shows the diagonal half of the shared direction list: a dimmed caption, a 10dp spacer, then a
 * DirectionGroupCard fed only items with isDiagonal true. A chosen item is stored in
 * selectedItemForAction.
 */
package com.example.module_dyk_second.ui.activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class DiagonalDirectionSection(
    private val directions: SnapshotStateList<DirectionItem>,
    private val selectedItemForAction: MutableState<DirectionItem?>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {

        Text(
            text = "斜向方向 · 可选启用",
            color = Color.White.copy(0.6f),
            fontSize = 13.sp
        )

        Spacer(Modifier.height(10.dp))

        DirectionGroupCard(
            directions.filter { it.isDiagonal },
            remember {
                { item: DirectionItem ->
                    selectedItemForAction.value = item
                }
            }
        )

    }

}
