/*
 * Suspends until both offsets settle at zero, so the caller can sequence further work after it.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// 以 150ms 动画依次将 X、Y 偏移归零
suspend fun resetAlbumOffsets(offsetX: Animatable<Float, AnimationVector1D>, offsetY: Animatable<Float, AnimationVector1D>) {
    // animateTo suspends until it finishes, so the whole call takes about 300 ms.
    offsetX.animateTo(0f, tween(150))
    offsetY.animateTo(0f, tween(150))
}
