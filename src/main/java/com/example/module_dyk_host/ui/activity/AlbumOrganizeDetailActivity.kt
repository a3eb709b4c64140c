/*
 * Opens the album organize detail screen for one bucket. start puts the bucket id and name into
 * intent extras, and onCreate reads them back with the same keys before showing the screen.
 */
package com.example.module_dyk_host.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class AlbumOrganizeDetailActivity : ComponentActivity() {

    companion object {
        const val EXTRA_BUCKET_ID = "extra_bucket_id"
        const val EXTRA_BUCKET_NAME = "extra_bucket_name"

        /**
         * Use this so the extra keys always match the ones onCreate reads.
         */
        fun start(context: Context, bucketId: String, bucketName: String) {
            val intent = Intent(context, AlbumOrganizeDetailActivity::class.java).apply {
                putExtra(EXTRA_BUCKET_ID, bucketId)
                putExtra(EXTRA_BUCKET_NAME, bucketName)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent extras fall back to defaults here instead of failing.
        val bucketId = intent.getStringExtra(EXTRA_BUCKET_ID) ?: ""
        // Without a name, the screen shows this default title.
        val bucketName = intent.getStringExtra(EXTRA_BUCKET_NAME) ?: "相册整理"
        // The screen's close callback finishes this activity.
        setContent {
            AlbumOrganizeDetailScreen(
                bucketId,
                bucketName,
                { finish() }
            )
        }
    }
}
