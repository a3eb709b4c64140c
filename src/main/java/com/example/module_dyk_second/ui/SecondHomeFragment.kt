/*
 * Hosts the module's home screen as Compose content inside a data-binding layout and passes it a
 * visibility flag kept in Compose state. onHiddenChanged and onResume keep that flag current, so
 * the screen recomposes whenever the fragment is shown or hidden. Each tap on the screen goes
 * through GlobalCountUtil.incrementAndJump, whose callback opens GeneralSettingsActivity, and the
 * banner ad is destroyed in onDestroy.
 */
package com.example.module_dyk_second.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import com.example.module_dyk_second.R
import com.example.module_dyk_second.databinding.FragmentSecondHomeBinding
import com.example.module_dyk_second.ui.activity.GeneralSettingsActivity
import com.example.module_dyk_second.ui.screen.SecondHomeScreen
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.dorvevo.common.utils.GlobalCountUtil

/**
 * 第二模块首页
 */
class SecondHomeFragment : BaseMvvmFragment<FragmentSecondHomeBinding, BaseViewModel>() {

    // 页面是否可见，传给首页界面
    private val isVisibleState = mutableStateOf(true)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // hide() and show() on a fragment transaction do not trigger onResume, so this is the only
        // path that tracks them, inverting hidden into visible.
        isVisibleState.value = !hidden
    }

    override fun onResume() {
        super.onResume()
        // 每次重新显示时按是否隐藏标记可见
        isVisibleState.value = !isHidden
    }

    override fun initLayout(): Int = R.layout.fragment_second_home

    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            // Reading isVisibleState.value inside setContent makes this composition recompose
            // whenever either lifecycle callback changes the flag.
            SecondHomeScreen(
                isVisible = isVisibleState.value,
                onScreenClick = {
                    // 计数 +1，满足条件后跳转到设置页面
                    GlobalCountUtil.incrementAndJump(
                        requireContext(),
                        "激励视频",
                        "插屏"
                    ) {
                        // requireContext() throws IllegalStateException if this callback runs
                        // after the fragment has been detached.
                        GeneralSettingsActivity.start(requireContext())
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }
}
