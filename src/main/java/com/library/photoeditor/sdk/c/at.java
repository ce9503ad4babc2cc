package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.5, then hue rotated 30 degrees about the red axis.
 */
public class at extends ColorMatrix {

    public at() {
        setSaturation(0.5f);
        ColorMatrix hue = new ColorMatrix();
        hue.setRotate(0, 30);
        postConcat(hue);
    }
}
