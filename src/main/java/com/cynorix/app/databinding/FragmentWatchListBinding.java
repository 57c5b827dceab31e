/*
 * Exposes a RecyclerView and a TextView of one layout as public final fields. The constructor sets
 * them once, after ViewDataBinding's own setup, from views a subclass has located in the inflated
 * root.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWatchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNoContent;

  protected FragmentWatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvNoContent = tvNoContent;
  }
}
