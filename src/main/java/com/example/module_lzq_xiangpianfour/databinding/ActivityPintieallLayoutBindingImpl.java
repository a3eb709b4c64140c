/*
 * Concrete binding for activity_pintieall_layout. A static table gives each view that has an id a
 * slot number, mapBindings fills a 9-slot array from the view tree, and the private constructor
 * casts those slots into the parent's fields. The binding holds no variables, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings just clears the flag.
 */
package com.example.module_lzq_xiangpianfour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_xiangpianfour.R;

public class ActivityPintieallLayoutBindingImpl extends ActivityPintieallLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide where mapBindings stores each view. Slot 0 stays free for the
        // root, so the 8 ids plus the root give the size of 9 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pintieallback, 1);
        sViewsWithIds.put(R.id.bannerContainer, 2);
        sViewsWithIds.put(R.id.iv_pintieall1, 3);
        sViewsWithIds.put(R.id.iv_pintieall2, 4);
        sViewsWithIds.put(R.id.iv_pintieall3, 5);
        sViewsWithIds.put(R.id.iv_pintieall4, 6);
        sViewsWithIds.put(R.id.iv_pintieall5, 7);
        sViewsWithIds.put(R.id.iv_pintieall6, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPintieallLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPintieallLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The casts follow the parent constructor's parameter order,
        // not slot order: bindings[2], the bannerContainer slot, goes first, and bindings[1], the
        // back image, goes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root view so it
        // can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the base class for a rebind as soon as construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because no variables are bound. Any nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observables are registered, because the field count passed up is 0, so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views. Clearing the flag is the whole rebind, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
