/*
 * Robolectric tests of the phone login screen, reached the way a user reaches it: from the sign-in
 * screen's phone button, replaying the intent that button starts. Each test types into the views,
 * taps buttons, waits for a layout to show, and reads the OTP back from the binding's user model
 * so it can enter the right code. A known number goes straight to OTP entry, while an unknown one
 * passes through the create-account form first. Both flows end with awaitMain, which checks that
 * MainActivity was started and returns the user saved in the session.
 */
package com.cynorix.app.activities;

import static com.cynorix.app.activities.SignInActivityTest.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.cynorix.app.BackendTest;
import com.cynorix.app.R;
import com.cynorix.app.databinding.ActivityPhoneLoginBinding;
import com.cynorix.app.model.UserRegistration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest extends BackendTest {
    PhoneLoginActivity activity;
    ActivityPhoneLoginBinding binding;

    @Before
    public void openFromSignIn() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.binding.btnPhone.performClick();
        // Building from the started intent keeps any extras the sign-in screen put on it.
        activity = Robolectric.buildActivity(PhoneLoginActivity.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
        // The binding is looked up from the content view's first child because the test has no
        // other reference to it; executePendingBindings pushes the model into the views before any
        // typing starts.
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.executePendingBindings();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void knownNumberSignsInWithTheOtp() {
        type(R.id.et_phone, "9876500001");
        binding.btnContinue.performClick();
        idleUntil(() -> binding.loutVerifyOtp.getVisibility() == View.VISIBLE);

        // The code is read from the bound model, so the test needs no fixed OTP.
        binding.pinOtp.setText(binding.getUser().getOtp());
        binding.btnVerify.performClick();
        UserRegistration.Data user = awaitMain(activity);
        assertEquals(1, user.getUserId());
        assertEquals(5, user.getLoginType());
    }

    @Test
    public void newNumberGoesThroughCreateAccountAndRefusesAWrongOtp() {
        // Nine digits are refused with a toast; the ten-digit number below is accepted and its
        // value is carried into the create-account form.
        type(R.id.et_phone, "912345678");
        binding.btnContinue.performClick();
        assertEquals("Enter valid number", ShadowToast.getTextOfLatestToast());

        type(R.id.et_phone, "9123456780");
        binding.btnContinue.performClick();
        idleUntil(() -> binding.loutCreateAccount.getVisibility() == View.VISIBLE);
        assertEquals("9123456780", binding.etPhoneCreate.getText().toString());

        // An empty name is refused before any request is made.
        binding.btnRegister.performClick();
        assertEquals("Enter your full name", ShadowToast.getTextOfLatestToast());
        type(R.id.et_full_name, "Nila Das");
        binding.btnRegister.performClick();
        idleUntil(() -> binding.loutVerifyOtp.getVisibility() == View.VISIBLE);

        // Prefixing one character makes the code wrong while keeping the real one for the retry
        // below.
        binding.pinOtp.setText("x" + binding.getUser().getOtp());
        binding.btnVerify.performClick();
        assertEquals("Invalid Otp", ShadowToast.getTextOfLatestToast());
        binding.pinOtp.setText(binding.getUser().getOtp());
        binding.btnVerify.performClick();
        UserRegistration.Data user = awaitMain(activity);
        assertEquals("Nila Das", user.getFullname());
        assertEquals(5, user.getLoginType());
    }
}
