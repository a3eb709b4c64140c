/*
 * Packages a two-float callback that carries a scope, a name, two offset animatables,
 * an action callback and seven strings.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.example.module_dyk_host.ui.model.OrganizeAction
import kotlinx.coroutines.CoroutineScope

internal class AlbumOrganizeDetailLambda14(private val scope: CoroutineScope, private val name: String, private val offsetX: Animatable<Float, AnimationVector1D>, private val offsetY: Animatable<Float, AnimationVector1D>, private val callback: (OrganizeAction) -> Unit, private val text1: String, private val text2: String, private val text3: String, private val text4: String, private val text5: String, private val text6: String, private val text7: String) : (Float, Float) -> Unit {
  /**
   * The two incoming floats are appended after all captured values, in order, when forwarding to
   * organizeSpringLambda.
   */
  override fun invoke(p0: Float, p1: Float): Unit = organizeSpringLambda(scope, name, offsetX, offsetY, callback, text1, text2, text3, text4, text5, text6, text7, p0, p1)
}
