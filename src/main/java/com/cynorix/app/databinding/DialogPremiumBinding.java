/*
 * Abstract binding for the premium dialog that exposes its cancel and subscribe buttons as public
 * final fields, both assigned once in the constructor after ViewDataBinding initialises.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPremiumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubscribe;

  protected DialogPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubscribe = btnSubscribe;
  }
}
