/*
 * General settings: entries to the gesture, pending-favorite and trash screens, and the tilt and
 * haptic switches, which read and write OrganizeRepository.
 */
package com.example.module_dyk_second.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevo.common.OrganizeRepository

/**
 * Takes four navigation callbacks for back and the three entry rows. The two switches are handled
 * here and persist their values themselves.
 */
@Composable
fun GeneralSettingsScreen(
    onBack: () -> Unit,
    onGestureClick: () -> Unit,
    onPendingClick: () -> Unit,
    onTrashClick: () -> Unit,
) {
    val context = LocalContext.current
    // remember reads the stored value only on first composition. While this screen stays composed,
    // it does not see changes written to OrganizeRepository elsewhere.
    var tiltEnabled by remember { mutableStateOf(OrganizeRepository.isTiltEnabled(context)) }
    var hapticEnabled by remember { mutableStateOf(OrganizeRepository.isHapticEnabled(context)) }

    // spacedBy(12.dp) puts a fixed 12 dp gap between the title bar and each row.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF161514))
            .statusBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // No trailing action is passed, so the default empty slot applies and the bar shows only
        // the back arrow and the title.
        SettingsTitleBar("通用设置", onBack)

        // Each row forwards its tap unchanged to the matching callback; navigation is the caller's
        // job.
        SettingsRow("手势方向设置", onGestureClick)
        SettingsRow("待同步收藏", onPendingClick)
        SettingsRow("回收站", onTrashClick)

        // Local state is set first so the switch redraws at once, then the new value is written
        // through OrganizeRepository. Both happen inside the click callback.
        SettingsSwitchRow("体感倾斜整理", tiltEnabled) {
            tiltEnabled = it
            OrganizeRepository.setTiltEnabled(context, it)
        }
        // Same pattern as the tilt switch: update the UI state, then save it.
        SettingsSwitchRow("震动反馈", hapticEnabled) {
            hapticEnabled = it
            OrganizeRepository.setHapticEnabled(context, it)
        }
    }
}

/**
 * Shared by the other screens in this package. action defaults to an empty composable, so callers
 * without a trailing lambda get only the arrow and the title.
 */
@Composable
internal fun SettingsTitleBar(title: String, onBack: () -> Unit, action: @Composable () -> Unit = {}) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = Color.White)
        }
        // weight(1f) gives the title all remaining width, which pushes action to the end of the
        // row.
        Text(
            text = title,
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.weight(1f)
        )
        action()
    }
}

/**
 * clip comes before background and clickable so both the colour and the ripple stay inside the
 * rounded corners. padding comes after clickable, so the padded area is part of the touch target.
 */
@Composable
private fun SettingsRow(title: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF262524))
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, color = Color.White, fontSize = 15.sp, modifier = Modifier.weight(1f))
        // The chevron is decorative, so its contentDescription is null; the title text describes
        // the row.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = Color.White.copy(0.4f))
    }
}

/**
 * Unlike SettingsRow, the row itself is not clickable; only the Switch toggles.
 */
@Composable
private fun SettingsSwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF262524))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, color = Color.White, fontSize = 15.sp, modifier = Modifier.weight(1f))
        // The Switch is controlled. It shows checked and reports the new value, but flips only
        // when the caller updates checked.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
