/*
 * Binds the activity_pintiexq_layout layout through the data binding library. It exposes seven
 * MoveImageView fields, one back ImageView and seven RelativeLayout fields, all public and final.
 * The inflate overloads pass this layout id to ViewDataBinding.inflateInternal. The bind overloads
 * look up the binding for a view that is already inflated. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and
 * supplies them through the protected constructor, so this class never walks the view tree itself.
 */
package com.example.module_lzq_xiangpianfour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_xiangpianfour.R;
import com.example.module_lzq_xiangpianfour.utils.MoveImageView;

public abstract class ActivityPintiexqLayoutBinding extends ViewDataBinding {
  /**
   * MoveImageView comes from this module's utils package, so the layout must declare these views
   * as that class, or the subclass's casts fail.
   */
  @NonNull
  public final MoveImageView ivPintieall1;

  @NonNull
  public final MoveImageView ivPintieall2;

  @NonNull
  public final MoveImageView ivPintieall3;

  @NonNull
  public final MoveImageView ivPintieall41;

  @NonNull
  public final MoveImageView ivPintieall42;

  @NonNull
  public final MoveImageView ivPintieall5;

  @NonNull
  public final MoveImageView ivPintieall6;

  @NonNull
  public final ImageView ivPintiexqback;

  @NonNull
  public final RelativeLayout rlPintieall1;

  @NonNull
  public final RelativeLayout rlPintieall2;

  @NonNull
  public final RelativeLayout rlPintieall3;

  @NonNull
  public final RelativeLayout rlPintieall4;

  @NonNull
  public final RelativeLayout rlPintieall5;

  @NonNull
  public final RelativeLayout rlPintieall6;

  @NonNull
  public final RelativeLayout rlPintiexqbaocun;

  /**
   * Fifteen views arrive in a fixed order and are stored without checks. The seven MoveImageViews
   * come first, then the back image, then the seven RelativeLayouts, with rlPintiexqbaocun last. A
   * subclass must match this order exactly, because neighbouring parameters share a type and a
   * swap would not be caught.
   */
  protected ActivityPintiexqLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoveImageView ivPintieall1, MoveImageView ivPintieall2, MoveImageView ivPintieall3,
      MoveImageView ivPintieall41, MoveImageView ivPintieall42, MoveImageView ivPintieall5,
      MoveImageView ivPintieall6, ImageView ivPintiexqback, RelativeLayout rlPintieall1,
      RelativeLayout rlPintieall2, RelativeLayout rlPintieall3, RelativeLayout rlPintieall4,
      RelativeLayout rlPintieall5, RelativeLayout rlPintieall6, RelativeLayout rlPintiexqbaocun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPintieall1 = ivPintieall1;
    this.ivPintieall2 = ivPintieall2;
    this.ivPintieall3 = ivPintieall3;
    this.ivPintieall41 = ivPintieall41;
    this.ivPintieall42 = ivPintieall42;
    this.ivPintieall5 = ivPintieall5;
    this.ivPintieall6 = ivPintieall6;
    this.ivPintiexqback = ivPintiexqback;
    this.rlPintieall1 = rlPintieall1;
    this.rlPintieall2 = rlPintieall2;
    this.rlPintieall3 = rlPintieall3;
    this.rlPintieall4 = rlPintieall4;
    this.rlPintieall5 = rlPintieall5;
    this.rlPintieall6 = rlPintieall6;
    this.rlPintiexqbaocun = rlPintiexqbaocun;
  }

  @NonNull
  public static ActivityPintiexqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the result is added to root, which must then be non-null. When it
    // is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPintiexqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPintiexqLayoutBinding>inflateInternal(inflater, R.layout.activity_pintiexq_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPintiexqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPintiexqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<ActivityPintiexqLayoutBinding>inflateInternal(inflater, R.layout.activity_pintiexq_layout, null, false, component);
  }

  @NonNull
  public static ActivityPintiexqLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the lookup is keyed by
    // R.layout.activity_pintiexq_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPintiexqLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (ActivityPintiexqLayoutBinding)bind(component, view, R.layout.activity_pintiexq_layout);
  }
}
