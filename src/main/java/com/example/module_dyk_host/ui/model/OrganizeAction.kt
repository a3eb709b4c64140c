/*
 * Four outcomes; OrganizeRecord pairs one with a media Uri and an index.
 */
package com.example.module_dyk_host.ui.model

/**
 * 单个照片的清理选择状态。
 */
enum class OrganizeAction {
    DELETE,
    KEEP,
    FAVORITE,
    LATER
}
