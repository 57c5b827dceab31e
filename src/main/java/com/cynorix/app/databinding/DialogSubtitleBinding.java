/*
 * Abstract binding for the subtitle dialog that exposes the loutList container and the tvNone text
 * view as public final fields, set once in the constructor after ViewDataBinding's own setup.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loutList;

  @NonNull
  public final TextView tvNone;

  protected DialogSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loutList,
      TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loutList = loutList;
    this.tvNone = tvNone;
  }
}
