/*
 * Binds the fragment_xiangpianfour_layout layout through the data binding library. It exposes a
 * banner container and six RelativeLayout fields, including rlXiangpianfourpintie,
 * rlXiangpianfourzazhi and rlXiangpianfourzinku. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal. The bind overloads resolve the binding for an already-inflated
 * root. Overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
 * The views are set once, through the protected constructor, by a concrete subclass that has found
 * them in the view tree.
 */
package com.example.module_lzq_xiangpianfour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_xiangpianfour.R;

public abstract class FragmentXiangpianfourLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Three of the RelativeLayout fields share names with fields in ActivityPintieallLayoutBinding,
   * but they belong to this layout's own views.
   */
  @NonNull
  public final RelativeLayout ivPintieall4;

  @NonNull
  public final RelativeLayout ivPintieall5;

  @NonNull
  public final RelativeLayout ivPintieall6;

  @NonNull
  public final RelativeLayout rlXiangpianfourpintie;

  @NonNull
  public final RelativeLayout rlXiangpianfourzazhi;

  @NonNull
  public final RelativeLayout rlXiangpianfourzinku;

  /**
   * Seven views arrive in a fixed order and are stored unchecked. The banner container comes
   * first, then the three ivPintieall items, then the three rlXiangpianfour items. All six
   * RelativeLayouts share a type, so a subclass that swaps two of them would not be caught.
   */
  protected FragmentXiangpianfourLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, RelativeLayout ivPintieall4,
      RelativeLayout ivPintieall5, RelativeLayout ivPintieall6, RelativeLayout rlXiangpianfourpintie,
      RelativeLayout rlXiangpianfourzazhi, RelativeLayout rlXiangpianfourzinku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivPintieall4 = ivPintieall4;
    this.ivPintieall5 = ivPintieall5;
    this.ivPintieall6 = ivPintieall6;
    this.rlXiangpianfourpintie = rlXiangpianfourpintie;
    this.rlXiangpianfourzazhi = rlXiangpianfourzazhi;
    this.rlXiangpianfourzinku = rlXiangpianfourzinku;
  }

  @NonNull
  public static FragmentXiangpianfourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, so root must be non-null.
    // This is the usual call from a fragment's view creation, with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXiangpianfourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXiangpianfourLayoutBinding>inflateInternal(inflater, R.layout.fragment_xiangpianfour_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXiangpianfourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXiangpianfourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view before it gets container
    // layout parameters.
    return ViewDataBinding.<FragmentXiangpianfourLayoutBinding>inflateInternal(inflater, R.layout.fragment_xiangpianfour_layout, null, false, component);
  }

  @NonNull
  public static FragmentXiangpianfourLayoutBinding bind(@NonNull View view) {
    // The view must be the root of fragment_xiangpianfour_layout, because the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXiangpianfourLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns to this binding
    // type.
    return (FragmentXiangpianfourLayoutBinding)bind(component, view, R.layout.fragment_xiangpianfour_layout);
  }
}
