package com.dorvevo.common.utils

import android.content.Context

/**
 * Counter in front of each navigation: every call is counted and persisted in SharedPreferences.
 * The ad stand-in serves no ad, so [targetAction] always runs right after counting;
 * [adType] and [switchItem] only name the ad kinds the call would show.
 */
object GlobalCountUtil {
    private const val PREF_NAME = "global_count_prefs"
    private const val KEY_COUNT = "key_jump_count"

    @JvmStatic
    fun incrementAndJump(
        context: Context,
        adType: String,
        switchItem: String,
        targetAction: () -> Unit
    ) {
        val sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        sp.edit().putInt(KEY_COUNT, sp.getInt(KEY_COUNT, 0) + 1).apply()
        targetAction()
    }
}
