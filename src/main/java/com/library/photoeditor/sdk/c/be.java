package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 1.8, then hue rotated 270 degrees about the green axis.
 */
public class be extends ColorMatrix {

    public be() {
        setSaturation(1.8f);
        ColorMatrix hue = new ColorMatrix();
        hue.setRotate(1, 270);
        postConcat(hue);
    }
}
