/*
 * Runs a phone-number sign-in and sign-up screen built from three panels (phone entry, create
 * account, OTP verify) and a loader overlay, switched only by setting their visibility. Continue
 * or Register trims the number, requires it to be exactly 10 characters, then asks the server for
 * an OTP. A 404 reply moves the user to the create-account panel, and a 200 reply stores the OTP
 * and shows the verify panel. Verify compares the typed code with the stored one and then calls
 * the registration endpoint. On success it saves the returned user through SessionManager and
 * opens MainActivity.
 */
package com.cynorix.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.cynorix.app.R;
import com.cynorix.app.databinding.ActivityPhoneLoginBinding;
import com.cynorix.app.model.Response;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.SessionManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PhoneLoginActivity extends AppCompatActivity {
    private ActivityPhoneLoginBinding binding;
    private String phonePattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /**
     * Holds the registration request so onDestroy can drop it; OTP requests go into otpDisposable
     * instead.
     */
    private CompositeDisposable disposable;
    private SessionManager sessionManager;
    private CompositeDisposable otpDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View main = getWindow().getDecorView();
        // Drop the top inset so the content is drawn behind the transparent status bar
        main.setOnApplyWindowInsetsListener((v, insets) -> {
            // Default handling runs first so the views still consume insets normally; only the top
            // value is then replaced with 0, keeping left, right and bottom.
            WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
            return defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.getSystemWindowInsetLeft(),
                    0,
                    defaultInsets.getSystemWindowInsetRight(),
                    defaultInsets.getSystemWindowInsetBottom());
        });
        // Asks for a fresh inset pass so the listener above also applies to the first layout.
        ViewCompat.requestApplyInsets(main);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        // Every handler below reads the user through binding.getUser(), so this must be set before
        // any click can happen.
        binding.setUser(new PhoneUser());
        sessionManager = new SessionManager(this);
        initView();
        initListeners();
    }

    private void initView() {
        // Both containers are created before the listeners are attached, so no request can be
        // added to a null container.
        disposable = new CompositeDisposable();
        otpDisposable = new CompositeDisposable();
        binding.loutPhone.setVisibility(View.VISIBLE);
        binding.loutVerifyOtp.setVisibility(View.GONE);
        binding.loutCreateAccount.setVisibility(View.GONE);
        binding.loutLoader.setVisibility(View.GONE);
    }

    private void initListeners() {
        // Only switches panels; no request is sent until Register is pressed.
        binding.btnSignUp.setOnClickListener(v -> {
            binding.loutPhone.setVisibility(View.GONE);
            binding.loutCreateAccount.setVisibility(View.VISIBLE);
            binding.loutVerifyOtp.setVisibility(View.GONE);
        });
        binding.btnContinue.setOnClickListener(v -> {
            // The trimmed value is written back, so the length check and later requests use the
            // same string; for example " 0123456789 " becomes 10 characters and passes, while
            // "+910123456789" is 13 and is rejected.
            binding.getUser().setNumber(binding.getUser().getNumber().trim());
            if (!(binding.getUser().getNumber().length() == 10)) {
                Toast.makeText(this, "Enter valid number", Toast.LENGTH_SHORT).show();
            } else {
                sendAndVerifyOtp();
            }
        });
        binding.btnRegister.setOnClickListener(v -> {
            binding.getUser().setNumber(binding.getUser().getNumber().trim());
            // Registration needs a non-blank name first; the name itself is not written back
            // trimmed.
            if (binding.getUser().getFullName().trim().isEmpty()) {
                Toast.makeText(this, "Enter your full name", Toast.LENGTH_SHORT).show();
            } else if (!(binding.getUser().getNumber().length() == 10)) {
                Toast.makeText(this, "Enter valid number", Toast.LENGTH_SHORT).show();
            } else {
                sendAndVerifyOtp();
            }
        });

        binding.btnVerify.setOnClickListener(v -> {
            String enteredOtp = binding.pinOtp.getText().toString().trim();
            // On the login path the name is blank, so the number is also sent as the full name.
            String fullname = binding.getUser().getFullName() == null || binding.getUser().getFullName().trim().isEmpty() ?
                    binding.getUser().getNumber() : binding.getUser().getFullName();
            // The stored OTP is the value set by sendAndVerifyOtp after a 200 reply.
            if (enteredOtp.equals(binding.getUser().getOtp())) {
                // Each field is sent as a text/plain part, and the number fills both the email and
                // identity fields.
                HashMap<String, RequestBody> hashMap = new HashMap<>();
                hashMap.put("fullname", RequestBody.create(fullname, MediaType.parse("text/plain")));
                hashMap.put("email", RequestBody.create(Objects.requireNonNull(
                        binding.getUser().getNumber()), MediaType.parse("text/plain")));
                hashMap.put("login_type", RequestBody.create(
                        String.valueOf(5), MediaType.parse("text/plain")));
                hashMap.put("identity", RequestBody.create(Objects.requireNonNull(binding.getUser().getNumber()), MediaType.parse("text/plain")));
                hashMap.put("device_token", RequestBody.create(sessionManager.getFireBaseToken(), MediaType.parse("text/plain")));
                hashMap.put("device_type", RequestBody.create(String.valueOf(1), MediaType.parse("text/plain")));
                // This is the only caller, and it always passes true.
                callRegistrationApi(hashMap, true);
            } else {
                Toast.makeText(this, "Invalid Otp", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void callRegistrationApi(HashMap<String, RequestBody> hashMap, boolean isLogin) {
        // Work runs on the io scheduler and results arrive on the main thread so the callbacks can
        // touch views; doOnTerminate hides the loader after both success and error.
        disposable.add(RetrofitClient.getService().registerUser("YOUR_API_KEY",
                hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> binding.loutLoader.setVisibility(View.VISIBLE))
                .doOnTerminate(() -> binding.loutLoader.setVisibility(View.GONE))
                .doOnError(throwable ->
                        Log.i("TAG", "callRegistrationApi: " + throwable.getMessage()))
                .subscribe((registrationResponse, throwable) -> {
                    // With this two-argument subscribe, an error arrives with a null response, so
                    // a failed call shows the generic toast.
                    if (registrationResponse != null) {
                        if (registrationResponse.getData() != null) {
                            Log.i("TAG", "callRegistrationApi: " + registrationResponse.getData().getEmail());
                            // When isLogin is false the result is only logged.
                            if(isLogin){
                                sessionManager.saveUser(registrationResponse.getData());
                                startActivity(new Intent(this,MainActivity.class));
                                // Finishing removes this screen from the back stack, so Back from
                                // MainActivity does not return here.
                                finish();
                            }
                        } else {
                            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void sendAndVerifyOtp() {
        Single<Response> single;
        // The name decides which request is sent: with a name it is a registration, without one it
        // is a login. Because onBackPressed clears the name, Continue after going back uses the
        // login form.
        if (binding.getUser().getFullName() != null && !binding.getUser().getFullName().trim().isEmpty()) {
            single = RetrofitClient.getService().otpRegister("YOUR_API_KEY",
                    binding.getUser().getFullName(), binding.getUser().getNumber());
        } else {
            single = RetrofitClient.getService().otpRegister("YOUR_API_KEY", binding.getUser().getNumber());
        }

        // Same threading and loader handling as the registration call, but kept in its own
        // container.
        otpDisposable.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> binding.loutLoader.setVisibility(View.VISIBLE))
                .doOnTerminate(() -> binding.loutLoader.setVisibility(View.GONE))
                .doOnError(throwable ->
                        Log.i("TAG", "callRegistrationApi: " + throwable.getMessage()))
                .subscribe((response, throwable) -> {
                    if (response != null) {
                        // The number is copied into the create-account field and the Sign Up click
                        // switches panels, so the user only has to add a name.
                        if (response.getStatus() == 404) {
                            Toast.makeText(this, "Account with this number not found", Toast.LENGTH_SHORT).show();
                            binding.etPhoneCreate.setText(binding.getUser().getNumber());
                            binding.btnSignUp.performClick();
                        } else if (response.getStatus() == 403) {
                            Toast.makeText(this, "Account with this number already exists", Toast.LENGTH_SHORT).show();
                        } else if (response.getStatus() == 200) {
                            // The server returns the OTP in the message; it is checked locally on verify
                            binding.getUser().setOtp(response.getMessage().trim());
                            showVerifyOtp();
                        } else {
                            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }));
    }


    /**
     * Shows only the verify panel. The loader is left to doOnTerminate.
     */
    private void showVerifyOtp() {
        binding.loutPhone.setVisibility(View.GONE);
        binding.loutVerifyOtp.setVisibility(View.VISIBLE);
        binding.loutCreateAccount.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Name and OTP are cleared on every back press, so returning to the phone panel needs a
        // fresh OTP request.
        binding.getUser().setFullName("");
        binding.getUser().setOtp("");
        // The verify and create-account panels both lead back to the phone panel. Only from the
        // phone panel does Back leave the activity.
        if (binding.loutVerifyOtp.getVisibility() == View.VISIBLE) {
            binding.loutPhone.setVisibility(View.VISIBLE);
            binding.loutVerifyOtp.setVisibility(View.GONE);
            binding.loutCreateAccount.setVisibility(View.GONE);
        } else if (binding.loutCreateAccount.getVisibility() == View.VISIBLE) {
            binding.loutPhone.setVisibility(View.VISIBLE);
            binding.loutVerifyOtp.setVisibility(View.GONE);
            binding.loutCreateAccount.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Inner class bound to the layout and shared by every handler. Its fields start as empty
     * strings, so trim and length calls on them don't meet null before the user types anything.
     */
    public class PhoneUser {
        private String number = "";
        private String fullName = "";
        private String otp = "";

        PhoneUser() {
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes any pending request, so its callbacks do not touch views of a
        // destroyed activity.
        disposable.clear();
        otpDisposable.clear();
    }
}
