/*
 * Fills CameraActivity's intent with the camera facing, the file name prefix and the editor intent
 * to run after capture. Each setter returns the builder for chaining.
 */
package com.library.photoeditor.ui.activities;

import android.app.Activity;

import com.library.photoeditor.acs.camera.CameraFacing;

public class CameraBuilder extends ActivityBuilder<CameraBuilder> {

    public CameraBuilder(Activity activity) {
        super(activity, CameraActivity.class);
    }

    public CameraBuilder setCameraFacing(CameraFacing facing) {
        intent.putExtra(CameraActivity.CAMERA_FACING, facing);
        return this;
    }

    /**
     * The captured file is named with this prefix, then the capture time in milliseconds, then
     * .jpg.
     */
    public CameraBuilder setImagePrefix(String prefix) {
        intent.putExtra(CameraActivity.IMAGE_PREFIX, prefix);
        return this;
    }

    /**
     * The editor that opens on the captured image; its result goes to this builder's activity.
     */
    public CameraBuilder setEditorBuilder(EditorBuilder editorBuilder) {
        intent.putExtra(CameraActivity.EDITOR, editorBuilder.intent);
        return this;
    }
}
