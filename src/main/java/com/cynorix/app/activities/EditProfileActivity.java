/*
 * Lets the user change their full name. The field starts from the stored user, and saving sends
 * the user id and the new name as plain-text multipart parts to the profile update call. A reply
 * with status 200 replaces the stored user with the returned data and closes the screen; any other
 * reply, or an error, shows a generic message. Pending calls are cleared in onDestroy, so no
 * callback reaches a destroyed screen.
 */
package com.cynorix.app.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cynorix.app.R;
import com.cynorix.app.databinding.ActivityEditProfileBinding;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditProfileActivity extends AppCompatActivity {

    ActivityEditProfileBinding binding;
    SessionManager sessionManager;
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        sessionManager = new SessionManager(this);
        binding.etName.setText(sessionManager.getUser().getFullname());
        binding.btnSave.setOnClickListener(v -> saveName());
    }

    private void saveName() {
        // Trimmed, so a name of only spaces counts as empty and is refused before any request is
        // made.
        String name = binding.etName.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.enter_name, Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        hashMap.put("user_id", RequestBody.create(String.valueOf(sessionManager.getUser().getUserId()), MediaType.parse("text/plain")));
        hashMap.put("fullname", RequestBody.create(name, MediaType.parse("text/plain")));
        disposable.add(RetrofitClient.getService().updateProfile("YOUR_API_KEY", hashMap, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((registration, e) -> {
                    // The two-argument subscriber gets either a result or an error; on error the
                    // result is null, which falls through to the failure message.
                    if (registration != null && registration.getStatus() == 200) {
                        sessionManager.saveUser(registration.getData());
                        Toast.makeText(this, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.clear();
    }
}
