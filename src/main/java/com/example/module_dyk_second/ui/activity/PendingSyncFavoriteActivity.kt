/*
 * Shows PendingSyncFavoriteScreen as the activity's edge-to-edge Compose content and finishes the
 * activity when that screen calls onBack.
 */
package com.example.module_dyk_second.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.torvato.lib_base.utils.AdUtils

class PendingSyncFavoriteActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            PendingSyncFavoriteScreen(onBack = { finish() })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base cleanup, so the banner ad is destroyed whenever this activity ends.
        AdUtils.destroyBannerAd()
    }
}
