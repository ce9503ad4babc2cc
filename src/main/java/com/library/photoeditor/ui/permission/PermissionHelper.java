package com.library.photoeditor.ui.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Opens a library screen once the storage permission that saving needs is held, asking for it
 * first where it is not. The activity forwards the answer to onRequestPermissionsResult.
 */
public class PermissionHelper {

    public interface Callback {
        void onGranted();

        void exitApp();
    }

    private static final int REQUEST_CODE = 42;
    private static final String PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private static Activity pendingActivity;
    private static Intent pendingIntent;
    private static int pendingRequestCode;

    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivityForResult(intent, requestCode);
            return;
        }
        pendingActivity = activity;
        pendingIntent = intent;
        pendingRequestCode = requestCode;
        ActivityCompat.requestPermissions(activity, new String[]{PERMISSION}, REQUEST_CODE);
    }

    /**
     * Granted: the waiting screen opens, then the activity hears onGranted. Denied: nothing opens
     * and the activity hears exitApp. Answers to other requests are left alone.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pendingActivity == null) {
            return;
        }
        Activity activity = pendingActivity;
        pendingActivity = null;
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            activity.startActivityForResult(pendingIntent, pendingRequestCode);
        }
        if (activity instanceof Callback) {
            if (granted) {
                ((Callback) activity).onGranted();
            } else {
                ((Callback) activity).exitApp();
            }
        }
    }
}
