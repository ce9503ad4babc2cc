package com.library.photoeditor.ui.activities;

import android.app.Activity;

public class EditorBuilder extends ActivityBuilder<EditorBuilder> {

    public EditorBuilder(Activity activity) {
        super(activity, EditorActivity.class);
    }

    public EditorBuilder setImagePath(String path) {
        intent.putExtra(EditorActivity.IMAGE_PATH, path);
        return this;
    }

    public EditorBuilder setResultPrefix(String prefix) {
        intent.putExtra(EditorActivity.RESULT_PREFIX, prefix);
        return this;
    }

    /**
     * JPEG quality of the saved image, 0 to 100.
     */
    public EditorBuilder setQuality(int quality) {
        intent.putExtra(EditorActivity.QUALITY, quality);
        return this;
    }

    /**
     * True saves into the builder's directory, false into the app's cache directory.
     */
    public EditorBuilder setSaveToGallery(boolean saveToGallery) {
        intent.putExtra(EditorActivity.SAVE_TO_GALLERY, saveToGallery);
        return this;
    }
}
