package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 1.5, then hue rotated 30 degrees about the blue axis.
 */
public class ay extends ColorMatrix {

    public ay() {
        setSaturation(1.5f);
        ColorMatrix hue = new ColorMatrix();
        hue.setRotate(2, 30);
        postConcat(hue);
    }
}
