/*
 * Binds the activity_zinku_layout layout through the data binding library, exposing a single
 * FrameLayout, flZineku. The inflate overloads forward to ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads look up the binding of an existing root view. Callers
 * that omit the component get DataBindingUtil.getDefaultComponent(). The only view reaches its
 * field through the protected constructor, called by a concrete subclass.
 */
package com.example.module_lzq_xiangpianfour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_xiangpianfour.R;

public abstract class ActivityZinkuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flZineku;

  /**
   * Receives the FrameLayout that the subclass has already found and keeps it as-is.
   * _localFieldCount goes to the base class, which uses it for observed-field tracking.
   */
  protected ActivityZinkuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flZineku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flZineku = flZineku;
  }

  @NonNull
  public static ActivityZinkuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, root must be non-null because the layout is added to it. With
    // it false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZinkuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZinkuLayoutBinding>inflateInternal(inflater, R.layout.activity_zinku_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZinkuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZinkuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, leaving the placement of the root view to the caller.
    return ViewDataBinding.<ActivityZinkuLayoutBinding>inflateInternal(inflater, R.layout.activity_zinku_layout, null, false, component);
  }

  @NonNull
  public static ActivityZinkuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZinkuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the base bind, which is looked up by this layout id.
    return (ActivityZinkuLayoutBinding)bind(component, view, R.layout.activity_zinku_layout);
  }
}
