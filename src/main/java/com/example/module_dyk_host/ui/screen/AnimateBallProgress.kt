/*
 * Runs one ball's progress animation to 1 after a delay that grows with its id.
 */
package com.example.module_dyk_host.ui.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

import kotlinx.coroutines.delay

internal suspend fun animateBallProgress(ball: BallItemData, progress: Animatable<Float, AnimationVector1D>) {
    // Stagger the start of each ball's animation by its id
    val delayMs = ball.id * 12
    // Example: id 5 waits 60 ms, then the 400 ms tween runs.
    delay(delayMs.toLong())
    progress.animateTo(1f, animationSpec = tween(durationMillis = 400, delayMillis = 0, easing = FastOutSlowInEasing))
}
