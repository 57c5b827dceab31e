/*
 * Logout tests built on one helper. It signs in, opens the profile through
 * EditProfileFragmentTest.openProfile, taps logout and confirms in the dialog. It then expects
 * SplashActivity to start and the stored user to be gone. The three tests run the helper with
 * different user ids and login types.
 */
package com.cynorix.app.fragments;

import static com.cynorix.app.fragments.EditProfileFragmentTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cynorix.app.BackendTest;
import com.cynorix.app.R;
import com.cynorix.app.activities.SplashActivity;
import com.cynorix.app.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditProfileLogoutTest extends BackendTest {

    private void logOutAs(int userId, int loginType) {
        signIn(userId, loginType);
        EditProfileFragment profile = openProfile();
        Activity host = profile.getActivity();
        profile.binding.btnLogout.performClick();
        // The confirmation dialog is the latest one shown. Only its yes button goes on to log out.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();

        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with getNextStartedActivity.
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // A fresh SessionManager reads persisted storage, so this proves the user was cleared
        // there and not only in one in-memory instance.
        assertNull(new SessionManager(host).getUser());
    }

    @Test
    public void phoneUserLogsOut() {
        logOutAs(1, 5);
    }

    @Test
    public void googleUserLogsOutAfterSigningOut() {
        logOutAs(2, 1);
    }

    @Test
    public void facebookUserLogsOut() {
        logOutAs(2, 2);
    }
}
