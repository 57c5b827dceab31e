/*
 * Stores two views taken from one bound view tree, a RecyclerView named rv and a TextView named
 * tvEmpty; ActivityDownloadesBindingImpl looks them up and passes them to the constructor, and
 * both final fields stay fixed after that.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownloadesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  protected ActivityDownloadesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }
}
