/*
 * Binds a layout whose only named part is an included lout_nav_bar layout, kept in navBar as a
 * nested LoutNavBarBinding rather than as a plain view.
 */
package com.cynorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LoutNavBarBinding navBar;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoutNavBarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
  }
}
