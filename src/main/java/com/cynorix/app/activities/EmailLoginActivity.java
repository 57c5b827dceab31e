/*
 * Signs the user in with email and password through Firebase, creating the account when sign-in
 * fails. It then registers the user with the app's own server and opens MainActivity. The field
 * checks run in order, and only the first failing one shows a message. A successful Firebase
 * result leads to callRegistrationApi, whose returned user is stored in SessionManager before the
 * main screen starts. Pending server calls are cleared in onDestroy.
 */
package com.cynorix.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.cynorix.app.R;
import com.cynorix.app.databinding.ActivityEmailLoginBinding;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EmailLoginActivity extends AppCompatActivity {
    private ActivityEmailLoginBinding binding;
    private SessionManager sessionManager;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_login);
        sessionManager = new SessionManager(this);
        binding.btnLogin.setOnClickListener(v -> {
            String email = binding.etEmail.getText().toString().trim();
            // The password is not trimmed, so leading or trailing spaces count toward its length
            // and are sent as typed.
            String password = binding.etPassword.getText().toString();
            if (email.isEmpty()) {
                Toast.makeText(this, "Enter your email", Toast.LENGTH_SHORT).show();
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Toast.makeText(this, "Enter valid email", Toast.LENGTH_SHORT).show();
            } else if (password.length() < 6) {
                Toast.makeText(this, "Password must have at least 6 characters", Toast.LENGTH_SHORT).show();
            } else {
                FirebaseAuth auth = FirebaseAuth.getInstance();
                Task<AuthResult> signIn = auth.signInWithEmailAndPassword(email, password);
                // A failed sign-in tries a sign-up, which fails only when the email exists, so the sign-in's error is the one shown
                signIn.continueWithTask(task -> task.isSuccessful() ? task : auth.createUserWithEmailAndPassword(email, password))
                        .addOnCompleteListener(this, task -> {
                            if (task.isSuccessful()) {
                                callRegistrationApi(email);
                            } else {
                                Toast.makeText(this, signIn.getException().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }

    private void callRegistrationApi(String email) {
        HashMap<String, RequestBody> params = new HashMap<>();
        // The full name defaults to the text before the first '@'. The earlier email pattern check
        // requires an '@', so indexOf does not return -1 here.
        params.put("fullname", RequestBody.create(email.substring(0, email.indexOf('@')), MediaType.parse("text/plain")));
        params.put("email", RequestBody.create(email, MediaType.parse("text/plain")));
        params.put("login_type", RequestBody.create(String.valueOf(4), MediaType.parse("text/plain")));
        // The email also serves as the identity sent to the server.
        params.put("identity", RequestBody.create(email, MediaType.parse("text/plain")));
        params.put("device_token", RequestBody.create(sessionManager.getFireBaseToken(), MediaType.parse("text/plain")));
        params.put("device_type", RequestBody.create(String.valueOf(1), MediaType.parse("text/plain")));
        disposable.add(RetrofitClient.getService().registerUser("YOUR_API_KEY", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((registrationResponse, throwable) -> {
            // Only a response that carries user data moves on; an error or empty data leaves this
            // screen as it is.
            if (registrationResponse != null && registrationResponse.getData() != null) {
                sessionManager.saveUser(registrationResponse.getData());
                startActivity(new Intent(this, MainActivity.class));
                // finishAffinity closes this screen and the ones below it in the task, so back
                // from MainActivity does not return to login.
                finishAffinity();
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.clear();
    }
}
