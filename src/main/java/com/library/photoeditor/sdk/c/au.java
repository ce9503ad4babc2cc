package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.5, then hue rotated 30 degrees about the green axis.
 */
public class au extends ColorMatrix {

    public au() {
        setSaturation(0.5f);
        ColorMatrix hue = new ColorMatrix();
        hue.setRotate(1, 30);
        postConcat(hue);
    }
}
