/*
 * Checks that the profile editor pre-fills the signed-in name, refuses a blank name with a toast
 * and stays open, and on a valid name saves it, closes, and stores the updated user locally.
 */
package com.cynorix.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cynorix.app.BackendTest;
import com.cynorix.app.R;
import com.cynorix.app.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest extends BackendTest {

    @Test
    public void savesTheNewNameAndRefusesAnEmptyOne() {
        // The pre-filled "User 1" comes from the fullname that signIn generates for id 1.
        signIn(1, 5);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("User 1", name.getText().toString());

        // Two spaces are refused the same as an empty field, so the name is trimmed before the
        // check.
        name.setText("  ");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        name.setText("Asha R");
        edit.findViewById(R.id.btn_save).performClick();
        idleUntil(edit::isFinishing);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha R", new SessionManager(edit).getUser().getFullname());
        // signIn's stored JSON has no profile image, so "u1.png" must come from the server's reply
        // to the save.
        assertEquals("u1.png", new SessionManager(edit).getUser().getProfileImage());
    }
}
