/*
 * Abstract binding for a layout whose one exposed view is a TextView, tvLanguage. A subclass
 * supplies the view, and ViewDataBinding keeps the root.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubtitleLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLanguage;

  protected ItemSubtitleLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLanguage = tvLanguage;
  }
}
