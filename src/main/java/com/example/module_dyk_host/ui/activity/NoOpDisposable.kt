/*
 * Supplies a DisposableEffect result whose dispose does nothing, for an effect with nothing to
 * release.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.runtime.DisposableEffectResult

private class NoOpDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
