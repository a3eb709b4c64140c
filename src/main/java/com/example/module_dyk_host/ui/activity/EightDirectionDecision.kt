/*
 * Resolves a released drag, given as total X/Y displacement, into one of up to eight swipe actions
 * and animates the card offsets to match. The diagonal zone is tried first, then the dominant
 * axis. An action fires only after its fly-out animation finishes. Any unparsed or too-short swipe
 * springs both offsets back to zero.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.example.module_dyk_host.ui.model.OrganizeAction
import kotlin.math.abs

/**
 * 八向映射引擎：依据最终滑动向量进行方向判定（对角线优先，主轴兜底）并提交对应动作。
 */
internal suspend fun eightDirectionDecision(
    totalX: Float,
    totalY: Float,
    upRightActionStr: String,
    offsetX: Animatable<Float, AnimationVector1D>,
    offsetY: Animatable<Float, AnimationVector1D>,
    handleAction: (OrganizeAction) -> Unit,
    upLeftActionStr: String,
    downRightActionStr: String,
    downLeftActionStr: String,
    leftActionStr: String,
    rightActionStr: String,
    upActionStr: String,
    downActionStr: String,
    parseAction: (String) -> OrganizeAction?
) {
    // Both axes must exceed this in magnitude. For example, (150, -130) counts as up-right, but
    // (150, -100) goes to the axis checks.
    val diagThreshold = 120f
    if (abs(totalX) > diagThreshold && abs(totalY) > diagThreshold) {
        // If parseAction returns null, there is no return here, so control falls through to the
        // axis checks. For example, (200, -150) with no up-right action becomes a right swipe.
        when {
            totalX > 0 && totalY < 0 -> {
                val action = parseAction(upRightActionStr)
                if (action != null) {
                    // animateTo suspends, so X finishes before Y starts. A diagonal fly-out takes
                    // about 400 ms before handleAction runs.
                    offsetX.animateTo(800f, animationSpec = tween(200))
                    offsetY.animateTo(-800f, animationSpec = tween(200))
                    handleAction(action)
                    return
                }
            }
            // Negative Y means upward, so these quadrant tests assume screen coordinates.
            totalX < 0 && totalY < 0 -> {
                val action = parseAction(upLeftActionStr)
                if (action != null) {
                    offsetX.animateTo(-800f, animationSpec = tween(200))
                    offsetY.animateTo(-800f, animationSpec = tween(200))
                    handleAction(action)
                    return
                }
            }
            totalX > 0 && totalY > 0 -> {
                val action = parseAction(downRightActionStr)
                if (action != null) {
                    offsetX.animateTo(800f, animationSpec = tween(200))
                    offsetY.animateTo(800f, animationSpec = tween(200))
                    handleAction(action)
                    return
                }
            }
            totalX < 0 && totalY > 0 -> {
                val action = parseAction(downLeftActionStr)
                if (action != null) {
                    offsetX.animateTo(-800f, animationSpec = tween(200))
                    offsetY.animateTo(800f, animationSpec = tween(200))
                    handleAction(action)
                    return
                }
            }
        }
    }
    // On a tie (|x| == |y|), the vertical branch is taken.
    if (abs(totalX) > abs(totalY)) {
        // Horizontal commit needs more than 180 px. (-200, 50) commits left, while (100, 90)
        // springs back.
        if (totalX < -180f) {
            val action = parseAction(leftActionStr)
            if (action != null) {
                // Only the X offset flies out, and Y keeps whatever drag value it had.
                offsetX.animateTo(-850f, animationSpec = tween(200))
                handleAction(action)
            } else {
                // A swipe far enough but with no parsed action is treated like a short swipe.
                offsetX.animateTo(0f, animationSpec = tween(150))
                offsetY.animateTo(0f, animationSpec = tween(150))
            }
        } else if (totalX > 180f) {
            val action = parseAction(rightActionStr)
            if (action != null) {
                offsetX.animateTo(850f, animationSpec = tween(200))
                handleAction(action)
            } else {
                offsetX.animateTo(0f, animationSpec = tween(150))
                offsetY.animateTo(0f, animationSpec = tween(150))
            }
        } else {
            // This is the dead zone inside ±180 px, where nothing is handled.
            offsetX.animateTo(0f, animationSpec = tween(150))
            offsetY.animateTo(0f, animationSpec = tween(150))
        }
    } else {
        // Upward is negative Y, mirroring the diagonal checks.
        if (totalY < -180f) {
            val action = parseAction(upActionStr)
            if (action != null) {
                offsetY.animateTo(-850f, animationSpec = tween(200))
                handleAction(action)
            } else {
                offsetX.animateTo(0f, animationSpec = tween(150))
                offsetY.animateTo(0f, animationSpec = tween(150))
            }
        } else if (totalY > 180f) {
            val action = parseAction(downActionStr)
            if (action != null) {
                offsetY.animateTo(850f, animationSpec = tween(200))
                handleAction(action)
            } else {
                offsetX.animateTo(0f, animationSpec = tween(150))
                offsetY.animateTo(0f, animationSpec = tween(150))
            }
        } else {
            // Each reset runs X then Y in sequence, so it takes about 300 ms in total.
            offsetX.animateTo(0f, animationSpec = tween(150))
            offsetY.animateTo(0f, animationSpec = tween(150))
        }
    }
}
