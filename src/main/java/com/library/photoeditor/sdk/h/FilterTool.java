/*
 * Scales the photo once to a 96-pixel-high thumbnail, previews each ColorMatrix on it via
 * Editor.Tool.filter, and adds the previews to the option row. A tap filters the current photo, so
 * filters stack.
 */
package com.library.photoeditor.sdk.h;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.view.View;
import android.widget.ImageView;

import com.library.photoeditor.sdk.b.Editor;
import com.library.photoeditor.sdk.b.EditorLists;
import com.library.photoeditor.ui.activities.EditorActivity;

/**
 * Filter: a thumbnail of the photo for each filter of EditorLists.getFilters(), in its order; a tap applies it.
 */
public class FilterTool extends Editor.Tool {

    private static final int THUMBNAIL_HEIGHT = 96;

    public FilterTool(int nameRes, int iconRes) {
        super(nameRes, iconRes);
    }

    @Override
    public void pick(final EditorActivity editor) {
        Bitmap photo = editor.getPhoto();
        // The width keeps the aspect ratio, so a 4000x3000 photo gives 128x96, and Math.max stops
        // a very tall photo reaching width 0.
        Bitmap thumbnail = Bitmap.createScaledBitmap(photo,
            Math.max(1, THUMBNAIL_HEIGHT * photo.getWidth() / photo.getHeight()), THUMBNAIL_HEIGHT, true);
        for (Object item : EditorLists.getFilters()) {
            // The raw list is cast item by item, so anything other than a ColorMatrix throws
            // ClassCastException here.
            final ColorMatrix matrix = (ColorMatrix) item;
            ImageView view = new ImageView(editor);
            view.setImageBitmap(filter(thumbnail, matrix));
            view.setPadding(4, 4, 4, 4);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Filters the photo current at tap time, not the one the thumbnail came from.
                    editor.setPhoto(filter(editor.getPhoto(), matrix));
                }
            });
            editor.getOptions().addView(view);
        }
    }
}
