/*
 * Robolectric tests of launch routing: next builds SplashActivity with a given intent, waits until
 * it finishes and returns the intent it started. The route depends on whether a user is signed in
 * and, for a shared link, on the link's content type. The plans fetched on the way are saved in
 * the session.
 */
package com.cynorix.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.cynorix.app.BackendTest;
import com.cynorix.app.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends BackendTest {

    private static Intent next(Intent start) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        idleUntil(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    private static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savesThePlansAndOpensSignInWithoutAUserAndMainWithOne() {
        // Without a saved user the splash opens sign-in, having already stored the plans; the
        // monthly price is saved as a plain 99.
        assertEquals(SignInActivity.class.getName(), next(null).getComponent().getClassName());
        assertEquals("99", session().getSubscriptionData().getMonthlyData().getPrice());

        signIn(1, 5);
        assertEquals(MainActivity.class.getName(), next(null).getComponent().getClassName());
    }

    @Test
    public void sharedLinkOpensTheDetailScreenOfItsType() {
        signIn(2, 1);
        // Content type 2 in the link query opens the series screen and type 1 opens the movie
        // screen, each receiving the content id as an extra.
        Intent series = next(new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/?~feature=sharing&Branch_contentID=4&Branch_contentType=2")));
        assertEquals(SeriesDetailActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("4", series.getStringExtra("Branch_contentID"));

        Intent movie = next(new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/?Branch_contentID=1&Branch_contentType=1")));
        assertEquals(MovieDetailActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("1", movie.getStringExtra("Branch_contentID"));
    }

    @Test
    public void routesWithoutPlansWhenTheBackendIsDown() {
        // Pointing the API at an unreachable port makes the plans request fail; routing still goes
        // ahead and no plans are saved.
        System.setProperty("cynorix.api.url", "http://127.0.0.1:1/");
        signIn(1, 5);
        assertEquals(MainActivity.class.getName(), next(null).getComponent().getClassName());
        assertNull(session().getSubscriptionData());
    }
}
