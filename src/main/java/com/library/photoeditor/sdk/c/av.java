package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.5, then hue rotated 30 degrees about the blue axis.
 */
public class av extends ColorMatrix {

    public av() {
        setSaturation(0.5f);
        ColorMatrix hue = new ColorMatrix();
        hue.setRotate(2, 30);
        postConcat(hue);
    }
}
