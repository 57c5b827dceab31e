/*
 * Exposes nineteen views as final public fields: fifteen TextViews, an ImageView, a SwitchCompat,
 * a LinearLayout and a ProgressBar. A subclass resolves them from the inflated view tree and
 * passes them to the constructor, which stores each one unchanged. Callers then reach every view
 * directly through these fields.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView AboutUs;

  @NonNull
  public final TextView GrievancesRedressal;

  @NonNull
  public final TextView RefundPolicy;

  @NonNull
  public final TextView TermsAndConditions;

  /**
   * This is a TextView, not a Button, so click handling attaches to it as to any other view.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView community;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView helpCenter;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView newUpdate;

  /**
   * Typed as the AndroidX SwitchCompat, so checked-state calls come from that class.
   */
  @NonNull
  public final SwitchCompat notiSwitch;

  /**
   * A LinearLayout container rather than a text view; premiumPrompt and premiumExpdate are
   * separate fields.
   */
  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final TextView premiumExpdate;

  @NonNull
  public final TextView premiumPrompt;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rateThisApp;

  @NonNull
  public final TextView userName;

  /**
   * Arguments are positional and begin with the capitalised names. Fifteen of them are TextViews,
   * so swapping two would compile and run yet bind fields to the wrong views.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AboutUs,
      TextView GrievancesRedressal,
      TextView RefundPolicy,
      TextView TermsAndConditions,
      TextView btnLogout,
      TextView community,
      TextView download,
      TextView editProfile,
      TextView helpCenter,
      ImageView imgProfile,
      TextView newUpdate,
      SwitchCompat notiSwitch,
      LinearLayout premium,
      TextView premiumExpdate,
      TextView premiumPrompt,
      TextView privacy,
      ProgressBar progress,
      TextView rateThisApp,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AboutUs = AboutUs;
    this.GrievancesRedressal = GrievancesRedressal;
    this.RefundPolicy = RefundPolicy;
    this.TermsAndConditions = TermsAndConditions;
    this.btnLogout = btnLogout;
    this.community = community;
    this.download = download;
    this.editProfile = editProfile;
    this.helpCenter = helpCenter;
    this.imgProfile = imgProfile;
    this.newUpdate = newUpdate;
    this.notiSwitch = notiSwitch;
    this.premium = premium;
    this.premiumExpdate = premiumExpdate;
    this.premiumPrompt = premiumPrompt;
    this.privacy = privacy;
    this.progress = progress;
    this.rateThisApp = rateThisApp;
    this.userName = userName;
  }
}
