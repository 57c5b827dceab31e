/*
 * Robolectric tests of the sign-in screen's three login routes and its policy links. Each route
 * opens another screen or a picker; the tests feed the result back by hand, then use awaitMain to
 * check that MainActivity starts and to read the user saved in the session. PhoneLoginActivityTest
 * also uses awaitMain. The policy links load backend pages into a web bottom sheet.
 */
package com.cynorix.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.cynorix.app.BackendTest;
import com.cynorix.app.R;
import com.cynorix.app.databinding.ActivityPhoneLoginBinding;
import com.cynorix.app.model.UserRegistration;
import com.cynorix.app.utils.SessionManager;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest extends BackendTest {

    /** Waits for the activity to start MainActivity and returns the user it saved. */
    static UserRegistration.Data awaitMain(Activity activity) {
        // Peeking waits without consuming the intent, and the get below then removes it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The user is read back from the session the activity saved it to.
        return new SessionManager(activity).getUser();
    }

    @Test
    public void phoneButtonOpensPhoneLoginWhoseBindingTakesTheTypedNumber() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.binding.btnPhone.performClick();

        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());

        PhoneLoginActivity phoneLogin = Robolectric.buildActivity(PhoneLoginActivity.class, next).setup().get();
        ActivityPhoneLoginBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) phoneLogin.findViewById(android.R.id.content)).getChildAt(0));
        // Pending bindings must run before typing so that the typed text is written into the bound
        // user model.
        binding.executePendingBindings();
        ((EditText) phoneLogin.findViewById(R.id.et_phone)).setText("9876543210");
        ((EditText) phoneLogin.findViewById(R.id.et_full_name)).setText("Asha Rao");

        assertEquals("9876543210", binding.getUser().getNumber());
        assertEquals("Asha Rao", binding.getUser().getFullName());
    }

    @Test
    public void googleAccountRegistersWithThePushTokenAndOpensMain() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The push token is already saved in the session once the screen has started.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), new SessionManager(signIn).getFireBaseToken());
        signIn.binding.btnGoogle.performClick();
        assertEquals(100, shadowOf(signIn).peekNextStartedActivityForResult().requestCode);
        Intent picker = shadowOf(signIn).getNextStartedActivity();

        // Neither a cancelled result nor an OK result without account data starts anything.
        shadowOf(signIn).receiveResult(picker, Activity.RESULT_CANCELED, null);
        shadowOf(signIn).receiveResult(picker, Activity.RESULT_OK, new Intent());
        assertNull(shadowOf(signIn).getNextStartedActivity());

        shadowOf(signIn).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("displayName", "Ravi Kumar").putExtra("email", "ravi@example.com"));
        UserRegistration.Data user = awaitMain(signIn);
        // The new account gets id 2, after the seed's user 1, and a Google login is stored as type
        // 1.
        assertEquals(2, user.getUserId());
        assertEquals(1, user.getLoginType());
    }

    @Test
    public void facebookLoginRegistersANewUserAndOpensMain() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.binding.btnFacebook.performClick();
        assertEquals(64206, shadowOf(signIn).peekNextStartedActivityForResult().requestCode);
        Intent login = shadowOf(signIn).getNextStartedActivity();

        shadowOf(signIn).receiveResult(login, Activity.RESULT_OK,
                new Intent().putExtra("id", "1045").putExtra("name", "Dev Shah"));
        UserRegistration.Data user = awaitMain(signIn);
        assertEquals("Dev Shah", user.getFullname());
        assertEquals("1045@facebook.com", user.getEmail());
        assertEquals(2, user.getLoginType());
    }

    @Test
    public void policyLinksShowTheBackendPages() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.binding.tvPrivacyPolicy.performClick();
        assertEquals(backend.baseUrl() + "privacy-policy", lastPage(signIn));
        signIn.binding.tvTerms.performClick();
        assertEquals(backend.baseUrl() + "terms-and-conditions", lastPage(signIn));
    }

    /**
     * Lets pending work run, then reads the last URL loaded into the sheet's WebView.
     */
    private static String lastPage(SignInActivity signIn) {
        idleUntil(() -> true);
        WebView web = signIn.webBottomSheet.getView().findViewById(R.id.web_view);
        return shadowOf(web).getLastLoadedUrl();
    }
}
