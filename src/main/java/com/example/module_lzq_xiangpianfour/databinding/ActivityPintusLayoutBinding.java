/*
 * Binds the activity_pintus_layout layout through the data binding library, exposing a FrameLayout
 * flZazhi and an ImageView ivZazhiback. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads look up the binding for
 * an existing root view. Calls that leave out the component use
 * DataBindingUtil.getDefaultComponent(). The two views are filled only through the protected
 * constructor by a concrete subclass.
 */
package com.example.module_lzq_xiangpianfour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_xiangpianfour.R;

public abstract class ActivityPintusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flZazhi;

  @NonNull
  public final ImageView ivZazhiback;

  /**
   * Stores the two views in parameter order, with flZazhi first and then ivZazhiback. Both are the
   * same order a subclass must use.
   */
  protected ActivityPintusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flZazhi, ImageView ivZazhiback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flZazhi = flZazhi;
    this.ivZazhiback = ivZazhiback;
  }

  @NonNull
  public static ActivityPintusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null because the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPintusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPintusLayoutBinding>inflateInternal(inflater, R.layout.activity_pintus_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPintusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPintusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPintusLayoutBinding>inflateInternal(inflater, R.layout.activity_pintus_layout, null, false, component);
  }

  @NonNull
  public static ActivityPintusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPintusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id, and the cast narrows it to this type.
    return (ActivityPintusLayoutBinding)bind(component, view, R.layout.activity_pintus_layout);
  }
}
