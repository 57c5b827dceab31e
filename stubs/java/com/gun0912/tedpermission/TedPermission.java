// Stand-in for TedPermission 2.x: checks runtime permissions, asks for the missing ones through the activity's ActivityResultRegistry and reports.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class TedPermission {
    private static int nextKey;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private PermissionListener listener;
        private String deniedMessage;
        private String[] permissions;
        private ActivityResultLauncher<String[]> launcher;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDeniedMessage(String deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /** The context must be a ComponentActivity (a fragment's getContext() is). */
        public void check() {
            List<String> missing = denied();
            if (missing.isEmpty()) {
                listener.onPermissionGranted();
                return;
            }
            // In TedPermission the request runs through its own activity, so any Context works
            // there; here a Context that is not a ComponentActivity fails this cast.
            launcher = ((ComponentActivity) context).getActivityResultRegistry().register(
                    "TedPermission#" + nextKey++,
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        launcher.unregister();
                        report();
                    });
            launcher.launch(missing.toArray(new String[0]));
        }

        private void report() {
            List<String> missing = denied();
            if (missing.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                // A Toast here, where TedPermission shows the denied message in a dialog with a
                // button to the app settings.
                if (deniedMessage != null) Toast.makeText(context, deniedMessage, Toast.LENGTH_LONG).show();
                listener.onPermissionDenied(missing);
            }
        }

        private List<String> denied() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            return missing;
        }
    }
}
