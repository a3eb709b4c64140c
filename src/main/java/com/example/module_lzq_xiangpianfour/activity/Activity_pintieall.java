/*
 * Menu screen with six template tiles and a bottom banner ad. The banner is loaded first and then
 * hidden or shown depending on the build's channel constant. Each tile click goes through
 * GlobalCountUtil.incrementAndJump. Its callback opens Activity_pintiexq with a "type" extra from
 * "1" to "6" naming the chosen template. The banner is torn down when the screen is destroyed.
 */
package com.example.module_lzq_xiangpianfour.activity;

import android.content.Intent;
import android.view.View;

import com.example.module_lzq_xiangpianfour.R;
import com.example.module_lzq_xiangpianfour.databinding.ActivityPintieallLayoutBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.dorvevo.common.utils.GlobalCountUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Activity_pintieall extends BaseMvvmActivity<ActivityPintieallLayoutBinding, BaseViewModel> {
    @Override
    public int initLayout() {
        return R.layout.activity_pintieall_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(Activity_pintieall.this, binding.bannerContainer);

        // 先更新 UI
        if (AppConfig.APP_UMENG_CHANNEL.equals("WDJ") ||
                AppConfig.APP_UMENG_CHANNEL.equals("BD")) {
            // For the "WDJ" and "BD" channels the container is hidden, but loadBannerAd above has
            // already been called, so the load still happens and only its display is suppressed.
            binding.bannerContainer.setVisibility(View.GONE);
        } else {
            binding.bannerContainer.setVisibility(View.VISIBLE);
        }

        onclick();
    }


    private void onclick() {
        binding.ivPintieallback.setOnClickListener(v -> {
            finish();
        });
        // Tile N passes the string "N"; Activity_pintiexq matches these exact strings, so a tile
        // whose value falls outside "1" to "6" would open a screen with no template shown.
        binding.ivPintieall1.setOnClickListener(v -> {
            Action("1");
        });
        binding.ivPintieall2.setOnClickListener(v -> {
            Action("2");
        });
        binding.ivPintieall3.setOnClickListener(v -> {
            Action("3");
        });
        binding.ivPintieall4.setOnClickListener(v -> {
            Action("4");
        });
        binding.ivPintieall5.setOnClickListener(v -> {
            Action("5");
        });
        binding.ivPintieall6.setOnClickListener(v -> {
            Action("6");
        });
    }

    /**
     * The navigation is wrapped in a Function0 so GlobalCountUtil decides when, or whether, to run
     * it after counting the click. The two labels name the kinds of ad it may show. Java has to
     * return a value for Function0<Unit>, so null is returned.
     */
    private void Action(String type) {
        GlobalCountUtil.incrementAndJump(Activity_pintieall.this, "激励视频", "插屏", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                startActivity(new Intent(Activity_pintieall.this, Activity_pintiexq.class)
                        .putExtra("type", type));
                return null;
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released through the AdUtils singleton after the base class's teardown.
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
