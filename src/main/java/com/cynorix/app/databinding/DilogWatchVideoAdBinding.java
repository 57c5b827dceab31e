/*
 * Exposes the two Button views btnCancel and btnWatchAd as final public fields. A subclass
 * resolves them from the inflated view tree and passes them to the constructor, which stores them
 * unchanged.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DilogWatchVideoAdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnWatchAd;

  protected DilogWatchVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnWatchAd = btnWatchAd;
  }
}
