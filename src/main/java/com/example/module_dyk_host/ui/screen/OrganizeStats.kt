/*
 * Holds organize progress built from the repository's stats triple: two counts and released
 * megabytes.
 */
package com.example.module_dyk_host.ui.screen

data class OrganizeStats(
    val organizedCount: Int = 0,
    val cleanedCount: Int = 0,
    val releasedSizeMb: Float = 0f
)
