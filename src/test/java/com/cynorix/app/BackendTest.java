package com.cynorix.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cynorix.app.model.UserRegistration;
import com.cynorix.app.utils.SessionManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend stand-in from its seed for each test and points the app at it. */
public abstract class BackendTest {
    protected BackendServer backend;

    @Before
    public void startBackend() throws IOException {
        backend = BackendServer.start(0);
        System.setProperty("cynorix.api.url", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds, while HTTP calls are in flight. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores a seed user (1 subscribed, 2 never subscribed, 3 expired) as the signed-in user. */
    public static UserRegistration.Data signIn(int userId, int loginType) {
        UserRegistration.Data user = new Gson().fromJson(
                "{\"user_id\":" + userId + ",\"fullname\":\"User " + userId + "\",\"login_type\":" + loginType + "}",
                UserRegistration.Data.class);
        new SessionManager(RuntimeEnvironment.getApplication()).saveUser(user);
        return user;
    }
}
