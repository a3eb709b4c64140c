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

internal class AlbumOrganizeDetailLambda15(private val enabled: Boolean, private val context: Context, private val visibleState: MutableState<Boolean>, private val index: MutableIntState, private val scope: CoroutineScope, private val selectedState: MutableState<Boolean>, private val dialogState: MutableState<List<Uri>>, private val content: (Float, Float) -> Unit) : (DisposableEffectScope) -> DisposableEffectResult {
  /**
   * Returns whatever organizeEffectLambda produces, and Compose calls that result when the effect
   * leaves composition or restarts.
   */
  override fun invoke(p0: DisposableEffectScope): DisposableEffectResult = organizeEffectLambda(enabled, context, visibleState, index, scope, selectedState, dialogState, content, p0)
}
