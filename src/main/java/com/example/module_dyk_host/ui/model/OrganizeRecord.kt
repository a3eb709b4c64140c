package com.example.module_dyk_host.ui.model

import android.net.Uri

/**
 * 一条清理记录。
 */
data class OrganizeRecord(
    /** 被操作媒体的 Uri。 */
    val uri: Uri,
    /** 针对该媒体的操作类型。 */
    val action: OrganizeAction,
    /** 操作对应的索引。 */
    val index: Int
)
