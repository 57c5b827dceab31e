package com.cynorix.app.utils;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Google sign-in for an activity. onLogin starts the account picker with request code 100, whose
 * result the activity reads with GoogleSignIn.getSignedInAccountFromIntent. onSignOut runs after
 * a sign-out has completed, later on the main thread, so it may be assigned after onClickLogOut.
 */
public class GoogleLoginManager {
    public static final int RC_SIGN_IN = 100;

    public OnSignOut onSignOut;

    private final Activity activity;
    private final GoogleSignInClient client;

    public GoogleLoginManager(Activity activity) {
        this.activity = activity;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        client = GoogleSignIn.getClient(activity, options);
    }

    public void onLogin() {
        activity.startActivityForResult(client.getSignInIntent(), RC_SIGN_IN);
    }

    public void onClickLogOut() {
        client.signOut().addOnCompleteListener(activity, task -> {
            if (onSignOut != null) onSignOut.onSignOut();
        });
    }

    public interface OnSignOut {
        void onSignOut();
    }
}
