/*
 * Adds three aspect-ratio options. Each tap cuts the centred crop from the current photo and sets
 * it as the new photo, so repeated taps re-crop the last result.
 */
package com.library.photoeditor.sdk.h;

import android.graphics.Bitmap;
import android.view.View;

import com.library.photoeditor.R;
import com.library.photoeditor.sdk.b.Editor;
import com.library.photoeditor.ui.activities.EditorActivity;

/**
 * Crop: each option keeps the largest centred rectangle of its aspect ratio.
 */
public class CropTool extends Editor.Tool {

    public CropTool(int nameRes, int iconRes) {
        super(nameRes, iconRes);
    }

    @Override
    public void pick(EditorActivity editor) {
        addCrop(editor, R.string.imgly_crop_square, 1, 1);
        addCrop(editor, R.string.imgly_crop_4_3, 4, 3);
        addCrop(editor, R.string.imgly_crop_16_9, 16, 9);
    }

    private void addCrop(final EditorActivity editor, int label, final int ratioWidth, final int ratioHeight) {
        editor.addOption(label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap photo = editor.getPhoto();
                // Example, 4:3 on 3000x2000: min(3000, 2000*4/3=2666) gives 2666 wide, then
                // 2666*3/4 gives 1999 high, at offset (167, 0).
                int width = Math.min(photo.getWidth(), photo.getHeight() * ratioWidth / ratioHeight);
                int height = width * ratioHeight / ratioWidth;
                // Integer division can lose a pixel of height, as in the example above.
                editor.setPhoto(Bitmap.createBitmap(photo, (photo.getWidth() - width) / 2,
                    (photo.getHeight() - height) / 2, width, height));
            }
        });
    }
}
