/*
 * Shows the general settings screen in Compose and handles its four callbacks: back finishes this
 * activity, while the gesture, pending and trash entries each start their own activity through an
 * explicit intent with no extras. The companion start method is how the home fragment opens this
 * screen.
 */
package com.example.module_dyk_second.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class GeneralSettingsActivity : ComponentActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, GeneralSettingsActivity::class.java)
            // No FLAG_ACTIVITY_NEW_TASK is added, so the caller must pass an Activity context, not
            // the application context.
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the Compose content is laid out behind the status and
        // navigation bars.
        enableEdgeToEdge()
        setContent {
            GeneralSettingsScreen(
                onBack = { finish() },
                onGestureClick = { startActivity(Intent(this,GestureDirectionActivity::class.java)) },
                onPendingClick = { startActivity(Intent(this,PendingSyncFavoriteActivity::class.java)) },
                onTrashClick = { startActivity(Intent(this,TrashBinActivity::class.java)) }
            )
        }
    }
}
