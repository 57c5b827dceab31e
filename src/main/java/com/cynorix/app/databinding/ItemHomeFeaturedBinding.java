/*
 * Exposes an ImageView and four TextViews of an inflated layout as final, non-null fields, set
 * once by the protected constructor that ItemHomeFeaturedBindingImpl calls.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters come in field-name order, img, tvGname, tvName, tvRatings, tvYear, which differs
   * from the slot order the Impl assigns.
   */
  protected ItemHomeFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      TextView tvGname,
      TextView tvName,
      TextView tvRatings,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvGname = tvGname;
    this.tvName = tvName;
    this.tvRatings = tvRatings;
    this.tvYear = tvYear;
  }
}
