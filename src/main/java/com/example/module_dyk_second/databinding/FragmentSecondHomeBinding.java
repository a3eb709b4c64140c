/*
 * Binds the fragment_second_home layout, exposing its ComposeView composeView. The inflate and
 * bind overloads go through ViewDataBinding with this layout id.
 */
package com.example.module_dyk_second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_dyk_second.R;

/**
 * Abstract base that holds the view references for this layout. FragmentSecondHomeBindingImpl maps
 * the inflated views and passes them in through the constructor.
 */
public abstract class FragmentSecondHomeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * The subclass passes the ComposeView it cast out of its mapped view array. This class only
   * keeps the reference, so the field is final and set once.
   */
  protected FragmentSecondHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentSecondHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the deprecated component overload with DataBindingUtil.getDefaultComponent(), so
    // callers never need to handle a binding component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_second_home into root. attachToRoot follows the
    // LayoutInflater contract, and root may be null.
    return ViewDataBinding.<FragmentSecondHomeBinding>inflateInternal(inflater, R.layout.fragment_second_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view. The layout params of the XML
    // root are then not resolved against any parent.
    return ViewDataBinding.<FragmentSecondHomeBinding>inflateInternal(inflater, R.layout.fragment_second_home, null, false, component);
  }

  @NonNull
  public static FragmentSecondHomeBinding bind(@NonNull View view) {
    // Same delegation to the default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for a view that is already inflated. The cast only holds if the view came
    // from fragment_second_home.
    return (FragmentSecondHomeBinding)bind(component, view, R.layout.fragment_second_home);
  }
}
