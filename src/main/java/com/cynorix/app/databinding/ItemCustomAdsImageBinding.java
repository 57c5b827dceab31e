/*
 * Base binding for a layout whose views are not exposed by id; the constructor only forwards its
 * arguments to ViewDataBinding.
 */
package com.cynorix.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCustomAdsImageBinding extends ViewDataBinding {
  protected ItemCustomAdsImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
