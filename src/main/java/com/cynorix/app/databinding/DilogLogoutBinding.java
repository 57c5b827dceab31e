/*
 * Exposes the two Button views btnNo and btnYes as final public fields. A subclass finds them in
 * the inflated view tree and hands them to the constructor, which stores them unchanged.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DilogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  protected DilogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }
}
