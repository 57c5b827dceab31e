/*
 * Holds typed references to the views of the activity_player layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or bind, keyed by R.layout.activity_player, so the binding
 * runtime picks the concrete subclass it returns. The constructor only copies the view references
 * it is handed into final fields.
 */
package com.cynorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.cynorix.app.R;
import com.cynorix.app.utils.custom_view.CustomAdsView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Abstract, with a protected constructor, so callers get instances through the static factories
 * below rather than by constructing one.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSubtitle;

  @NonNull
  public final CustomAdsView customAdsView;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Stores the seven views exactly as given. _localFieldCount goes to the superclass, which sizes
   * its observable-field tracking from it.
   */
  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnSubtitle, CustomAdsView customAdsView, PlayerView exoPlayerView,
      ProgressBar loader, RelativeLayout mainLayout, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubtitle = btnSubtitle;
    this.customAdsView = customAdsView;
    this.exoPlayerView = exoPlayerView;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever component DataBindingUtil holds as its default, which is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root;
    // with a non-null root and false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  public static ActivityPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_player layout, because the
    // lookup keyed by that layout id chooses the binding class.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
