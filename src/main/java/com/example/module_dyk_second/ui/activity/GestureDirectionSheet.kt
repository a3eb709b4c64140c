/*
 * Shows a bottom-style sheet that picks one of four gesture actions for a single direction item.
 * Choosing an option finds the entry with the same id in the shared directions list, replaces it
 * with a copy carrying the new action, and saves the action's name through OrganizeRepository.
 * Both choosing and closing set selectedItemForAction to null, which is the only dismissal signal
 * this class sends.
 */
package com.example.module_dyk_second.ui.activity

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevo.common.OrganizeRepository

/**
 * Holds state owned by the caller: the observable list it edits and the holder of the item
 * currently being edited.
 */
class GestureDirectionSheet(
    private val directions: SnapshotStateList<DirectionItem>,
    private val selectedItemForAction: MutableState<DirectionItem?>,
    private val context: Context
) {

    /**
     * Extension on ColumnScope, so it must be called from inside a Column; the item argument
     * decides the title and which option is highlighted.
     */
    @Composable
    fun ColumnScope.Content(item: DirectionItem) {

    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp, 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /* 标题行：标题 + 关闭按钮 */
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For example, an item whose name is "Up" shows as "[Up]" followed by the question
            // text.
            Text(
                text = "[${item.name}] 执行什么指令",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF222222)
            )

            // Closes without changing or saving anything; the item's action stays as it was.
            IconButton(
                onClick = { selectedItemForAction.value = null },
                modifier = Modifier
                    .size(28.dp)
                    .background(Color(0xFFF0F0F0), CircleShape)
            ) {
                Icon(
                    Icons.Filled.Close,
                    contentDescription = "关闭",
                    tint = Color(0xFF787878),
                    modifier = Modifier.size(16.dp)
                )
            }
        }

        Spacer(Modifier.height(16.dp))

        /* 指令选项 */
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The options always appear in this fixed order, whatever the item's current action
            // is.
            listOf(
                GestureAction.KEEP,
                GestureAction.DELETE,
                GestureAction.FAVORITE,
                GestureAction.LATER
            ).forEach { act ->
                val selected = item.action == act

                // An option is highlighted only when it equals the action on the item passed in,
                // not on the list entry. Because padding comes after clickable, the padded area
                // also responds to taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            if (selected) act.color.copy(alpha = .08f)
                            else Color(0xFFF9F9F9)
                        )
                        .border(
                            width = if (selected) 1.5.dp else 0.dp,
                            color = if (selected) act.color else Color.Transparent,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .clickable {
                            // 更新 Compose 状态
                            val idx = directions.indexOfFirst { it.id == item.id }
                            // If no entry has this id, neither the list nor storage changes, but
                            // the sheet is still dismissed below.
                            if (idx != -1) {
                                // Assigning a new copy by index records a change in the snapshot
                                // list so readers recompose; other fields of the entry are kept.
                                directions[idx] = directions[idx].copy(action = act)

                                // 保存指令
                                OrganizeRepository.setGestureAction(context, item.id, act.name)
                            }
                            // Runs on every tap, whether or not a matching entry was found.
                            selectedItemForAction.value = null
                        }
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is decorative, so the label text beside it gives the option its
                    // accessible meaning.
                    Icon(
                        act.icon,
                        contentDescription = null,
                        tint = act.color,
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(Modifier.width(14.dp))
                    Text(
                        act.label,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        color = Color(0xFF222222)
                    )
                }
            }
        }

        // Leaves room under the last option at the bottom of the sheet.
        Spacer(Modifier.height(24.dp))
    }
}
}
