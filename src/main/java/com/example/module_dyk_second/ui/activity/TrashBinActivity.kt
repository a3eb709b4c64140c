/*
 * Shows TrashBinScreen as the activity's edge-to-edge Compose content, finishing the activity when
 * that screen calls onBack. On destroy, it also tears down the banner ad after the base cleanup.
 */
package com.example.module_dyk_second.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.torvato.lib_base.utils.AdUtils

class TrashBinActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            TrashBinScreen(onBack = { finish() })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }
}
