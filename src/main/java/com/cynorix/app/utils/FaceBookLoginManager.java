/*
 * Registers one callback on the process-wide LoginManager at construction, tied to this object's
 * own callbackManager, and onClickLogin then starts a login that asks for the public_profile
 * permission only. On success the callback sends the returned access token in an asynchronous
 * Graph "me" request. Cancel and error are only logged, and the listener is never called for them,
 * so callers hear nothing when a login does not complete.
 */
package com.cynorix.app.utils;

import android.app.Activity;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Facebook login for an activity. The activity forwards onActivityResult to callbackManager. A
 * successful login fetches the user's Graph profile ("id", "name") and hands it to the listener.
 */
public class FaceBookLoginManager {
    public CallbackManager callbackManager;

    private final Activity activity;

    public FaceBookLoginManager(Activity activity, OnLoginListener listener) {
        this.activity = activity;
        callbackManager = CallbackManager.Factory.create();
        // The callback belongs to this instance's callbackManager, so results reach it only
        // through that manager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                GraphRequest.newMeRequest(result.getAccessToken(), listener::onLogin).executeAsync();
            }

            @Override
            public void onCancel() {
                // No listener call here: a cancelled login leaves the caller waiting with no
                // signal.
                Log.i("TAG", "Facebook login cancelled");
            }

            @Override
            public void onError(FacebookException error) {
                Log.w("TAG", "Facebook login failed", error);
            }
        });
    }

    public void onClickLogin() {
        LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
    }

    public interface OnLoginListener {
        void onLogin(JSONObject object);
    }
}
