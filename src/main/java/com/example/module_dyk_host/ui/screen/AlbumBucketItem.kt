package com.example.module_dyk_host.ui.screen

import android.net.Uri

/**
 * 相册“文件夹聚合”后的展示项（按 bucketId 聚合）：
 * - [bucketId]：系统分桶 id。
 * - [bucketName]：用于分类页卡片展示的名称。
 * - [photoCount]：该 bucket 的照片数量。
 * - [coverUri]：封面图 uri，可为空。
 */
data class AlbumBucketItem(
    val bucketId: String,
    val bucketName: String,
    val photoCount: Int,
    val coverUri: Uri?
)
