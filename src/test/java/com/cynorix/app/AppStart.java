/*
 * Runs the app start as a plain program: main runs the Start test through JUnitCore. Start
 * launches the backend, sets cynorix.api.url to it and, if asked, stores a seed user. It then
 * waits for the splash to finish, opens the screen the splash started, idles three seconds, draws
 * that screen to a PNG and prints its visible text.
 */
package com.cynorix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynorix.app.activities.SplashActivity;
import com.cynorix.app.model.UserRegistration;
import com.cynorix.app.utils.SessionManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import backend.BackendServer;

/**
 * The README start: boots the app from SplashActivity under Robolectric against the backend stand-in, saves
 * the screen it reaches to target/start-screen.png and prints its visible text. System property
 * cynorix.user (a seed user id) stores that user first, as if signed in earlier.
 */
public class AppStart {
    /**
     * The exit code is 0 only when the test passed; each failure's stack trace goes to stderr
     * first.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics make drawing produce real pixels. The qualifiers fix a 360x640dp screen at
     * xhdpi, which is 720x1280 pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Start {
        @Test
        public void start() throws Exception {
            BackendServer backend = BackendServer.start(0);
            // The property must be set before any activity is built, so that the app's requests go
            // to this server.
            System.setProperty("cynorix.api.url", backend.baseUrl());
            String user = System.getProperty("cynorix.user", "");
            for (JsonElement u : JsonParser.parseString(Files.readString(Path.of("stubs/server/data/seed.json")))
                    .getAsJsonObject().getAsJsonArray("users")) {
                // Ids are compared as text, so a seed id of 1 matches a property value of "1".
                if (u.getAsJsonObject().get("user_id").getAsString().equals(user)) {
                    new SessionManager(RuntimeEnvironment.getApplication()).saveUser(new Gson().fromJson(u, UserRegistration.Data.class));
                }
            }
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // idleUntil gives up after ten seconds if the splash never finishes.
            BackendTest.idleUntil(splash::isFinishing);
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The next screen is built from the splash's own intent, so it gets the same extras,
            // with its class resolved by name.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            long end = System.currentTimeMillis() + 3000;
            // This waits out three seconds unconditionally, so network and image loads started by
            // the screen can land before capture.
            BackendTest.idleUntil(() -> System.currentTimeMillis() > end);

            View decor = screen.getWindow().getDecorView();
            // With the configured screen, the bitmap is 720x1280.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName() + " (target/start-screen.png)");
            printText(decor);
            // The backend is stopped only if nothing above has thrown.
            backend.stop();
        }

        private static void printText(View view) {
            // A TextView is printed only if part of it is on screen and its text is not empty.
            if (view instanceof TextView && view.getGlobalVisibleRect(new Rect()) && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            // Only shown groups are walked, so text inside hidden subtrees is skipped.
            if (view instanceof ViewGroup && view.isShown()) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
