/*
 * Turns tilt readings into directional decisions. After a rest baseline is sampled, any large
 * enough deviation triggers one callback, then re-sampling.
 */
package com.example.module_dyk_host.ui.activity

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The Ref holders let the listener share its sample count and baseline with the code that builds
 * it. The three states gate when readings count.
 */
class TiltSensorListener(
    private val sampleCount: Ref.IntRef,
    private val baselineX: Ref.ObjectRef<Float>,
    private val baselineY: Ref.ObjectRef<Float>,
    private val coroutineScope: CoroutineScope,
    private val isUserTouchingState: MutableState<Boolean>,
    private val isTiltFlingingState: MutableState<Boolean>,
    private val currentIndexState: MutableIntState,
    private val photoListState: MutableState<List<Uri>>,
    private val processEightDirectionDecision: (Float, Float) -> Unit
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent?) {
        // 用户触摸中、倾斜翻动进行中或已无当前照片时，忽略传感器数据
        if (event == null || isUserTouchingState.value || isTiltFlingingState.value ||
            currentIndexState.intValue >= photoListState.value.size) return

        // Only the first two event values are read, so the event must carry at least two.
        val ax: Float = event.values[0]
        val ay: Float = event.values[1]

        // 建立静止基线：先采集 8 次读数，每次倾斜翻动结束后重新采集
        if (sampleCount.element < 8) {
            // Each reading overwrites the last, so the baseline is the eighth reading, not an
            // average.
            baselineX.element = ax; baselineY.element = ay
            sampleCount.element += 1
            return
        }

        val deltaX: Float = ax - (baselineX.element ?: 0f)
        // If the baseline is still unset, X falls back to 0 and Y to 8.5. For example, ax=3.0
        // against a baseline of 0.5 gives deltaX=2.5, which exceeds 2.2 and sends -250 as the X
        // argument.
        val deltaY: Float = ay - (baselineY.element ?: 8.5f)

        // 偏移超过阈值时交给八向判定处理
        if (abs(deltaX) > 2.2f || abs(deltaY) > 2.2f) {
            // The flag is set before launching so that later events return early and cannot start
            // a second flick.
            isTiltFlingingState.value = true
            coroutineScope.launch {
                processEightDirectionDecision(-deltaX * 100f, -deltaY * 100f)
                // Holding for 400 ms after the decision keeps the flick from retriggering straight
                // away.
                delay(400)
                // Clearing the count forces eight fresh readings as the new baseline.
                sampleCount.element = 0 
                isTiltFlingingState.value = false
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
