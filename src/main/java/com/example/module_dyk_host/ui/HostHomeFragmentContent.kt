/*
 * Singleton whose invocation renders the host home screen, so the fragment embeds it with one
 * call.
 */
package com.example.module_dyk_host.ui

import androidx.compose.runtime.Composable
import com.example.module_dyk_host.ui.screen.HostHomeScreen

/**
 * Host 首页内容：仅含 Compose 的实现类，由 HostHomeFragment 内 setContent 嵌入。
 */
object HostHomeFragmentContent {

    @Composable
    operator fun invoke() {
        HostHomeScreen()
    }
}
