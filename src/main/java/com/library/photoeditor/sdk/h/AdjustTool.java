/*
 * Adds six options, and each one recolours the whole photo through one colour matrix and
 * Editor.Tool.filter, replacing it with a new bitmap. Taps compound on the current photo, so two
 * brightness-up taps add 40 to every channel.
 */
package com.library.photoeditor.sdk.h;

import android.graphics.ColorMatrix;
import android.view.View;

import com.library.photoeditor.R;
import com.library.photoeditor.sdk.b.Editor;
import com.library.photoeditor.ui.activities.EditorActivity;

/**
 * Adjust: brightness, contrast and saturation, one step down or up a tap.
 */
public class AdjustTool extends Editor.Tool {

    private static final float BRIGHTNESS_STEP = 20f;
    private static final float STEP = 1.2f;

    public AdjustTool(int nameRes, int iconRes) {
        super(nameRes, iconRes);
    }

    @Override
    public void pick(EditorActivity editor) {
        addAdjust(editor, R.string.imgly_brightness_down, scaleAndShift(1f, -BRIGHTNESS_STEP));
        addAdjust(editor, R.string.imgly_brightness_up, scaleAndShift(1f, BRIGHTNESS_STEP));
        // Contrast pivots on 128: c/1.2 + 128*(1-1/1.2) keeps 128 fixed, while 228 becomes about
        // 211 and 28 about 45.
        addAdjust(editor, R.string.imgly_contrast_down, scaleAndShift(1f / STEP, 128f * (1f - 1f / STEP)));
        // Up is 1.2c - 25.6, so 228 becomes about 248 and 28 about 8, while 128 stays.
        addAdjust(editor, R.string.imgly_contrast_up, scaleAndShift(STEP, 128f * (1f - STEP)));
        ColorMatrix less = new ColorMatrix();
        // Saturation matrices compose by multiplying their factors, so one down tap and one up tap
        // cancel, apart from rounding and clamping.
        less.setSaturation(1f / STEP);
        addAdjust(editor, R.string.imgly_saturation_down, less);
        ColorMatrix more = new ColorMatrix();
        more.setSaturation(STEP);
        addAdjust(editor, R.string.imgly_saturation_up, more);
    }

    /**
     * Each colour channel c becomes c * scale + shift; alpha stays.
     */
    private static ColorMatrix scaleAndShift(float scale, float shift) {
        return new ColorMatrix(new float[]{
            scale, 0, 0, 0, shift,
            0, scale, 0, 0, shift,
            0, 0, scale, 0, shift,
            0, 0, 0, 1, 0});
    }

    private void addAdjust(final EditorActivity editor, int label, final ColorMatrix matrix) {
        editor.addOption(label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.setPhoto(filter(editor.getPhoto(), matrix));
            }
        });
    }
}
