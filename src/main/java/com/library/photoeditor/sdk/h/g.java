package com.library.photoeditor.sdk.h;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.view.View;
import android.widget.ImageView;

import com.library.photoeditor.sdk.b.a;
import com.library.photoeditor.sdk.b.h;
import com.library.photoeditor.ui.activities.EditorActivity;

/**
 * Filter: a thumbnail of the photo for each filter of h.b(), in its order; a tap applies it.
 */
public class g extends a.i {

    private static final int THUMBNAIL_HEIGHT = 96;

    public g(int nameRes, int iconRes) {
        super(nameRes, iconRes);
    }

    @Override
    public void a(final EditorActivity editor) {
        Bitmap photo = editor.getPhoto();
        Bitmap thumbnail = Bitmap.createScaledBitmap(photo,
            Math.max(1, THUMBNAIL_HEIGHT * photo.getWidth() / photo.getHeight()), THUMBNAIL_HEIGHT, true);
        for (Object item : h.b()) {
            final ColorMatrix matrix = (ColorMatrix) item;
            ImageView view = new ImageView(editor);
            view.setImageBitmap(filter(thumbnail, matrix));
            view.setPadding(4, 4, 4, 4);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editor.setPhoto(filter(editor.getPhoto(), matrix));
                }
            });
            editor.getOptions().addView(view);
        }
    }
}
