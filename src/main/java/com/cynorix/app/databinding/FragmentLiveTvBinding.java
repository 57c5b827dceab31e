/*
 * Exposes two RecyclerView fields, rvChips and rvLiveTv. A subclass finds them in the inflated
 * view tree and passes them to the constructor in that order, where they are stored unchanged.
 */
package com.cynorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLiveTvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChips;

  @NonNull
  public final RecyclerView rvLiveTv;

  protected FragmentLiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChips,
      RecyclerView rvLiveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChips = rvChips;
    this.rvLiveTv = rvLiveTv;
  }
}
