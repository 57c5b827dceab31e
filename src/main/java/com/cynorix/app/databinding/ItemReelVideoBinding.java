/*
 * Exposes the views of an inflated layout, a VideoView, a ProgressBar, two ImageViews, three
 * TextViews and a LinearLayout, as final, non-null fields. ItemReelVideoBindingImpl finds each
 * view in the tree and passes all eight to the protected constructor, which only assigns them.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReelVideoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView reelHeart;

  @NonNull
  public final ImageView reelShare;

  @NonNull
  public final TextView reelViews;

  @NonNull
  public final LinearLayout reelsLike;

  @NonNull
  public final TextView reelsLikeCount;

  @NonNull
  public final TextView reelsWatch;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters follow field-name order, progressBar first and videoView last, not the order of
   * slots the Impl assigns, so callers must pass each view in its named position.
   */
  protected ItemReelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      ImageView reelHeart,
      ImageView reelShare,
      TextView reelViews,
      LinearLayout reelsLike,
      TextView reelsLikeCount,
      TextView reelsWatch,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.reelHeart = reelHeart;
    this.reelShare = reelShare;
    this.reelViews = reelViews;
    this.reelsLike = reelsLike;
    this.reelsLikeCount = reelsLikeCount;
    this.reelsWatch = reelsWatch;
    this.videoView = videoView;
  }
}
