/*
 * Packages a two-float callback that carries a scope, the up-right action name, two offset
 * animatables, an action callback and the other seven directions' action names.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.example.module_dyk_host.ui.model.OrganizeAction
import kotlinx.coroutines.CoroutineScope

internal class EightDirectionDecider(private val scope: CoroutineScope, private val upRight: String, private val offsetX: Animatable<Float, AnimationVector1D>, private val offsetY: Animatable<Float, AnimationVector1D>, private val handleAction: (OrganizeAction) -> Unit, private val upLeft: String, private val downRight: String, private val downLeft: String, private val left: String, private val right: String, private val up: String, private val down: String) : (Float, Float) -> Unit {
  /**
   * The two incoming floats are appended after all captured values, in order, when forwarding to
   * launchEightDirectionDecision.
   */
  override fun invoke(totalX: Float, totalY: Float): Unit = launchEightDirectionDecision(scope, upRight, offsetX, offsetY, handleAction, upLeft, downRight, downLeft, left, right, up, down, totalX, totalY)
}
