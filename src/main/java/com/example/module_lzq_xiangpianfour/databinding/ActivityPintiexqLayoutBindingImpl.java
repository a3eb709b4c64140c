/*
 * Concrete binding for activity_pintiexq_layout. A static table numbers fifteen id'd views,
 * mapBindings fills a 16-slot array from the inflated tree, and the private constructor casts each
 * slot into the matching parent field. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty-flag field.
 */
package com.example.module_lzq_xiangpianfour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_xiangpianfour.R;

public class ActivityPintiexqLayoutBindingImpl extends ActivityPintiexqLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the table order, not the field order. For example, iv_pintieall4_1
        // takes slot 10 and iv_pintieall4_2 takes slot 11, and these become ivPintieall41 and
        // ivPintieall42. Slot 0 is kept for the root, which is why 16 is passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pintiexqback, 1);
        sViewsWithIds.put(R.id.rl_pintiexqbaocun, 2);
        sViewsWithIds.put(R.id.rl_pintieall1, 3);
        sViewsWithIds.put(R.id.iv_pintieall1, 4);
        sViewsWithIds.put(R.id.rl_pintieall2, 5);
        sViewsWithIds.put(R.id.iv_pintieall2, 6);
        sViewsWithIds.put(R.id.rl_pintieall3, 7);
        sViewsWithIds.put(R.id.iv_pintieall3, 8);
        sViewsWithIds.put(R.id.rl_pintieall4, 9);
        sViewsWithIds.put(R.id.iv_pintieall4_1, 10);
        sViewsWithIds.put(R.id.iv_pintieall4_2, 11);
        sViewsWithIds.put(R.id.rl_pintieall5, 12);
        sViewsWithIds.put(R.id.iv_pintieall5, 13);
        sViewsWithIds.put(R.id.rl_pintieall6, 14);
        sViewsWithIds.put(R.id.iv_pintieall6, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPintiexqLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPintiexqLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the parent constructor's parameter list. The MoveImageViews
        // come from the even slots 4, 6, 8, then slots 10, 11, 13, 15. The back image comes from
        // slot 1, and rlPintiexqbaocun comes last from slot 2. A view whose class differs from its
        // cast throws here.
        super(bindingComponent, root, 0
            , (com.example.module_lzq_xiangpianfour.utils.MoveImageView) bindings[4]
            , (com.example.module_lzq_xiangpianfour.utils.MoveImageView) bindings[6]
            , (com.example.module_lzq_xiangpianfour.utils.MoveImageView) bindings[8]
            , (com.example.module_lzq_xiangpianfour.utils.MoveImageView) bindings[10]
            , (com.example.module_lzq_xiangpianfour.utils.MoveImageView) bindings[11]
            , (com.example.module_lzq_xiangpianfour.utils.MoveImageView) bindings[13]
            , (com.example.module_lzq_xiangpianfour.utils.MoveImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root view so
        // it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is the only flag needed, since no variable or observable feeds this
                // binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so a concurrent clear is seen consistently.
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
        // The local field count is 0, so nothing is observed and no change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flag to 0 completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
