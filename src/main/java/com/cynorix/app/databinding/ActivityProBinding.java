/*
 * Exposes the fourteen views of the activity_pro layout as public final fields: a back button, a
 * top bar, three CardViews, six price and plan TextViews, and terms and privacy-policy texts. The
 * static factories either inflate the layout or bind an existing root, and all of them reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_pro. The overloads without a
 * component fill in DataBindingUtil's default component, so the deprecated forms are needed only
 * to pass a component explicitly.
 */
package com.cynorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynorix.app.R;

/**
 * Abstract with a protected constructor, so instances arrive only through the factories below or
 * through a subclass.
 */
public abstract class ActivityProBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView cardMonthly;

  @NonNull
  public final CardView cardQuaterly;

  @NonNull
  public final CardView cardYearly;

  @NonNull
  public final TextView proMonthly;

  @NonNull
  public final TextView proQuaterly;

  @NonNull
  public final TextView proYearly;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout topLout;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvQuaterPrice;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * Parameters come in alphabetical field order, not layout order. Each argument must line up with
   * its field; swapping two TextView arguments would still compile and silently cross the
   * references.
   */
  protected ActivityProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CardView cardMonthly, CardView cardQuaterly, CardView cardYearly,
      TextView proMonthly, TextView proQuaterly, TextView proYearly, RelativeLayout topBar,
      LinearLayout topLout, TextView tvMonthPrice, TextView tvPrivacyPolicy, TextView tvQuaterPrice,
      TextView tvTerms, TextView tvYearPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cardMonthly = cardMonthly;
    this.cardQuaterly = cardQuaterly;
    this.cardYearly = cardYearly;
    this.proMonthly = proMonthly;
    this.proQuaterly = proQuaterly;
    this.proYearly = proYearly;
    this.topBar = topBar;
    this.topLout = topLout;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvQuaterPrice = tvQuaterPrice;
    this.tvTerms = tvTerms;
    this.tvYearPrice = tvYearPrice;
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root. With a non-null root and
    // false, root only lends layout parameters to the new root view.
    return ViewDataBinding.<ActivityProBinding>inflateInternal(inflater, R.layout.activity_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree whose root has no parent layout parameters.
    return ViewDataBinding.<ActivityProBinding>inflateInternal(inflater, R.layout.activity_pro, null, false, component);
  }

  public static ActivityProBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_pro layout, because the lookup keyed by
    // that layout id decides which binding class is built and then cast.
    return (ActivityProBinding)bind(component, view, R.layout.activity_pro);
  }
}
