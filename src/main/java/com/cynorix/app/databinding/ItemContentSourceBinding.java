/*
 * Holds six views of a layout as public final fields: four ImageViews, a ProgressBar and a
 * TextView. A subclass resolves them from the inflated root and passes them in the alphabetical
 * parameter order below, which need not match their slot order. The constructor just stores each
 * one after ViewDataBinding's setup.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContentSourceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvQuality;

  protected ItemContentSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck,
      ImageView imgDownload,
      ImageView imgPause,
      ImageView imgPlay,
      ProgressBar progress,
      TextView tvQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgDownload = imgDownload;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.progress = progress;
    this.tvQuality = tvQuality;
  }
}
