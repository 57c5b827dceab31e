/*
 * Declares ten views from one bound tree, including three LinearLayout containers and a
 * FrameLayout, plus one bindable variable, user, of type PhoneLoginActivity.PhoneUser. Subclasses
 * supply the views through the constructor and implement setUser. getUser returns whatever was
 * last stored in mUser.
 */
package com.cynorix.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cynorix.app.activities.PhoneLoginActivity;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnRegister;

  /**
   * A TextView, not a Button, despite the btn prefix.
   */
  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etPhoneCreate;

  @NonNull
  public final LinearLayout loutCreateAccount;

  @NonNull
  public final FrameLayout loutLoader;

  @NonNull
  public final LinearLayout loutPhone;

  @NonNull
  public final LinearLayout loutVerifyOtp;

  @NonNull
  public final EditText pinOtp;

  /**
   * Stays null until setUser is called; the subclass reads it both when copying values into the
   * text fields and when handling text edits.
   */
  @Bindable
  protected PhoneLoginActivity.PhoneUser mUser;

  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Button btnRegister, TextView btnSignUp, Button btnVerify,
      EditText etPhoneCreate, LinearLayout loutCreateAccount, FrameLayout loutLoader,
      LinearLayout loutPhone, LinearLayout loutVerifyOtp, EditText pinOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnRegister = btnRegister;
    this.btnSignUp = btnSignUp;
    this.btnVerify = btnVerify;
    this.etPhoneCreate = etPhoneCreate;
    this.loutCreateAccount = loutCreateAccount;
    this.loutLoader = loutLoader;
    this.loutPhone = loutPhone;
    this.loutVerifyOtp = loutVerifyOtp;
    this.pinOtp = pinOtp;
  }

  public abstract void setUser(@Nullable PhoneLoginActivity.PhoneUser user);

  /**
   * Returns null if no user was set, or if null was set.
   */
  @Nullable
  public PhoneLoginActivity.PhoneUser getUser() {
    return mUser;
  }
}
