package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 1.5, then hue rotated 30 degrees about the green axis.
 */
public class ax extends ColorMatrix {

    public ax() {
        setSaturation(1.5f);
        ColorMatrix hue = new ColorMatrix();
        hue.setRotate(1, 30);
        postConcat(hue);
    }
}
