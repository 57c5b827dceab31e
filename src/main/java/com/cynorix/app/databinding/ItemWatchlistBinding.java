/*
 * Abstract binding that exposes three views of a watchlist row: btnRemove and tvName as TextViews
 * and img as an ImageView. A subclass constructor hands in all three, and they stay final.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWatchlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  protected ItemWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRemove,
      ImageView img,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.img = img;
    this.tvName = tvName;
  }
}
