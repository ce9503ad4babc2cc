/*
 * Creates the target directory and a timestamped file before handing off to a camera app, so the
 * path is known when the capture returns. No image data passes through this activity. After its
 * one result the screen always finishes. A capture that is not RESULT_OK leaves the default
 * cancelled result for the caller.
 */
package com.library.photoeditor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.library.photoeditor.acs.camera.CameraFacing;

import java.io.File;

/**
 * Hands the capture to the device's camera app, then opens the editor on the captured file and
 * passes the editor's result on to the activity that opened this screen.
 */
public class CameraActivity extends Activity {

    static final String CAMERA_FACING = "CAMERA_FACING";
    static final String IMAGE_PREFIX = "IMAGE_PREFIX";
    static final String EDITOR = "EDITOR";
    private static final int CAPTURE_REQUEST_CODE = 1;

    private File output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        File directory = new File(intent.getStringExtra(ActivityBuilder.DIRECTORY));
        directory.mkdirs();
        // With prefix IMG_ and a clock of 12345 ms, the file is IMG_12345.jpg.
        output = new File(directory, intent.getStringExtra(IMAGE_PREFIX) + System.currentTimeMillis() + ".jpg");
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        // A front facing is sent as 1; any other or absent value is sent as 0.
        capture.putExtra("android.intent.extras.CAMERA_FACING",
            intent.getSerializableExtra(CAMERA_FACING) == CameraFacing.FRONT ? 1 : 0);
        startActivityForResult(capture, CAPTURE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Intent editor = getIntent().getParcelableExtra(EDITOR);
            editor.putExtra(EditorActivity.IMAGE_PATH, output.getAbsolutePath());
            // With this flag, the editor answers the activity that started this screen, which is
            // why this screen can finish right away.
            editor.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(editor);
        }
        finish();
    }
}
