/*
 * Offers two photo transforms as option buttons, each held as a Matrix: a 90-degree clockwise
 * rotation and a horizontal mirror. Each click applies its matrix to the current photo and
 * replaces it, so clicks stack; four rotations bring back the first orientation.
 */
package com.library.photoeditor.sdk.h;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.library.photoeditor.R;
import com.library.photoeditor.sdk.b.Editor;
import com.library.photoeditor.ui.activities.EditorActivity;

/**
 * Orientation: rotate 90 degrees clockwise, or flip horizontally.
 */
public class OrientationTool extends Editor.Tool {

    public OrientationTool(int nameRes, int iconRes) {
        super(nameRes, iconRes);
    }

    @Override
    public void pick(EditorActivity editor) {
        Matrix rotate = new Matrix();
        rotate.setRotate(90);
        addTransform(editor, R.string.imgly_rotate, rotate);
        Matrix flip = new Matrix();
        flip.setScale(-1, 1);
        addTransform(editor, R.string.imgly_flip, flip);
    }

    private void addTransform(final EditorActivity editor, int label, final Matrix matrix) {
        editor.addOption(label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap photo = editor.getPhoto();
                // Filtering is on; a 300×200 photo comes back 200×300 after a rotation, while the
                // mirror keeps its size.
                editor.setPhoto(Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true));
            }
        });
    }
}
