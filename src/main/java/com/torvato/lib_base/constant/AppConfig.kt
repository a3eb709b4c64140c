package com.torvato.lib_base.constant

/** App-wide settings. The channel decides whether the banner container is shown ("WDJ"/"BD" hide it). */
object AppConfig {
    const val APP_UMENG_CHANNEL = "DEFAULT"
}
