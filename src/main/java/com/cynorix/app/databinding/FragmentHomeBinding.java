/*
 * Exposes ten views as final public fields, among them a NestedScrollView, two RecyclerViews, a
 * ProgressBar and a CardSliderViewPager from the com.github.islamkhsh library. A subclass resolves
 * them from the inflated view tree and passes them in positional order to the constructor, which
 * stores each one unchanged.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWatchlistMore;

  @NonNull
  public final NestedScrollView loutMain;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final RecyclerView rvWatchlist;

  @NonNull
  public final TextView seriesButton;

  @NonNull
  public final ProgressBar sihmmer;

  @NonNull
  public final TextView subscribeButton;

  /**
   * Despite its prefix, tvWathlist is a LinearLayout, so TextView calls don't apply to it.
   */
  @NonNull
  public final LinearLayout tvWathlist;

  @NonNull
  public final TextView upcomingButton;

  @NonNull
  public final CardSliderViewPager viewPager;

  /**
   * Four arguments are TextViews; passing two of them in swapped order would compile and run but
   * bind the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWatchlistMore,
      NestedScrollView loutMain,
      RecyclerView rvCat,
      RecyclerView rvWatchlist,
      TextView seriesButton,
      ProgressBar sihmmer,
      TextView subscribeButton,
      LinearLayout tvWathlist,
      TextView upcomingButton,
      CardSliderViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatchlistMore = btnWatchlistMore;
    this.loutMain = loutMain;
    this.rvCat = rvCat;
    this.rvWatchlist = rvWatchlist;
    this.seriesButton = seriesButton;
    this.sihmmer = sihmmer;
    this.subscribeButton = subscribeButton;
    this.tvWathlist = tvWathlist;
    this.upcomingButton = upcomingButton;
    this.viewPager = viewPager;
  }
}
