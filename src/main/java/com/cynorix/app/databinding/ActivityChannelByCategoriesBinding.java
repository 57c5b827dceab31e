/*
 * Holds the back button, title and channel list of the channel-by-category screen as final fields.
 * They are set once by the constructor that the implementing class calls.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChannelByCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  protected ActivityChannelByCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack,
      RecyclerView rv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }
}
