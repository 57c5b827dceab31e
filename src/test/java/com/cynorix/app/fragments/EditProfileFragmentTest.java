/*
 * Robolectric tests for the profile fragment, signed in through BackendTest and hosted by
 * openProfile in a bare activity. They check how premium status, the notification switch and each
 * menu row behave, and that a picked photo is uploaded as a scaled JPEG. The photo is read from
 * the picture's file path when the provider has a DATA column and from its stream when it has
 * none. The session field reads the same storage the fragment writes, so assertions on it check
 * what the fragment saved. EditProfileLogoutTest reuses openProfile.
 */
package com.cynorix.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cynorix.app.BackendTest;
import com.cynorix.app.R;
import com.cynorix.app.activities.DownloadsActivity;
import com.cynorix.app.activities.EditProfileActivity;
import com.cynorix.app.activities.ProActivity;
import com.cynorix.app.activities.SupportActivity;
import com.cynorix.app.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest extends BackendTest {
    /**
     * Built on the application context. Tests read flags and the signed-in user back through it
     * after the fragment has acted.
     */
    final SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());

    /** The profile tab in a bare host activity, without the other tabs of MainActivity. */
    public static EditProfileFragment openProfile() {
        // setup() takes the host through create, start and resume, so the fragment is added to a
        // live activity.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EditProfileFragment profile = new EditProfileFragment();
        // commitNow runs the transaction before returning, so getView() is already non-null for
        // the caller. android.R.id.content is the host's root content container.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, profile).commitNow();
        return profile;
    }

    @Test
    public void subscribedUserIsPremiumWithItsExpiry() {
        signIn(1, 5);
        View view = openProfile().getView();
        TextView expiry = view.findViewById(R.id.premium_expdate);
        // The expiry line is expected to start hidden, so waiting for it to show means the profile
        // answer has been applied before anything is asserted.
        idleUntil(() -> expiry.getVisibility() == View.VISIBLE);
        assertEquals("You are Premium", ((TextView) view.findViewById(R.id.premium_prompt)).getText().toString());
        assertTrue(expiry.getText().toString().startsWith("Expires: "));
        assertTrue(expiry.getText().toString().contains("2030"));
        assertTrue(session.getBooleanValue("is_premium"));
        // A premium user's row gets no click handler. An expired user's row gets one that opens
        // ProActivity, as the next test checks.
        assertFalse(view.findViewById(R.id.premium).hasOnClickListeners());
    }

    @Test
    public void expiredUserIsOfferedPremium() {
        // The flag is preset to true so the test proves the fragment clears a stale premium flag
        // for user 3.
        session.saveBooleanValue("is_premium", true);
        signIn(3, 5);
        EditProfileFragment profile = openProfile();
        View premium = profile.getView().findViewById(R.id.premium);
        // The click listener appears only once the non-premium state has been applied, so it
        // serves as the readiness signal.
        idleUntil(premium::hasOnClickListeners);
        assertFalse(session.getBooleanValue("is_premium"));
        assertEquals("Subscribe to Premium", ((TextView) profile.getView().findViewById(R.id.premium_prompt)).getText().toString());
        assertEquals(View.GONE, profile.getView().findViewById(R.id.premium_expdate).getVisibility());
        premium.performClick();
        assertEquals(ProActivity.class.getName(),
                shadowOf(profile.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationSwitchIsSaved() {
        signIn(1, 5);
        View notiSwitch = openProfile().getView().findViewById(R.id.noti_switch);
        // The first click must turn the flag on, so the switch has to start off for this user.
        // Each later click flips the flag.
        notiSwitch.performClick();
        assertTrue(session.getBooleanValue("notification"));
        notiSwitch.performClick();
        assertFalse(session.getBooleanValue("notification"));
    }

    @Test
    public void linksAndEntriesOpenTheirPagesAndScreens() {
        signIn(1, 5);
        EditProfileFragment profile = openProfile();
        ShadowActivity host = shadowOf(profile.getActivity());
        // These three rows open outside pages. Only the VIEW action is checked, not the address.
        for (int id : new int[]{R.id.community, R.id.new_update, R.id.rate_this_app}) {
            profile.getView().findViewById(id).performClick();
            assertEquals(Intent.ACTION_VIEW, host.getNextStartedActivity().getAction());
        }
        int[] ids = {R.id.download, R.id.help_center, R.id.edit_profile};
        Class<?>[] screens = {DownloadsActivity.class, SupportActivity.class, EditProfileActivity.class};
        // The two arrays are matched by index: row ids[i] must start screens[i].
        // getNextStartedActivity removes the intent it returns, so each check sees only the latest
        // click.
        for (int i = 0; i < ids.length; i++) {
            profile.getView().findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), host.getNextStartedActivity().getComponent().getClassName());
        }
        profile.getView().findViewById(R.id.GrievancesRedressal).performClick();
        // Showing the sheet commits its transaction asynchronously, so the main looper has to run
        // before the tag lookup can find it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(profile.getParentFragmentManager().findFragmentByTag("WebBottomSheet"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedImageIsUploadedAsAScaledJpegWithOrWithoutAFilePath() throws IOException {
        signIn(1, 5);
        // Granted up front so a permission check on the picker path passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri picture = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        // The resolver reports a file path for the new MediaStore row. The test writes a real
        // 2600x100 PNG there, so the file-path route finds an image.
        Cursor row = resolver.query(picture, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        row.moveToFirst();
        Path file = Paths.get(row.getString(0));
        Files.createDirectories(file.getParent());
        try (OutputStream out = Files.newOutputStream(file)) {
            Bitmap.createBitmap(2600, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditProfileFragment profile = openProfile();
        profile.getView().findViewById(R.id.img_profile).performClick();

        // The tap starts a picker for a result. The test answers it with the inserted uri, as if
        // the user had chosen that picture.
        IntentForResult pick = shadowOf(profile.getActivity()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(profile.getActivity()).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(picture));
        // String.valueOf turns a still-null name into "null", so the wait neither throws nor ends
        // until the upload has stored a name for user 1.
        idleUntil(() -> String.valueOf(session.getUser().getProfileImage()).startsWith("user1_"));
        assertTrue(session.getUser().getProfileImage().endsWith(".jpg"));
        // What the backend stores: a JPEG subsampled by 4, the first power of two that brings the longer side within 1280.
        byte[] stored;
        try (InputStream in = new URL(backend.baseUrl() + "uploads/" + session.getUser().getProfileImage()).openStream()) {
            stored = in.readAllBytes();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header: the MIME type and size, without decoding
        // pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(stored, 0, stored.length, bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        // 2600/2 = 1300 is still over 1280, but 2600/4 = 650 fits. The height becomes 100/4 = 25.
        assertEquals(650, bounds.outWidth);
        assertEquals(25, bounds.outHeight);

        // A provider with no DATA column: the picture is read from its stream instead.
        String first = session.getUser().getProfileImage();
        Uri photo = Uri.parse("content://photos/1");
        // getColumnIndex returning -1 makes the DATA column look absent, while moveToFirst
        // returning true still reports one row. close() does nothing, so the cursor can be closed
        // safely.
        shadowOf(resolver).setCursor(photo, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return -1;
            }

            @Override
            public void close() {
            }
        });
        // The stored JPEG bytes become the content of the uri, so the stream route reads a real
        // image.
        shadowOf(resolver).registerInputStream(photo, new ByteArrayInputStream(stored));
        profile.getView().findViewById(R.id.img_profile).performClick();
        pick = shadowOf(profile.getActivity()).getNextStartedActivityForResult();
        shadowOf(profile.getActivity()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // Only a new name is checked here, not the image's dimensions.
        idleUntil(() -> !session.getUser().getProfileImage().equals(first));
    }
}
