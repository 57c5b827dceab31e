/*
 * Exposes five views of a layout as public final fields: two ImageViews, a ProgressBar and two
 * TextViews. A subclass finds them in the inflated root and passes them in alphabetical field
 * order, btnRemove first and tvTitle last. The constructor stores each one after ViewDataBinding's
 * setup.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  protected ItemDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRemove,
      ImageView img,
      ProgressBar progress,
      TextView tvInfo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.img = img;
    this.progress = progress;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }
}
