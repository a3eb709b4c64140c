/*
 * Jumps both animatables to a point, cancelling any running animation on them, X before Y.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// 无动画地立即将偏移设为给定坐标
suspend fun snapAlbumOffsets(offsetX: Animatable<Float, AnimationVector1D>, curX: Float, offsetY: Animatable<Float, AnimationVector1D>, curY: Float) {
    offsetX.snapTo(curX)
    offsetY.snapTo(curY)
}
