package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 1.5, then hue rotated 30 degrees about the red axis.
 */
public class aw extends ColorMatrix {

    public aw() {
        setSaturation(1.5f);
        ColorMatrix hue = new ColorMatrix();
        hue.setRotate(0, 30);
        postConcat(hue);
    }
}
