package com.cynorix.app.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.cynorix.app.R;
import com.cynorix.app.databinding.ActivityPhoneLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Test
    public void phoneButtonOpensPhoneLoginWhoseBindingTakesTheTypedNumber() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.binding.btnPhone.performClick();

        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());

        PhoneLoginActivity phoneLogin = Robolectric.buildActivity(PhoneLoginActivity.class, next).setup().get();
        ActivityPhoneLoginBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) phoneLogin.findViewById(android.R.id.content)).getChildAt(0));
        binding.executePendingBindings();
        ((EditText) phoneLogin.findViewById(R.id.et_phone)).setText("9876543210");
        ((EditText) phoneLogin.findViewById(R.id.et_full_name)).setText("Asha Rao");

        assertEquals("9876543210", binding.getUser().getNumber());
        assertEquals("Asha Rao", binding.getUser().getFullName());
    }
}
