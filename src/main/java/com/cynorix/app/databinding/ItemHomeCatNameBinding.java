/*
 * Holds typed, final references to two TextViews and a RecyclerView of an inflated layout;
 * ItemHomeCatNameBindingImpl locates them and passes them in field order btnMore, rvCatItem,
 * tvName.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeCatNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RecyclerView rvCatItem;

  @NonNull
  public final TextView tvName;

  /**
   * Only assigns the views; the RecyclerView gets no adapter or layout manager here.
   */
  protected ItemHomeCatNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore,
      RecyclerView rvCatItem,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.rvCatItem = rvCatItem;
    this.tvName = tvName;
  }
}
