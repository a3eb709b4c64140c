/*
 * Hosts the gesture direction settings screen as edge-to-edge Compose content and finishes itself
 * when that screen reports back. GeneralSettingsActivity starts it with a plain intent carrying no
 * extras.
 */
package com.example.module_dyk_second.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

/**
 * 手势方向动作设置
 */
class GestureDirectionActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            GestureDirectionScreen(
                onBack = { finish() }
            )
        }
    }
}
