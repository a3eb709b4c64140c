/*
 * Hosts a Compose home screen inside a fragment and connects it to the fragment lifecycle,
 * activity navigation and a banner ad. A Compose state holding visibility is updated from
 * hide/show and resume callbacks and passed into ThirdHomeScreen on each composition. The screen's
 * three click callbacks each go through GlobalCountUtil.incrementAndJump with the same ad
 * settings, and the activity start is handed over as the targetAction lambda. When the screen
 * reports its banner container, the fragment stores it, loads a banner into it and sets its
 * visibility by channel, and onDestroy releases the banner through AdUtils.
 */
package com.example.module_dyk_third.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.example.module_dyk_third.ui.screen.ThirdHomeScreen
import com.example.module_lzq_xiangpianfour.activity.Actiivty_pintus
import com.example.module_lzq_xiangpianfour.activity.Activity_pintieall
import com.example.module_lzq_xiangpianfour.activity.Activity_zineku
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.utils.AdUtils
import com.dorvevo.common.utils.GlobalCountUtil

class ThirdHomeFragment : Fragment() {

    /**
     * Held as Compose state so that reading it inside setContent makes ThirdHomeScreen recompose
     * whenever the value changes; it starts as true.
     */
    private val isVisibleState = mutableStateOf(true)
    /**
     * Set only from onBannerReady, so it stays null until the screen has supplied its container.
     */
    private var bannerContainer: FrameLayout? = null

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show/hide transactions do not go through the lifecycle, so this inverts the flag:
        // hidden=true makes isVisible false.
        isVisibleState.value = !hidden
    }

    override fun onResume() {
        super.onResume()
        // A resume always marks the screen visible, whatever value the hidden callback last set.
        isVisibleState.value = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inside apply the bare `context` used by the callbacks resolves to this ComposeView's
        // context, not the fragment's.
        return ComposeView(requireContext()).apply {
            setContent {
                // Each callback only starts its activity from within targetAction, so
                // GlobalCountUtil decides whether and when that navigation runs.
                ThirdHomeScreen(
                    isVisible = isVisibleState.value,
                    onPintuClick = {
                        GlobalCountUtil.incrementAndJump(
                            context = context,
                            adType = "激励视频",
                            switchItem = "插屏",
                            targetAction = {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        Actiivty_pintus::class.java
                                    )
                                )
                            }
                        )
                    },
                    onPintuDoubleClick = {
                        GlobalCountUtil.incrementAndJump(
                            context = context,
                            adType = "激励视频",
                            switchItem = "插屏",
                            targetAction = {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        Activity_pintieall::class.java
                                    )
                                )
                            }
                        )
                    },
                    onZhineizhuanQuickClick = {
                        GlobalCountUtil.incrementAndJump(
                            context = context,
                            adType = "激励视频",
                            switchItem = "插屏",
                            targetAction = {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        Activity_zineku::class.java
                                    )
                                )
                            }
                        )
                    },
                    onBannerReady = { frameLayout ->
                        bannerContainer = frameLayout
                        setupBannerAd(frameLayout)
                    }
                )
            }
        }
    }

    /**
     * The banner is always requested first and visibility is set afterwards: channel "WDJ" or "BD"
     * gives GONE, and any other channel gives VISIBLE.
     */
    private fun setupBannerAd(container: FrameLayout) {
        AdUtils.loadBannerAd(requireActivity(), container)
        if (AppConfig.APP_UMENG_CHANNEL == "WDJ" || AppConfig.APP_UMENG_CHANNEL == "BD") {
            container.visibility = View.GONE
        } else {
            container.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner loaded by setupBannerAd once the fragment is destroyed.
        AdUtils.destroyBannerAd()
    }
}
