/*
 * Concrete binding for fragment_xiangpianfour_layout: slot 0 is the LinearLayout root, then the
 * three entries, the three template items and the banner container. No variables are bound.
 */
package com.example.module_lzq_xiangpianfour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_xiangpianfour.R;

/**
 * The same pattern as the module's other bindings: there are no variables and one dirty bit, and
 * the view references are set once in the constructor from the array that mapBindings fills.
 */
public class FragmentXiangpianfourLayoutBindingImpl extends FragmentXiangpianfourLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the slot index: 1 to 3 are the rl_ entries, 4 to 6 the iv_pintieall views
        // and 7 the banner container. Slot 0 is the root, which needs no entry here.
        sViewsWithIds.put(R.id.rl_xiangpianfourpintie, 1);
        sViewsWithIds.put(R.id.rl_xiangpianfourzazhi, 2);
        sViewsWithIds.put(R.id.rl_xiangpianfourzinku, 3);
        sViewsWithIds.put(R.id.iv_pintieall4, 4);
        sViewsWithIds.put(R.id.iv_pintieall5, 5);
        sViewsWithIds.put(R.id.iv_pintieall6, 6);
        sViewsWithIds.put(R.id.bannerContainer, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentXiangpianfourLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven ids above, so an index of 8 or
        // more in sViewsWithIds would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentXiangpianfourLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: slot 7 first,
        // then 4, 5, 6, then 1, 2, 3. All six middle views are RelativeLayouts, so swapping two
        // indices here compiles and runs but puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, which here only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
