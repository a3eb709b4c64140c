/*
 * Renders a centered row of tappable chips, one for each entry of enabledDiagonals, in list order.
 * Each entry's action picks a fixed Chinese word and a color. The color tints both the chip's icon
 * and its text. Tapping a chip passes that entry's action to handleAction, so this class only
 * displays and reports, and keeps no state of its own.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_host.ui.model.OrganizeAction

/**
 * Each Triple holds the chip's label prefix, its icon and the action it reports. An empty list
 * gives an empty row that still takes the bottom padding.
 */
private class DiagonalActionsContent(
    private val enabledDiagonals: List<Triple<String, ImageVector, OrganizeAction>>,
    private val handleAction: (OrganizeAction) -> Unit
) {
    /**
     * Calling the instance like a function makes it work as a composable. The suppression silences
     * the naming check, which expects composables to have capitalized names.
     */
    @Composable
    @Suppress("FunctionName")
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            enabledDiagonals.forEach { (label, icon, action) ->
                val (text, color) = when (action) {
                    OrganizeAction.KEEP -> "保留" to Color(0xFF27AE60)
                    OrganizeAction.DELETE -> "删除" to Color(0xFFEB5757)
                    OrganizeAction.FAVORITE -> "收藏" to Color(0xFFFF3366)
                    OrganizeAction.LATER -> "稍后" to Color(0xFF5B86E5)
                }

                // Modifier order matters here. The outer padding spaces the chips apart. Clipping
                // before the background gives the dark fill its rounded corners. Because clickable
                // comes after the clip, the ripple stays inside the shape. The inner padding comes
                // last, so the whole padded area can be tapped.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFF2B2A28))
                        .clickable { handleAction(action) }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has no content description, so accessibility services get the
                    // chip's meaning from the Text beside it.
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        tint = color,
                        modifier = Modifier.size(14.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "$label $text",
                        color = color,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}
