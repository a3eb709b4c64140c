/*
 * Holds counts and the latest photo Uri from a local photo query.
 */
package com.example.module_dyk_host.ui.screen

import android.net.Uri

data class LocalMediaData(
    val totalPhotosCount: Int = 0,
    val albumBucketCount: Int = 0,
    val latestPhotoUri: Uri? = null
)
