/*
 * Builds a settings page on BaseMvvmFragment from a data-bound layout with four tappable tabs. Two
 * tabs route through ARouter to the settings activity, each with a pageName extra that selects the
 * page to show. One tab starts Activity_yijianfankui. The remaining tab opens a confirmation
 * dialog for clearing the cache, with its width fitted to the screen.
 */
package com.torvato.module_home.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.module_home.R
import com.torvato.module_home.activity.Activity_yijianfankui
import com.torvato.module_home.databinding.FragmentSoutuSettingBinding
import com.torvato.module_home.dialog.BaseCommonDialog
import com.torvato.module_home.dialog.BaseLoadProgressDialog

class MySettingFragment : BaseMvvmFragment<FragmentSoutuSettingBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.fragment_soutu_setting
    }

    override fun initBR() = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding.ivTab1.setOnClickListener {
            goToSetting("privacyParent")
        }

        binding.ivTab2.setOnClickListener {
            clearCache()
        }

        binding.ivTab3.setOnClickListener {
            startActivity(Intent(requireActivity(),Activity_yijianfankui::class.java))
        }

        binding.ivTab4.setOnClickListener {
            goToSetting("aboutUs")
        }

    }


    /**
     * Both dialogs are created here, but only the confirmation dialog is shown; the progress
     * dialog is passed to ClearCacheClickListener, which handles the bottom buttons.
     */
    private fun clearCache() {
        val dialog= BaseCommonDialog(requireContext())
        val progressDialog = BaseLoadProgressDialog(requireContext(), "请等待...")
        dialog.setTitle("清除缓存")
        dialog.setMessage("你确定要清除缓存吗？")
            .setOnClickBottomListener(ClearCacheClickListener(dialog,progressDialog)).show()
        val window = dialog.window
        // The window size is set after show(), and the width is the screen width minus 200 px; for
        // example, 1080 px gives 880 px, and the height wraps the content.
        window!!.setLayout(getScreenWidth(requireContext()) - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    /**
     * The pageName values used here are "privacyParent" and "aboutUs"; SettingActivity reads the
     * extra from the route.
     */
    fun goToSetting(pageName: String) {
        ARouter.getInstance().build("/base/route/SettingActivity")
            .withString("pageName", pageName)
            .navigation()
    }

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        // Reads the default display's metrics into a fresh DisplayMetrics; widthPixels is in
        // pixels for the current orientation, which matches what setLayout expects.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }


}
