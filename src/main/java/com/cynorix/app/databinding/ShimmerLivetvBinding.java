/*
 * Abstract binding with no exposed views. Its only job is to pass the component, root and field
 * count to ViewDataBinding.
 */
package com.cynorix.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerLivetvBinding extends ViewDataBinding {
  protected ShimmerLivetvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
