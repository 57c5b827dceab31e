/*
 * Opens EmailLoginActivity the way a user does, through SignInActivity's email button, and fills
 * the email form. One test signs up an unknown address and expects the main screen with login type
 * 4. The other walks through the validation toasts in order, then tries a wrong password against
 * an account created in FirebaseAuth.
 */
package com.cynorix.app.activities;

import static com.cynorix.app.activities.SignInActivityTest.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.cynorix.app.BackendTest;
import com.cynorix.app.R;
import com.cynorix.app.model.UserRegistration;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmailLoginActivityTest extends BackendTest {
    EmailLoginActivity activity;

    @Before
    public void openFromSignIn() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.binding.btnEmail.performClick();
        // Building from the intent that SignInActivity started gives the activity exactly the
        // extras that screen passes.
        activity = Robolectric.buildActivity(EmailLoginActivity.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
    }

    private void login(String email, String password) {
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void unknownEmailSignsUpAndOpensMain() {
        login("tara@example.com", "secret1");
        UserRegistration.Data user = awaitMain(activity);
        assertEquals("tara@example.com", user.getEmail());
        assertEquals(4, user.getLoginType());
    }

    @Test
    public void badInputAndAWrongPasswordAreRefused() {
        // Each attempt stops at the first bad field: empty email first, then the email format,
        // then password length.
        login("", "secret1");
        assertEquals("Enter your email", ShadowToast.getTextOfLatestToast());
        // "omar@example" has no domain suffix and is refused as a format error.
        login("omar@example", "secret1");
        assertEquals("Enter valid email", ShadowToast.getTextOfLatestToast());
        // "12345" has five characters, one below the six-character minimum.
        login("omar@example.com", "12345");
        assertEquals("Password must have at least 6 characters", ShadowToast.getTextOfLatestToast());

        FirebaseAuth.getInstance().createUserWithEmailAndPassword("omar@example.com", "secret1");
        login("omar@example.com", "secret2");
        // The error toast appears only after the asynchronous sign-in fails, so this polls instead
        // of asserting at once.
        idleUntil(() -> "The email or password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
