/*
 * Exposes one ViewPager2 field, reelsViewPager. A subclass finds it in the inflated view tree and
 * passes it to the constructor, which stores it unchanged.
 */
package com.cynorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentReelsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 reelsViewPager;

  protected FragmentReelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 reelsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reelsViewPager = reelsViewPager;
  }
}
