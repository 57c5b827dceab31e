/*
 * Exposes thirteen views as final public fields: an EditText, an ImageView, a RecyclerView, two
 * ProgressBars and eight TextViews. A subclass resolves them from the inflated view tree and
 * passes them to the constructor, which stores each one unchanged. Callers then reach the views
 * directly instead of looking them up by id.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGENERE;

  @NonNull
  public final TextView btnLanguage;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ProgressBar shimmer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGenreName;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final TextView tvMovies;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvSeries;

  /**
   * Parameters are positional, so the subclass must pass the views in exactly this order. Swapping
   * two same-typed views, such as two TextViews, would leave fields pointing at the wrong views
   * with no error.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGENERE,
      TextView btnLanguage,
      ImageView crossIcon,
      EditText etSearch,
      ProgressBar progress,
      RecyclerView rv,
      ProgressBar shimmer,
      TextView tvAll,
      TextView tvGenreName,
      TextView tvLanguageName,
      TextView tvMovies,
      TextView tvNoContent,
      TextView tvSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGENERE = btnGENERE;
    this.btnLanguage = btnLanguage;
    this.crossIcon = crossIcon;
    this.etSearch = etSearch;
    this.progress = progress;
    this.rv = rv;
    this.shimmer = shimmer;
    this.tvAll = tvAll;
    this.tvGenreName = tvGenreName;
    this.tvLanguageName = tvLanguageName;
    this.tvMovies = tvMovies;
    this.tvNoContent = tvNoContent;
    this.tvSeries = tvSeries;
  }
}
