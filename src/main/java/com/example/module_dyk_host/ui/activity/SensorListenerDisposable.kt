/*
 * Ties a sensor listener's lifetime to a Compose effect: when the effect is disposed, the listener
 * is unregistered from the sensor manager.
 */
package com.example.module_dyk_host.ui.activity

import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult

private class SensorListenerDisposable(
    private val sensorManager: SensorManager?,
    private val listener: SensorEventListener
) : DisposableEffectResult {
    override fun dispose() {
        // If the manager is null, dispose does nothing.
        sensorManager?.unregisterListener(listener)
    }
}
