/*
 * Abstract binding exposing a single RecyclerView, rv. A subclass constructor provides it, and it
 * stays final next to the base class's root.
 */
package com.cynorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoutBottomsheetLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected LoutBottomsheetLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }
}
