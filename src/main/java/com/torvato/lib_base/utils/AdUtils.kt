/*
 * Stand-in for the ad service, which is not rebuilt here: it serves no ad and leaves the banner
 * container empty. The calls stay so the screens keep their ad hooks.
 */
package com.torvato.lib_base.utils

import android.app.Activity
import android.widget.FrameLayout

object AdUtils {
    private var bannerContainer: FrameLayout? = null

    /** Serves no ad: the container is only remembered so destroyBannerAd can clear it. */
    fun loadBannerAd(activity: Activity, container: FrameLayout) {
        bannerContainer = container
    }

    fun destroyBannerAd() {
        bannerContainer?.removeAllViews()
        bannerContainer = null
    }
}
