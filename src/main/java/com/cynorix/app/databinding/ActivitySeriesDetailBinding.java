/*
 * Collects the 32 id-tagged views of the activity_series_detail layout into public final fields.
 * These cover an app bar with a collapsing toolbar, a header image with two shadow images, title,
 * year, duration, rating and view texts, a description, three RecyclerViews, a watchlist control
 * with its own progress bar and Lottie animation, and a season area with empty-state texts. The
 * static factories inflate R.layout.activity_series_detail or bind an existing root through
 * ViewDataBinding.inflateInternal and bind. The overloads without a component fill in
 * DataBindingUtil's default one. The constructor only copies references and sets no text,
 * visibility or adapter, so all content is left to callers.
 */
package com.cynorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cynorix.app.R;

/**
 * Abstract with a protected constructor, so instances come from the factories below or from a
 * subclass.
 */
public abstract class ActivitySeriesDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a LinearLayout rather than a Button, so click handling is attached to the whole
   * layout.
   */
  @NonNull
  public final LinearLayout btnAddToWatchList;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final Button btnTrailer;

  @NonNull
  public final CollapsingToolbarLayout coToolbar;

  @NonNull
  public final TextView episodeNotAvalilabe;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAddToWatchList;

  /**
   * Typed as LottieAnimationView, so animation calls can be made on it without a cast.
   */
  @NonNull
  public final LottieAnimationView lottiWatchlist;

  @NonNull
  public final RelativeLayout loutImage;

  @NonNull
  public final RelativeLayout loutProgress;

  @NonNull
  public final LinearLayout loutSeasonCount;

  /**
   * Kept apart from progressWatchlist. Code that shows loading must use the field that matches the
   * operation, because the two are separate ProgressBars.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressWatchlist;

  /**
   * Like rvGenere and rvSeason, this RecyclerView gets no adapter or layout manager here. Callers
   * must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final RecyclerView rvGenere;

  @NonNull
  public final RecyclerView rvSeason;

  /**
   * Scrolling content sits in this NestedScrollView, which the layout places next to appBarLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout seasonLayout;

  @NonNull
  public final TextView seasonNotAvailable;

  @NonNull
  public final TextView seasonTitle;

  @NonNull
  public final ImageView shadowBottom;

  @NonNull
  public final ImageView shadowTop;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes 33 views in alphabetical field order after the superclass arguments. Adding a view means
   * inserting it at the same position here, in the field list, and in the subclass's super call,
   * or every later reference shifts by one.
   */
  protected ActivitySeriesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout btnAddToWatchList,
      ImageView btnBack, ImageView btnShare, Button btnTrailer, CollapsingToolbarLayout coToolbar,
      TextView episodeNotAvalilabe, ImageView img, ImageView imgAddToWatchList,
      LottieAnimationView lottiWatchlist, RelativeLayout loutImage, RelativeLayout loutProgress,
      LinearLayout loutSeasonCount, ProgressBar progress, ProgressBar progressWatchlist,
      RecyclerView rvEpisodes, RecyclerView rvGenere, RecyclerView rvSeason,
      NestedScrollView scrollView, LinearLayout seasonLayout, TextView seasonNotAvailable,
      TextView seasonTitle, ImageView shadowBottom, ImageView shadowTop, TextView tvDescription,
      TextView tvDuration, TextView tvMovieName, TextView tvRatings, TextView tvSeason,
      TextView tvTitle, TextView tvView, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddToWatchList = btnAddToWatchList;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.btnTrailer = btnTrailer;
    this.coToolbar = coToolbar;
    this.episodeNotAvalilabe = episodeNotAvalilabe;
    this.img = img;
    this.imgAddToWatchList = imgAddToWatchList;
    this.lottiWatchlist = lottiWatchlist;
    this.loutImage = loutImage;
    this.loutProgress = loutProgress;
    this.loutSeasonCount = loutSeasonCount;
    this.progress = progress;
    this.progressWatchlist = progressWatchlist;
    this.rvEpisodes = rvEpisodes;
    this.rvGenere = rvGenere;
    this.rvSeason = rvSeason;
    this.scrollView = scrollView;
    this.seasonLayout = seasonLayout;
    this.seasonNotAvailable = seasonNotAvailable;
    this.seasonTitle = seasonTitle;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvMovieName = tvMovieName;
    this.tvRatings = tvRatings;
    this.tvSeason = tvSeason;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, attachToRoot true adds the tree to root. With a non-null root
    // and false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySeriesDetailBinding>inflateInternal(inflater, R.layout.activity_series_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is detached, and its root gets no parent layout parameters.
    return ViewDataBinding.<ActivitySeriesDetailBinding>inflateInternal(inflater, R.layout.activity_series_detail, null, false, component);
  }

  public static ActivitySeriesDetailBinding bind(@NonNull View view) {
    // Adds the default component and binds an already inflated root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_series_detail layout, because
    // the lookup uses that layout id to choose the class.
    return (ActivitySeriesDetailBinding)bind(component, view, R.layout.activity_series_detail);
  }
}
