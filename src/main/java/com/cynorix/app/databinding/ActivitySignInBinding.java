/*
 * Holds seven views from one bound tree: four Buttons named btnEmail, btnFacebook, btnGoogle and
 * btnPhone, a ProgressBar, and two TextViews, tvPrivacyPolicy and tvTerms. A concrete subclass
 * passes them all in once, and the fields are final.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTerms;

  /**
   * Parameters follow the field names alphabetically, so the subclass must pass the views in that
   * order.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmail, Button btnFacebook, Button btnGoogle, Button btnPhone, ProgressBar progress,
      TextView tvPrivacyPolicy, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnPhone = btnPhone;
    this.progress = progress;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTerms = tvTerms;
  }
}
