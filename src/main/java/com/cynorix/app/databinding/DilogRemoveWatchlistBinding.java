/*
 * Exposes two TextView fields, btnNo and btnYes, despite their button-style names. A subclass
 * finds them in the inflated view tree and passes them to the constructor to be stored unchanged.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DilogRemoveWatchlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  protected DilogRemoveWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNo,
      TextView btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }
}
