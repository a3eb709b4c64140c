/*
 * Third tab home: three entries (puzzle picker, collage templates, diary) and a banner container
 * handed back to the fragment through onBannerReady.
 */
package com.example.module_dyk_third.ui.screen

import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Holds no state of its own. Each card maps to one callback, and the banner container goes to
 * onBannerReady.
 */
@Composable
fun ThirdHomeScreen(
    isVisible: Boolean,
    onPintuClick: () -> Unit,
    onPintuDoubleClick: () -> Unit,
    onZhineizhuanQuickClick: () -> Unit,
    onBannerReady: (FrameLayout) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F6FA))
            .statusBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("创作", fontSize = 22.sp, color = Color(0xFF222222))
        // Cards top to bottom call onPintuClick, onPintuDoubleClick and onZhineizhuanQuickClick in
        // that order.
        EntryCard("拼图", "选择拼图样式", Color(0xFF5B8DEF), onPintuClick)
        EntryCard("拼贴模板", "套用模板拼贴照片", Color(0xFFF2994A), onPintuDoubleClick)
        EntryCard("日记", "记录你的心情", Color(0xFF27AE60), onZhineizhuanQuickClick)
        // The container is only created while the tab is visible, so the banner is not loaded for a hidden tab.
        if (isVisible) {
            // The factory runs each time the AndroidView enters composition. Hiding the tab drops
            // the view, so onBannerReady receives a new FrameLayout every time the tab is shown
            // again.
            AndroidView(
                factory = { ctx -> FrameLayout(ctx).also(onBannerReady) },
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            )
        }
    }
}

@Composable
private fun EntryCard(title: String, subtitle: String, color: Color, onClick: () -> Unit) {
    // Fixed at 96 dp high. clip comes before background and clickable so the colour and the ripple
    // follow the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(color)
            .clickable(onClick = onClick)
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // Centred vertically at the start edge by the Box's contentAlignment.
        Column {
            Text(title, fontSize = 20.sp, color = Color.White)
            Text(subtitle, fontSize = 13.sp, color = Color.White)
        }
    }
}
