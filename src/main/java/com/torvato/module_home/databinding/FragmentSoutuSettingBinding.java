/*
 * Binds the fragment_soutu_setting layout, exposing its four tabs ivTab1 to ivTab4. The inflate and
 * bind overloads go through ViewDataBinding with this layout id.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.R;

/**
 * inflateInternal and bind pick the concrete subclass by the layout id fragment_soutu_setting, so
 * callers only see these four fields.
 */
public abstract class FragmentSoutuSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivTab1;
  @NonNull
  public final TextView ivTab2;
  @NonNull
  public final TextView ivTab3;
  @NonNull
  public final TextView ivTab4;

  /**
   * The fields are final and set only here, so each one keeps the view found at construction.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentSoutuSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivTab1, TextView ivTab2, TextView ivTab3, TextView ivTab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
  }

  @NonNull
  public static FragmentSoutuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set with setDefaultComponent, or
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoutuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentSoutuSettingBinding>inflateInternal(inflater, R.layout.fragment_soutu_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoutuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoutuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentSoutuSettingBinding>inflateInternal(inflater, R.layout.fragment_soutu_setting, null, false, component);
  }

  @NonNull
  public static FragmentSoutuSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoutuSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_soutu_setting layout, carrying that layout's
    // tag, for the library to match it and the cast to hold.
    return (FragmentSoutuSettingBinding)bind(component, view, R.layout.fragment_soutu_setting);
  }
}
