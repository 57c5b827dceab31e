/*
 * Abstract binding for the web bottom sheet that exposes its WebView as a public final field,
 * assigned once after ViewDataBinding's constructor runs.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected BottomsheetWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
