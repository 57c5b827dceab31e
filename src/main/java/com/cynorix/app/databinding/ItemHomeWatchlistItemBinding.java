/*
 * Carries one final, non-null ImageView from an inflated layout, which
 * ItemHomeWatchlistItemBindingImpl looks up in the view tree and passes to the protected
 * constructor.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeWatchlistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  protected ItemHomeWatchlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }
}
