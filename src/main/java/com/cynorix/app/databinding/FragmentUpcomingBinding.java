/*
 * Holds direct references to four views of one layout as public final fields: two ProgressBars, a
 * RecyclerView and a TextView. A subclass finds them in the inflated root and passes them to the
 * constructor, which only stores them after the base ViewDataBinding setup.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ProgressBar shimmer;

  @NonNull
  public final TextView tvNoContent;

  protected FragmentUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress,
      RecyclerView rv,
      ProgressBar shimmer,
      TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rv = rv;
    this.shimmer = shimmer;
    this.tvNoContent = tvNoContent;
  }
}
