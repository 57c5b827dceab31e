/*
 * Holds all 26 views with ids from one bound tree: an AppBarLayout, a NestedScrollView, three
 * RecyclerViews, ImageView and Button controls, two RelativeLayouts, two ProgressBars, a Lottie
 * animation view and nine TextViews. The class only stores them. ActivityMovieDetailBindingImpl
 * resolves each view from its slot and passes the whole set to the constructor once, so every
 * field is fixed for the life of the binding.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMovieDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a LinearLayout despite its btn prefix, so only LinearLayout and View methods apply to
   * it.
   */
  @NonNull
  public final LinearLayout btnAddRemoveWatchList;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final Button btnTrailer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAddToWatchList;

  /**
   * A LottieAnimationView from the Lottie library rather than a plain ImageView, so animation
   * calls such as playAnimation are available on it.
   */
  @NonNull
  public final LottieAnimationView lottiWatchlist;

  @NonNull
  public final RelativeLayout loutImage;

  @NonNull
  public final RelativeLayout loutProgress;

  /**
   * progress and progressWatchlist are separate ProgressBars, resolved from different slots (26
   * and 17), and can be shown or hidden independently.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressWatchlist;

  @NonNull
  public final RecyclerView rvCast;

  @NonNull
  public final RecyclerView rvGenere;

  @NonNull
  public final RecyclerView rvMoreLikeThis;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleCast;

  @NonNull
  public final TextView titleMoreLikeThis;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters are sorted by field name, not by position in the tree, which is why the subclass
   * passes slots in an order such as 3, 15, 4, 13.
   */
  protected ActivityMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout btnAddRemoveWatchList, ImageView btnBack,
      Button btnPlay, ImageView btnShare, Button btnTrailer, ImageView img,
      ImageView imgAddToWatchList, LottieAnimationView lottiWatchlist, RelativeLayout loutImage,
      RelativeLayout loutProgress, ProgressBar progress, ProgressBar progressWatchlist,
      RecyclerView rvCast, RecyclerView rvGenere, RecyclerView rvMoreLikeThis,
      NestedScrollView scrollView, TextView titleCast, TextView titleMoreLikeThis,
      TextView tvDescription, TextView tvDuration, TextView tvMovieName, TextView tvRatings,
      TextView tvTitle, TextView tvView, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddRemoveWatchList = btnAddRemoveWatchList;
    this.btnBack = btnBack;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.btnTrailer = btnTrailer;
    this.img = img;
    this.imgAddToWatchList = imgAddToWatchList;
    this.lottiWatchlist = lottiWatchlist;
    this.loutImage = loutImage;
    this.loutProgress = loutProgress;
    this.progress = progress;
    this.progressWatchlist = progressWatchlist;
    this.rvCast = rvCast;
    this.rvGenere = rvGenere;
    this.rvMoreLikeThis = rvMoreLikeThis;
    this.scrollView = scrollView;
    this.titleCast = titleCast;
    this.titleMoreLikeThis = titleMoreLikeThis;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvMovieName = tvMovieName;
    this.tvRatings = tvRatings;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.tvYear = tvYear;
  }
}
