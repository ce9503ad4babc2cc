package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 1.8, then hue rotated 180 degrees about the red axis.
 */
public class bd extends ColorMatrix {

    public bd() {
        setSaturation(1.8f);
        ColorMatrix hue = new ColorMatrix();
        hue.setRotate(0, 180);
        postConcat(hue);
    }
}
