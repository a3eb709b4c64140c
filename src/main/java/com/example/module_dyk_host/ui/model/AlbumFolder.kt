package com.example.module_dyk_host.ui.model

import android.net.Uri

/**
 * 相册文件夹数据模型
 */
data class AlbumFolder(
    /** 文件夹唯一标识（bucketId） */
    val bucketId: String,
    /** 文件夹名称（如 "Camera", "Screenshots"） */
    val name: String,
    /** 包含的媒体文件数量 */
    val count: Int,
    /** 封面图片 URI，可为空 */
    val coverUri: Uri?
)
