/*
 * Snaps both drag offsets to zero at once, with no animation. It suspends, so it must be called
 * from a coroutine.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun snapOffsetsToZero(
    offsetX: Animatable<Float, AnimationVector1D>,
    offsetY: Animatable<Float, AnimationVector1D>
) {
    offsetX.snapTo(0f)
    offsetY.snapTo(0f)
}
