/*
 * Abstract binding with no view fields. The constructor passes its component, root and field count
 * on to ViewDataBinding.
 */
package com.cynorix.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerWatchlistBinding extends ViewDataBinding {
  protected ShimmerWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
