/*
 * Offers sign-in with Google, Facebook, email or phone, and for the two social options registers
 * the account with the server and moves on to MainActivity. On creation it fetches the Firebase
 * Cloud Messaging token and saves it in the session, where both social paths later read it as
 * device_token. Google results arrive through onActivityResult and handleSignInResult; Facebook
 * results arrive through the callback given to FaceBookLoginManager in initialization. Both build
 * the same multipart fields and end in callRegistrationApi.
 */
package com.cynorix.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cynorix.app.R;
import com.cynorix.app.bottomSheets.WebBottomSheet;
import com.cynorix.app.databinding.ActivitySignInBinding;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.FaceBookLoginManager;
import com.cynorix.app.utils.GoogleLoginManager;
import com.cynorix.app.utils.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

public class SignInActivity extends AppCompatActivity {

    ActivitySignInBinding binding;
    SessionManager sessionManager;
    FaceBookLoginManager faceBookLoginManager;

    CompositeDisposable disposable;

    /**
     * Latest FCM token from onCreate; the registration fields read the copy saved in
     * sessionManager, not this field.
     */
    String token;
    WebBottomSheet webBottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SignInActivity.this, R.layout.activity_sign_in);

        initialization();

        // The token arrives asynchronously; a failed fetch is only logged and nothing is saved, so
        // device_token comes from whatever the session already holds.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {

            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                token = task.getResult();
                // Log and save
                Log.i("TAG", "onComplete: token received");
                sessionManager.saveFireBaseToken(token);
            }
        });

        // A new GoogleLoginManager is built on each tap; its result comes back through
        // onActivityResult.
        binding.btnGoogle.setOnClickListener(view -> {
            new GoogleLoginManager(SignInActivity.this).onLogin();
        });

        binding.btnFacebook.setOnClickListener(v -> {
            faceBookLoginManager.onClickLogin();
        });

        binding.btnEmail.setOnClickListener(view -> startActivity(new Intent(SignInActivity.this, EmailLoginActivity.class)));
        binding.btnPhone.setOnClickListener(view -> startActivity(new Intent(SignInActivity.this, PhoneLoginActivity.class)));

        binding.tvPrivacyPolicy.setOnClickListener(view -> {
            webBottomSheet = new WebBottomSheet(1);
            if (!webBottomSheet.isAdded()) {
                webBottomSheet.show(getSupportFragmentManager(), webBottomSheet.getClass().getSimpleName());
            }
        });

        binding.tvTerms.setOnClickListener(view -> {
            webBottomSheet = new WebBottomSheet(2);
            if (!webBottomSheet.isAdded()) {
                webBottomSheet.show(getSupportFragmentManager(), webBottomSheet.getClass().getSimpleName());
            }
        });

    }

    private void initialization() {
        sessionManager = new SessionManager(this);
        disposable = new CompositeDisposable();
        faceBookLoginManager = new FaceBookLoginManager(
                SignInActivity.this,
                object -> {
                    try {
                        HashMap<String, RequestBody> params = new HashMap<>();
                        params.put("email", RequestBody.create(object.getString("id") + "@facebook.com", MediaType.parse("text/plain")));
                        params.put("fullname", RequestBody.create(object.getString("name"), MediaType.parse("text/plain")));
                        params.put("login_type", RequestBody.create(String.valueOf(2), MediaType.parse("text/plain")));
                        params.put("identity", RequestBody.create(object.getString("id"), MediaType.parse("text/plain")));
                        params.put("device_token", RequestBody.create(sessionManager.getFireBaseToken(), MediaType.parse("text/plain")));
                        params.put("device_type", RequestBody.create(String.valueOf(1), MediaType.parse("text/plain")));
                        callRegistrationApi(params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook callback manager first, whatever its request code, so
        // Facebook login can finish; only a RESULT_OK result with request code 100 is read as a
        // Google sign-in.
        faceBookLoginManager.callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            }
        }
    }

    /**
     * getResult throws ApiException when Google sign-in failed, which leads to a toast. Otherwise
     * the fields match the Facebook ones except that login_type is 1 and identity is the email;
     * Objects.requireNonNull throws NullPointerException when the account has no display name or
     * email.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {

                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("fullname", RequestBody.create(Objects.requireNonNull(account.getDisplayName()), MediaType.parse("text/plain")));
                params.put("email", RequestBody.create(Objects.requireNonNull(account.getEmail()), MediaType.parse("text/plain")));
                params.put("login_type", RequestBody.create(String.valueOf(1), MediaType.parse("text/plain")));
                params.put("identity", RequestBody.create(Objects.requireNonNull(account.getEmail()), MediaType.parse("text/plain")));
                params.put("device_token", RequestBody.create(sessionManager.getFireBaseToken(), MediaType.parse("text/plain")));
                params.put("device_type", RequestBody.create(String.valueOf(1), MediaType.parse("text/plain")));
                callRegistrationApi(params);
            }
        } catch (ApiException e) {
            Log.d("TAG", "handleSignInResult: " + e.getStatusCode());
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the fields to the register endpoint on the io scheduler and handles the answer on the
     * main thread, showing the progress bar while the call runs. A response with data is saved as
     * the current user, then MainActivity starts and this screen finishes so back does not return
     * to it. A network error reaches the callback with a null response, so it falls into the toast
     * branch.
     */
    private void callRegistrationApi(HashMap<String, RequestBody> params) {

        disposable.add(RetrofitClient.getService().registerUser("YOUR_API_KEY", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            // make progress visible
            binding.progress.setVisibility(View.VISIBLE);
        }).doOnTerminate(() -> {
            // hide progress
            binding.progress.setVisibility(View.GONE);
        }).doOnError(throwable -> {
            Log.i("TAG", "callRegistrationApi: " + throwable.getMessage());
        }).subscribe((registrationResponse, throwable) -> {
            if (registrationResponse != null && registrationResponse.getData() != null) {

                sessionManager.saveUser(registrationResponse.getData());

                Log.i("TAG", "callRegistrationApi: " + registrationResponse.getData().getEmail());
                startActivity(new Intent(SignInActivity.this, MainActivity.class));
                finish();
            } else {
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }


        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending calls stops a late response from touching the views of this finished
        // activity.
        disposable.clear();
    }
}
