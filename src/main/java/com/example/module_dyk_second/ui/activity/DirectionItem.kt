/*
 * Describes one gesture direction: its id, display name and icon, the single action currently
 * assigned to it (changeable in place), and whether it is diagonal.
 */
package com.example.module_dyk_second.ui.activity

import androidx.compose.ui.graphics.vector.ImageVector

data class DirectionItem(
    val id: String,
    val name: String,
    val icon: ImageVector,
    var action: GestureAction,      // 单个分配的 Action
    val isDiagonal: Boolean = false // 是否为斜向方向
)
