package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.5, then hue rotated 90 degrees about the blue axis.
 */
public class ba extends ColorMatrix {

    public ba() {
        setSaturation(0.5f);
        ColorMatrix hue = new ColorMatrix();
        hue.setRotate(2, 90);
        postConcat(hue);
    }
}
