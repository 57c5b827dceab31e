/*
 * Abstract binding for the big native ad layout, with no view fields, forwarding its arguments
 * upward.
 */
package com.cynorix.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdmobNativeBigBinding extends ViewDataBinding {
  protected AdmobNativeBigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
