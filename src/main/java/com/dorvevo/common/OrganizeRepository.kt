/*
 * Keeps photo organizing data in a single private SharedPreferences file: a favorites set and a
 * recycle-bin set of URI strings, three running statistics, two toggles and one action name per
 * gesture direction. Each call opens the preferences again through getSp, and every write is
 * committed with apply(). Set operations read the stored strings, parse them to Uri, change the
 * list and write the whole set back. Because the data is stored as a Set, the original order is
 * not kept. Adding a photo to the recycle bin also updates the cleaned and released-MB statistics
 * that getStats reads back.
 */
package com.dorvevo.common

import android.content.Context
import android.net.Uri

object OrganizeRepository {
    private const val KEY_FAVORITES = "key_favorite_uris"
    private const val KEY_DELETED = "key_deleted_uris"
    private const val KEY_ORGANIZED_COUNT = "key_organized_count"
    private const val KEY_CLEANED_COUNT = "key_cleaned_count"
    private const val KEY_RELEASED_MB = "key_released_mb"
    private const val KEY_TILT_ENABLED = "key_tilt_enabled"
    private const val KEY_HAPTIC_ENABLED = "key_haptic_enabled"
    /**
     * The prefix is joined with a direction id to form a key, for example "left" becomes
     * "key_gesture_left".
     */
    private const val PREFIX_GESTURE = "key_gesture_"
    private const val PREF_NAME = "organize_global_prefs"

    private fun getSp(context: Context) =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    // ================= 收藏夹管理 =================
    fun getFavoritePhotos(context: Context): MutableList<Uri> {
        // Returns a new list, so changes to it are not saved until they are written back; a
        // missing key gives an empty list.
        return getSp(context)
            .getStringSet(KEY_FAVORITES, emptySet())
            ?.map { Uri.parse(it) }
            ?.toMutableList() ?: mutableListOf()
    }

    fun addFavoritePhoto(context: Context, uri: Uri) {
        val list = getFavoritePhotos(context)
        // The duplicate check uses Uri equality, so a URI already present causes no write at all.
        if (!list.contains(uri)) {
            list.add(uri)
            getSp(context).edit().putStringSet(KEY_FAVORITES, list.map { it.toString() }.toSet())
                .apply()
        }
    }

    fun removeFavoritePhotos(context: Context, uris: List<Uri>) {
        val list = getFavoritePhotos(context)
        // URIs that are not in the list are ignored, and the set is written back even when nothing
        // was removed.
        list.removeAll(uris)
        getSp(context).edit().putStringSet(KEY_FAVORITES, list.map { it.toString() }.toSet())
            .apply()
    }

    // ================= 回收站管理 =================
    fun getDeletedPhotos(context: Context): MutableList<Uri> {
        return getSp(context)
            .getStringSet(KEY_DELETED, emptySet())
            ?.map { Uri.parse(it) }
            ?.toMutableList() ?: mutableListOf()
    }

    fun addDeletedPhoto(context: Context, uri: Uri) {
        val list = getDeletedPhotos(context)
        if (!list.contains(uri)) {
            list.add(uri)
            getSp(context).edit().putStringSet(KEY_DELETED, list.map { it.toString() }.toSet())
                .apply()

            // The statistics change only for a newly added URI: each one adds 1 to the cleaned
            // count and a fixed 3.2 MB, so three distinct deletions give 3 and about 9.6.
            val currentCleaned = getSp(context).getInt(KEY_CLEANED_COUNT, 0)
            val currentMb = getSp(context).getFloat(KEY_RELEASED_MB, 0f)
            getSp(context).edit()
                .putInt(KEY_CLEANED_COUNT, currentCleaned + 1)
                .putFloat(KEY_RELEASED_MB, currentMb + 3.2f)
                .apply()
        }
    }

    fun removeDeletedPhotos(context: Context, uris: List<Uri>) {
        val list = getDeletedPhotos(context)
        // Taking photos out of the recycle bin leaves the cleaned and released-MB statistics
        // unchanged.
        list.removeAll(uris)
        getSp(context).edit().putStringSet(KEY_DELETED, list.map { it.toString() }.toSet()).apply()
    }

    // ================= 全局统计管理 =================
    fun recordOrganizedStep(context: Context) {
        // Adds one to the organized count; an unset value starts at 0.
        val current = getSp(context).getInt(KEY_ORGANIZED_COUNT, 0)
        getSp(context).edit().putInt(KEY_ORGANIZED_COUNT, current + 1).apply()
    }

    // 将三个统计数字打包为一个三元组
    fun getStats(context: Context): Triple<Int, Int, Float> {
        val sp = getSp(context)
        // Values are ordered as organized count, cleaned count, released MB, and each defaults to
        // 0 when never written.
        return Triple(
            sp.getInt(KEY_ORGANIZED_COUNT, 0),
            sp.getInt(KEY_CLEANED_COUNT, 0),
            sp.getFloat(KEY_RELEASED_MB, 0f)
        )
    }

    // ================= 体感、震动与手势设置 =================
    fun isTiltEnabled(context: Context): Boolean = getSp(context).getBoolean(KEY_TILT_ENABLED, false)
    /**
     * Both toggles default to false until they are set.
     */
    fun setTiltEnabled(context: Context, enabled: Boolean) = getSp(context).edit().putBoolean(KEY_TILT_ENABLED, enabled).apply()
    fun isHapticEnabled(context: Context): Boolean = getSp(context).getBoolean(KEY_HAPTIC_ENABLED, false)
    fun setHapticEnabled(context: Context, enabled: Boolean) = getSp(context).edit().putBoolean(KEY_HAPTIC_ENABLED, enabled).apply()
    /**
     * The elvis operator returns defaultAction if getString yields null, so the result is never
     * null.
     */
    fun getGestureAction(context: Context, directionId: String, defaultAction: String): String = getSp(context).getString(PREFIX_GESTURE + directionId, defaultAction) ?: defaultAction
    fun setGestureAction(context: Context, directionId: String, actionName: String) = getSp(context).edit().putString(PREFIX_GESTURE + directionId, actionName).apply()
}
