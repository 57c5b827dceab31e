/*
 * Abstract binding for the content rating alert dialog that exposes its cancel and continue
 * buttons as public final fields, set in the constructor right after ViewDataBinding's setup.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogContentRatingAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  protected DialogContentRatingAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
  }
}
