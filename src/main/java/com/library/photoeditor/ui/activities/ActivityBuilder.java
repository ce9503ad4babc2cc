package com.library.photoeditor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.library.photoeditor.ui.permission.PermissionHelper;

import java.io.File;

/**
 * Collects a library screen's settings as its intent's extras; the screen opens for a result once
 * the storage permission is held.
 */
public abstract class ActivityBuilder<T extends ActivityBuilder<T>> {

    static final String DIRECTORY = "DIRECTORY";

    public enum Directory {
        DCIM(Environment.DIRECTORY_DCIM);

        private final String type;

        Directory(String type) {
            this.type = type;
        }
    }

    private final Activity activity;
    protected final Intent intent;

    protected ActivityBuilder(Activity activity, Class<? extends Activity> screen) {
        this.activity = activity;
        this.intent = new Intent(activity, screen);
    }

    /**
     * Images are written into the folder inside the given public directory.
     */
    @SuppressWarnings("unchecked")
    public T setDirectory(Directory directory, String folder) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(directory.type), folder);
        intent.putExtra(DIRECTORY, dir.getAbsolutePath());
        return (T) this;
    }

    public void startForResult(int requestCode) {
        PermissionHelper.startForResult(activity, intent, requestCode);
    }
}
