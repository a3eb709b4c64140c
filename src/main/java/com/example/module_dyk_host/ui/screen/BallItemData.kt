package com.example.module_dyk_host.ui.screen

/** 球体排列数据 */
internal data class BallItemData(
    val id: Int,
    val targetXRatio: Float,
    val targetYRatio: Float,
    val sizeDp: Float
)
