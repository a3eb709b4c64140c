/*
 * Lists the actions a gesture direction can be assigned, each pairing a Chinese display label with
 * an accent color and a Material icon. NONE marks a direction with no action and uses Compose's
 * built-in gray, not a custom hex color.
 */
package com.example.module_dyk_second.ui.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

enum class GestureAction(val label: String, val color: Color, val icon: ImageVector) {
    /**
     * Hex colors are ARGB, so the leading FF makes each of these fully opaque.
     */
    KEEP("保留", Color(0xFF27AE60), Icons.Default.Check),
    DELETE("删除", Color(0xFFEB5757), Icons.Default.Delete),
    FAVORITE("收藏", Color(0xFFFF3366), Icons.Default.FavoriteBorder),
    LATER("稍后", Color(0xFF5B86E5), Icons.Default.AccessTime),
    NONE("未启用", Color.Gray, Icons.Default.Block)
}
