/*
 * Gesture direction settings: the eight directions, each with the action stored in
 * OrganizeRepository (the same keys and defaults the host module's detail screen reads). Tapping a
 * direction opens GestureDirectionSheet, which saves the chosen action.
 */
package com.example.module_dyk_second.ui.activity

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.NorthEast
import androidx.compose.material.icons.filled.NorthWest
import androidx.compose.material.icons.filled.SouthEast
import androidx.compose.material.icons.filled.SouthWest
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevo.common.OrganizeRepository

/**
 * All state lives at this level and is shared with the section and sheet objects, which remember
 * creates once and keeps across recompositions.
 */
@Composable
fun GestureDirectionScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Loaded from storage once per composition lifetime. gestureDirectionClick later replaces
    // elements of this list, and those replacements recompose whoever reads it.
    val directions = remember { mutableStateListOf<DirectionItem>().apply { addAll(loadDirections(context)) } }
    // Null means the sheet is closed; a non-null value opens the sheet for that direction.
    val selectedItemForAction = remember { mutableStateOf<DirectionItem?>(null) }
    val basic = remember { BasicDirectionSection(directions, selectedItemForAction) }
    val diagonal = remember { DiagonalDirectionSection(directions, selectedItemForAction) }
    // The sheet keeps the context taken at first composition, along with the same list and
    // selection state the sections use.
    val sheet = remember { GestureDirectionSheet(directions, selectedItemForAction, context) }

    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF161514))) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item { SettingsTitleBar("手势方向", onBack) }
            // Each section is invoked with the lazy item scope as its argument.
            item { basic(this) }
            item { diagonal(this) }
        }

        // Reading the state once into a local lets the null check smart-cast item for
        // Content(item).
        val item = selectedItemForAction.value
        if (item != null) {
            // Scrim: tapping outside the sheet closes it without saving.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .clickable { selectedItemForAction.value = null }
            )
            // Declared after the scrim in the Box, so the panel is drawn on top of it; only its
            // top corners are rounded.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(Color.White)
                    .clickable(enabled = false) {}
            ) {
                // Content is called with sheet as its receiver and the non-null item.
                with(sheet) { Content(item) }
            }
        }
    }
}

/**
 * Each entry holds a storage id, a display label and a default action. List order sets display
 * order, and an underscore in the id marks a diagonal direction.
 */
private val DIRECTION_DEFAULTS = listOf(
    Triple("up", "上滑", GestureAction.FAVORITE),
    Triple("down", "下滑", GestureAction.LATER),
    Triple("left", "左滑", GestureAction.DELETE),
    Triple("right", "右滑", GestureAction.KEEP),
    Triple("up_left", "左上滑", GestureAction.NONE),
    Triple("up_right", "右上滑", GestureAction.NONE),
    Triple("down_left", "左下滑", GestureAction.NONE),
    Triple("down_right", "右下滑", GestureAction.NONE),
)

/**
 * The else branch covers down_right and any other id.
 */
private fun directionIcon(id: String): ImageVector = when (id) {
    "up" -> Icons.Default.ArrowUpward
    "down" -> Icons.Default.ArrowDownward
    "left" -> Icons.AutoMirrored.Filled.ArrowBack
    "right" -> Icons.AutoMirrored.Filled.ArrowForward
    "up_left" -> Icons.Default.NorthWest
    "up_right" -> Icons.Default.NorthEast
    "down_left" -> Icons.Default.SouthWest
    else -> Icons.Default.SouthEast
}

/**
 * For each default, the stored action name is read with the default's name as the fallback. For
 * example, "up" with nothing stored returns "FAVORITE", which maps to GestureAction.FAVORITE.
 */
private fun loadDirections(context: Context): List<DirectionItem> =
    DIRECTION_DEFAULTS.map { (id, name, default) ->
        val stored = OrganizeRepository.getGestureAction(context, id, default.name)
        // A stored name that matches no entry falls back to NONE, not to the direction's default.
        val action = GestureAction.entries.firstOrNull { it.name == stored } ?: GestureAction.NONE
        // For example, "up_left" contains '_' and is diagonal; "up" is not.
        DirectionItem(id, name, directionIcon(id), action, isDiagonal = id.contains('_'))
    }

/**
 * Assigns action to item: replaces the matching entry in list, saves the action name, and closes
 * the sheet by clearing state.
 */
fun gestureDirectionClick(
    list: SnapshotStateList<DirectionItem>,
    action: GestureAction,
    context: Context,
    item: DirectionItem,
    state: MutableState<DirectionItem?>,
) {
    // Matches by id rather than by equality, because item may be an older copy whose action
    // differs from the list's current element.
    val idx = list.indexOfFirst { it.id == item.id }
    // If the id is not in the list, nothing is saved, but the sheet still closes below.
    if (idx != -1) {
        // Assigning a copy by index makes the snapshot list notify its readers, so the row shows
        // the new action.
        list[idx] = list[idx].copy(action = action)
        OrganizeRepository.setGestureAction(context, item.id, action.name)
    }
    // Runs whether or not a match was found, so the sheet always closes after a choice.
    state.value = null
}

/**
 * Draws one card with one row per item. Each row passes its own item to onItemClick.
 */
@Composable
fun DirectionGroupCard(items: List<DirectionItem>, onItemClick: (DirectionItem) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF262524))
    ) {
        items.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(item) }
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(item.icon, contentDescription = null, tint = Color.White, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(12.dp))
                Text(item.name, color = Color.White, fontSize = 15.sp, modifier = Modifier.weight(1f))
                // The action's icon and label share the action's colour, so each action reads the
                // same wherever it appears.
                Icon(item.action.icon, contentDescription = null, tint = item.action.color, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(6.dp))
                Text(item.action.label, color = item.action.color, fontSize = 14.sp)
            }
        }
    }
}
