/*
 * Shows a puzzle-type picker screen by placing a new HpPuzzleTypeFragment into the fl_zazhi
 * container. The back icon closes the activity. initView delegates to onclick, which does both the
 * click wiring and the fragment swap.
 */
package com.example.module_lzq_xiangpianfour.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.module_lzq_xiangpianfour.R;
import com.example.module_lzq_xiangpianfour.databinding.ActivityPintusLayoutBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.module_hp_puzzle.fragment.HpPuzzleTypeFragment;

public class Actiivty_pintus extends BaseMvvmActivity<ActivityPintusLayoutBinding, BaseViewModel> {
    @Override
    public int initLayout() {
        return R.layout.activity_pintus_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        onclick();
    }

    private void onclick() {
        binding.ivZazhiback.setOnClickListener(v -> {
            finish();
        });


        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        HpPuzzleTypeFragment fragment = new HpPuzzleTypeFragment();
        // replace() removes whatever fragment fl_zazhi already holds before adding the new one;
        // commit() schedules the transaction rather than running it immediately.
        transaction.replace(R.id.fl_zazhi, fragment).commit();
    }
}
