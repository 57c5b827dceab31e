/*
 * Abstract binding for the support screen that exposes its back image and contact button as public
 * final fields, both set once in the constructor after ViewDataBinding's own setup.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySupportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContact;

  protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContact = btnContact;
  }
}
