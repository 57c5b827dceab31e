/*
 * Wraps one ImageView from an inflated layout in a final, non-null field, filled in by
 * ItemHomeCatItemBindingImpl after it finds the view.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeCatItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  protected ItemHomeCatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }
}
