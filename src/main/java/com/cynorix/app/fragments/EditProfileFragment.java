/*
 * Builds the account screen: it shows the stored user's name, photo, premium state and
 * notification choice, and links its rows to other screens, web sheets and outside pages. Requests
 * use two CompositeDisposables: disposable carries logout and the profile upload, while
 * disposable2 carries the subscription check, so clearing one never cancels the other. A picked
 * image goes from the permission grant to the gallery picker, then to onActivityResult, which
 * builds the image part, then to updateProfile, which sends it with user_id. initialization must
 * run before anything else, because every later step reads sessionManager and the disposables.
 */
package com.cynorix.app.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.cynorix.app.R;
import com.cynorix.app.activities.DownloadsActivity;
import com.cynorix.app.activities.EditProfileActivity;
import com.cynorix.app.activities.ProActivity;
import com.cynorix.app.activities.SplashActivity;
import com.cynorix.app.activities.SupportActivity;
import com.cynorix.app.bottomSheets.WebBottomSheet;
import com.cynorix.app.databinding.DilogLogoutBinding;
import com.cynorix.app.databinding.FragmentEditProfileBinding;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.GoogleLoginManager;
import com.cynorix.app.utils.SessionManager;
import com.cynorix.app.utils.imageuplod.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static android.app.Activity.RESULT_OK;

public class EditProfileFragment extends Fragment {
    private static final String TAG = "TAG";
    FragmentEditProfileBinding binding;
    /**
     * Request code that ties the gallery pick started in setListeners to the check in
     * onActivityResult.
     */
    private static final int IMAGE_CHOOSE = 200;
    /**
     * Holds the logout and upload requests; logoutApi clears it, which also drops any upload still
     * running.
     */
    CompositeDisposable disposable;
    /**
     * Kept apart from disposable so the subscription check can clear its own earlier request
     * without touching logout or upload.
     */
    CompositeDisposable disposable2;
    SessionManager sessionManager;
    private File compressFile;
    /**
     * Text parts of the multipart upload; updateProfile puts user_id in again on each call,
     * replacing the earlier value under that key.
     */
    HashMap<String, RequestBody> hashMap;
    /**
     * Image part built in onActivityResult and read by updateProfile; it stays null until an image
     * has been picked.
     */
    private MultipartBody.Part body;
    WebBottomSheet webBottomSheet;
    /**
     * Set by showLogoutPopUp and dismissed by logoutApi when its request starts, so logoutApi
     * relies on the popup having been shown first.
     */
    Dialog logoutDialog;
    /**
     * Expiry date in the device locale's medium style, written by the subscription response; it
     * stays empty until a response with an expiry date arrives.
     */
    String finalDate = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container here, because the fragment manager adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false);
        // Creates the session and the disposables that each of the next three calls reads.
        initialization();

        // The subscription call returns later, so setUserDetails below reads the is_premium value
        // saved by an earlier run. The response updates the stored flag, the expiry views and
        // premiumPrompt.
        getUserSubscriptionData();
        setUserDetails();
        setListeners();
        return binding.getRoot();
    }

    /**
     * Server-side logout. The session is wiped only when responseCode is 1. Any other code or an
     * error leaves the user signed in, with the dialog already closed.
     */
    private void logoutApi() {
        // Drops any request still pending on this disposable, including an upload, before the
        // logout request is added.
        disposable.clear();
        disposable.add(RetrofitClient
                .getService()
                .logOutUser("YOUR_API_KEY", sessionManager.getUser().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The dialog closes as soon as the request starts, not when it succeeds.
                    logoutDialog.dismiss();
                    binding.progress.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> binding.progress.setVisibility(View.GONE))
                .doOnError(e -> Log.i(TAG, "getHomePageData: " + e.getMessage()))
                .subscribe((logout, e) -> {
                    // The BiConsumer receives either a response or an error; on error logout is
                    // null, so only the doOnError log line runs.
                    if (logout != null) {
                        if (logout.getResponseCode() == 1) {
                            Toast.makeText(getContext(), "Logged out", Toast.LENGTH_SHORT).show();
                            sessionManager.clear();
                            startActivity(new Intent(getContext(), SplashActivity.class));
                            // Closes this activity and those beneath it in the task, so Back from
                            // the splash screen cannot return to a signed-in screen.
                            ActivityCompat.finishAffinity(getActivity());

                        }
                    }
                }));
    }

    private void setListeners() {
        // Used by the profile image click below; a grant opens the gallery, and the pick comes
        // back through onActivityResult with IMAGE_CHOOSE.
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, IMAGE_CHOOSE);

            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                Toast.makeText(getContext(), getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();

            }
        };
        // The community, update and rating rows each pass a fixed web address to whichever app
        // handles ACTION_VIEW.
        binding.community.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/+ExampleInvite")));
        });


        binding.newUpdate.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://streamapp.example")));
        });
        binding.helpCenter.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SupportActivity.class));
        });
        binding.rateThisApp.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=YOUR_APP_ID")));
        });
        binding.privacy.setOnClickListener(v -> {
            // The privacy, terms, about, refund and grievance rows differ only in the number, 1 to
            // 5, given to a new WebBottomSheet shown on the activity's fragment manager.
            webBottomSheet = new WebBottomSheet(1);
            if (!webBottomSheet.isAdded())
                webBottomSheet.show(getActivity().getSupportFragmentManager(), webBottomSheet.getClass().getSimpleName());

        });
        binding.TermsAndConditions.setOnClickListener(v -> {
            webBottomSheet = new WebBottomSheet(2);
            if (!webBottomSheet.isAdded())
                webBottomSheet.show(getActivity().getSupportFragmentManager(), webBottomSheet.getClass().getSimpleName());

        });
        binding.AboutUs.setOnClickListener(v -> {
            webBottomSheet = new WebBottomSheet(3);
            if (!webBottomSheet.isAdded())
                webBottomSheet.show(getActivity().getSupportFragmentManager(), webBottomSheet.getClass().getSimpleName());

        });
        binding.RefundPolicy.setOnClickListener(v -> {
            webBottomSheet = new WebBottomSheet(4);
            if (!webBottomSheet.isAdded())
                webBottomSheet.show(getActivity().getSupportFragmentManager(), webBottomSheet.getClass().getSimpleName());

        });
        binding.GrievancesRedressal.setOnClickListener(v -> {
            webBottomSheet = new WebBottomSheet(5);
            if (!webBottomSheet.isAdded())
                webBottomSheet.show(getActivity().getSupportFragmentManager(), webBottomSheet.getClass().getSimpleName());

        });

        binding.btnLogout.setOnClickListener(v -> {
            showLogoutPopUp();
        });

        // Changes made on the edit screen reach this fragment only through the stored session,
        // which setUserDetails reads when the view is built again.
        binding.editProfile.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), EditProfileActivity.class));
        });

        binding.download.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), DownloadsActivity.class));
        });

        // The "notification" preference and the "cynorix" topic subscription change together. The
        // track and thumb tints mirror the ones setUserDetails applies for the on state.
        binding.notiSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                sessionManager.saveBooleanValue("notification", true);
                FirebaseMessaging.getInstance().subscribeToTopic("cynorix");
                Log.i(TAG, "setListeners: yes");
                binding.notiSwitch.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_transparent_red), PorterDuff.Mode.SRC_IN);
                binding.notiSwitch.getThumbDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.white_light), PorterDuff.Mode.SRC_IN);
            } else {
                sessionManager.saveBooleanValue("notification", false);
                binding.notiSwitch.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray_text), PorterDuff.Mode.SRC_IN);
                binding.notiSwitch.getThumbDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray_light_text), PorterDuff.Mode.SRC_IN);

                FirebaseMessaging.getInstance().unsubscribeFromTopic("cynorix");
                Log.i(TAG, "setListeners: no");
            }
        });


        // The picker opens only after the permission check grants access; a denial shows a toast
        // and nothing else.
        binding.imgProfile.setOnClickListener(v -> {

            // Below Android 13 both legacy storage permissions are requested together.
            String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,};

            String[] PERMISSIONS_33 = {Manifest.permission.READ_MEDIA_IMAGES};

            // Android 13+ uses the media-specific read permission
            boolean auth33 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU;

            TedPermission.with(getContext())
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage(getString(R.string.reject_message))
                    .setPermissions(auth33 ? PERMISSIONS_33 : PERMISSIONS)
                    .check();
        });

    }


    /**
     * Sends the text parts in hashMap and the image part in body as one multipart call;
     * onActivityResult sets body just before calling it.
     */
    private void updateProfile() {
        hashMap.put("user_id", RequestBody.create(String.valueOf(sessionManager.getUser().getUserId()), MediaType.parse("text/plain")));
        disposable.add(RetrofitClient
                .getService()
                .updateProfile("YOUR_API_KEY", hashMap, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The spinner hides in doOnTerminate on both success and error, and doOnError
                    // hides it again.
                    binding.progress.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> {
                    binding.progress.setVisibility(View.GONE);
                })
                .doOnError(e -> {
                    binding.progress.setVisibility(View.GONE);
                    Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    // An error also closes the hosting activity after the toast, not only the
                    // spinner.
                    getActivity().finish();
                    e.printStackTrace();
                    Log.i(TAG, "EditProfileApi: error " + e.getMessage());
                })
                .subscribe((registration, e) -> {
                    if (registration != null) {
                        // Only status 200 replaces the stored user with the returned data; any
                        // other status shows the server's message and leaves the stored user as it
                        // was.
                        if (registration.getStatus() == 200) {
                            sessionManager.saveUser(registration.getData());
                            Toast.makeText(getContext(), getString(R.string.profile_updated), Toast.LENGTH_SHORT).show();


                        } else {
                            Toast.makeText(getContext(), registration.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }));

    }

    private void showLogoutPopUp() {
        // A new view and dialog are built on each tap, so no state carries over from an earlier
        // popup.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dilog_logout, null, false);
        // This local binding hides the fragment's binding field, so inside this method binding
        // means the dialog's own buttons.
        DilogLogoutBinding binding = DataBindingUtil.bind(view);
        logoutDialog = new Dialog(getContext());
        logoutDialog.setContentView(view);
        // Copies the window's current attributes and changes only the size, so the dialog wraps
        // its content; the transparent background lets the layout's own shape show.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(logoutDialog.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        logoutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        logoutDialog.getWindow().setAttributes(layoutParams);
        logoutDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        logoutDialog.show();

        // Login types 4, 5, 2 and 1 reach logoutApi. Type 4 signs out of FirebaseAuth first, type 2
        // out of Facebook, and type 1 calls it through the GoogleLoginManager onSignOut callback.
        // Any other type closes nothing.
        binding.btnYes.setOnClickListener(v -> {
            // The user's login type is read again for each check; each type matches at most one
            // branch, so logoutApi is reached at most once per tap.
            if (sessionManager.getUser().getLoginType() == 4) {
                FirebaseAuth.getInstance().signOut();
                logoutApi();
            }
            if (sessionManager.getUser().getLoginType() == 5) {
                logoutApi();
            }
            if (sessionManager.getUser().getLoginType() == 2) {
                LoginManager.getInstance().logOut();
                logoutApi();
            }
            if (sessionManager.getUser().getLoginType() == 1) {
                GoogleLoginManager manager = new GoogleLoginManager(getActivity());
                manager.onClickLogOut();
                manager.onSignOut = this::logoutApi;
            }

            // The stored PIN is cleared on Yes whatever the login type and whether or not the
            // logout request later succeeds.
            if (sessionManager.getPIN() != null) {
                sessionManager.savePIN(null);
            }
        });

        binding.btnNo.setOnClickListener(v -> {
            // No leaves the session and PIN as they were.
            logoutDialog.dismiss();
        });
    }


    /**
     * Runs on each onCreateView, so a rebuilt view gets new disposables and an empty map instead
     * of reusing old ones.
     */
    private void initialization() {
        sessionManager = new SessionManager(getContext());
        disposable = new CompositeDisposable();
        disposable2 = new CompositeDisposable();
        hashMap = new HashMap<>();

    }


    /**
     * Fills the header only from stored session values, with no network call.
     */
    private void setUserDetails() {
        if (sessionManager.getUser().getProfileImage() != null) {
            // The stored image name is appended to the uploads base URL; a null name leaves
            // whatever image the layout sets.
            Glide.with(this).load(RetrofitClient.getUploadsUrl() + sessionManager.getUser().getProfileImage()).into(binding.imgProfile);
        }
        binding.userName.setText(sessionManager.getUser().getFullname());

        if (sessionManager.getBooleanValue("is_premium")) {
            Log.i(TAG, "setUserDetail: is premium ");
            binding.premiumPrompt.setText(getString(R.string.you_are) + " Premium");
        } else {
            Log.i(TAG, "setUserDetail: is not premium ");
            binding.premiumPrompt.setText(getString(R.string.subscribe_to) + " Premium");
        }
        // setListeners runs after this method, so setChecked here fires no listener and does not
        // change the topic subscription; when the flag is off, the switch keeps its layout state
        // and tint.
        if (sessionManager.getBooleanValue("notification")) {
            binding.notiSwitch.setChecked(true);
            binding.notiSwitch.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_transparent_red), PorterDuff.Mode.SRC_IN);
            binding.notiSwitch.getThumbDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.white_light), PorterDuff.Mode.SRC_IN);

        }

    }

    /**
     * Turns the picked content URI into a file path through the DATA column, or copies its content
     * to the cache when the provider has no such path. It shows the original file and uploads a
     * compressed copy as the new profile image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes pass through with nothing done.
        if (requestCode == IMAGE_CHOOSE && resultCode == RESULT_OK && data != null) {

            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            // A missing DATA column gives index -1, which the next line turns into a null path and
            // so into the copy below.
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
            cursor.close();
            if (picturePath == null) {
                // The time in milliseconds keeps each copy's name apart from earlier copies in the
                // cache directory.
                File copy = new File(getActivity().getCacheDir(), "picked_" + System.currentTimeMillis());
                try (InputStream in = getActivity().getContentResolver().openInputStream(selectedImage);
                     OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8192-byte chunks; a read that returns 0 or -1 ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                } catch (IOException e) {
                    Log.e(TAG, "onActivityResult: ", e);
                    // If the copy fails, nothing is shown or uploaded and the old photo stays.
                    return;
                }
                picturePath = copy.getPath();
            }
            // circleCrop gives the preview its round shape right away, before the upload result
            // arrives.
            Glide.with(this).load(new File(picturePath)).circleCrop().into(binding.imgProfile);
            File userFile = new File(picturePath);
            compressFile = Compressor.getDefault(binding.getRoot().getContext()).compressToFile(userFile);
            // Stored in the body field so updateProfile can attach it; the form field name is
            // profile_image and the media type is JPEG.
            body = MultipartBody.Part.createFormData("profile_image", compressFile.getName(), RequestBody.create(compressFile, MediaType.parse("image/jpeg")));
            updateProfile();

        }

    }

    /**
     * Asks for the user's subscription and saves is_premium from it: an expiry later than now
     * means premium, with the date shown and the premium row doing nothing on tap; a past expiry
     * or any other response means not premium, with the row opening ProActivity.
     */
    private void getUserSubscriptionData() {
        // Clearing first drops an earlier check still running, so only the latest response writes
        // the flag and the views.
        disposable2.clear();
        disposable2.add(RetrofitClient
                        .getService()
                        .getUserSubscriptions("YOUR_API_KEY", sessionManager.getUser().getUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> {
                        })
                        .doOnTerminate(() -> {
                        })
                        .doOnError(e -> e.printStackTrace())
                        .subscribe((subscriptions, e) -> {
                            // A response code other than 200 or a null expiry goes to the
                            // not-premium branch, the same as having no subscription.
                            if (subscriptions != null && subscriptions.getResponseCode() == 200
                                    && subscriptions.getData().getExpiredDate() != null) {
                                String origitional_expdate = subscriptions.getData().getExpiredDate();
                                // The pattern expects date and time separated by a single space,
                                // read in the device's default time zone.
                                Date subsDate = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss").parse(origitional_expdate);
                                Date currentDate = new Date();
                                CharSequence dateff = DateFormat.getDateInstance(DateFormat.MEDIUM).format(subsDate);
                                finalDate = dateff.toString();
                                Log.i(TAG, "getUserSubscriptionData: " + finalDate);

                                // after is strict, so an expiry exactly equal to the current time
                                // still counts as active.
                                if (currentDate.after(subsDate)) {
                                    Log.i(TAG, "onCreate: expire");
                                    sessionManager.saveBooleanValue("is_premium", false);
                                    binding.premium.setOnClickListener(v -> {
                                        startActivity(new Intent(getActivity(), ProActivity.class));
                                    });
                                    binding.premiumExpdate.setVisibility(View.GONE);
                                } else {
                                    Log.i(TAG, "onCreate:not expire");
                                    sessionManager.saveBooleanValue("is_premium", true);
                                    binding.premiumExpdate.setText("Expires: " + finalDate);
                                    binding.premiumExpdate.setVisibility(View.VISIBLE);
                                    // Removes any click action set by an earlier response, so an
                                    // active subscriber's premium row does nothing.
                                    binding.premium.setOnClickListener(null);
                                }
                            } else {
                                binding.premiumExpdate.setVisibility(View.GONE);
                                sessionManager.saveBooleanValue("is_premium", false);
                                binding.premium.setOnClickListener(v -> {
                                    startActivity(new Intent(getActivity(), ProActivity.class));
                                });
                            }
                            // Chooses between the you_are and subscribe_to texts from the flag
                            // just saved, so the prompt matches this response.
                            binding.premiumPrompt.setText(getString(sessionManager.getBooleanValue("is_premium") ? R.string.you_are : R.string.subscribe_to) + " Premium");
                        })
        );
    }

}
