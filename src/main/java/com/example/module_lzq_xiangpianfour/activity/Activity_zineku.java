/*
 * Hosts ForthHomeFragment from another module inside the fl_zineku container and does nothing
 * else. The fragment is created and committed once in initView, replacing any fragment already in
 * that container. There is no back button or other click handling here.
 */
package com.example.module_lzq_xiangpianfour.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.module_dyk_forth.ui.ForthHomeFragment;
import com.example.module_lzq_xiangpianfour.R;
import com.example.module_lzq_xiangpianfour.databinding.ActivityZinkuLayoutBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

public class Activity_zineku extends BaseMvvmActivity<ActivityZinkuLayoutBinding, BaseViewModel> {
    @Override
    public int initLayout() {
        return R.layout.activity_zinku_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ForthHomeFragment fragment = new ForthHomeFragment();
        // commit() schedules the swap, so the fragment is attached after initView returns, not
        // during it.
        transaction.replace(R.id.fl_zineku, fragment).commit();
    }
}
