/*
 * Packages the capture set for a Compose DisposableEffect body: an enabled switch, a context,
 * touch, tilt-busy and photo-list states, an index, a scope and a two-float decision callback.
 */
package com.example.module_dyk_host.ui.activity

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class TiltSensorEffect(private val enabled: Boolean, private val context: Context, private val isUserTouching: MutableState<Boolean>, private val index: MutableIntState, private val scope: CoroutineScope, private val isTiltBusy: MutableState<Boolean>, private val photos: MutableState<List<Uri>>, private val decide: (Float, Float) -> Unit) : (DisposableEffectScope) -> DisposableEffectResult {
  /**
   * Returns whatever registerTiltSensor produces, and Compose calls that result when the effect
   * leaves composition or restarts.
   */
  override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult = registerTiltSensor(enabled, context, isUserTouching, index, scope, isTiltBusy, photos, decide, effectScope)
}
