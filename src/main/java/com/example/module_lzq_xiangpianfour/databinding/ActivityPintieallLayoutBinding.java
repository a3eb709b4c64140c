/*
 * Binds the activity_pintieall_layout layout through the data binding library. It exposes a banner
 * container, a back image, one ImageView and five RelativeLayout items as public final fields.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Each bind
 * overload ends in the base bind lookup for an existing view. Overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent(). The views themselves reach the fields only
 * through the protected constructor, which a concrete subclass calls with views it has already
 * found.
 */
package com.example.module_lzq_xiangpianfour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_xiangpianfour.R;

public abstract class ActivityPintieallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RelativeLayout ivPintieall1;

  @NonNull
  public final ImageView ivPintieall2;

  @NonNull
  public final RelativeLayout ivPintieall3;

  @NonNull
  public final RelativeLayout ivPintieall4;

  @NonNull
  public final RelativeLayout ivPintieall5;

  @NonNull
  public final RelativeLayout ivPintieall6;

  @NonNull
  public final ImageView ivPintieallback;

  /**
   * Stores the given views as they are and hands _localFieldCount to the base class, which uses it
   * to size its table of observed fields. The argument order here fixes the order a subclass must
   * pass its views in.
   */
  protected ActivityPintieallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, RelativeLayout ivPintieall1, ImageView ivPintieall2,
      RelativeLayout ivPintieall3, RelativeLayout ivPintieall4, RelativeLayout ivPintieall5,
      RelativeLayout ivPintieall6, ImageView ivPintieallback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivPintieall1 = ivPintieall1;
    this.ivPintieall2 = ivPintieall2;
    this.ivPintieall3 = ivPintieall3;
    this.ivPintieall4 = ivPintieall4;
    this.ivPintieall5 = ivPintieall5;
    this.ivPintieall6 = ivPintieall6;
    this.ivPintieallback = ivPintieallback;
  }

  @NonNull
  public static ActivityPintieallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, so root must then be
    // non-null. When it is false, root only lends layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPintieallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPintieallLayoutBinding>inflateInternal(inflater, R.layout.activity_pintieall_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPintieallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPintieallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until the caller
    // attaches it somewhere.
    return ViewDataBinding.<ActivityPintieallLayoutBinding>inflateInternal(inflater, R.layout.activity_pintieall_layout, null, false, component);
  }

  @NonNull
  public static ActivityPintieallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPintieallLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (ActivityPintieallLayoutBinding)bind(component, view, R.layout.activity_pintieall_layout);
  }
}
