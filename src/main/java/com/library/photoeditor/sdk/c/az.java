package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.5, then hue rotated 90 degrees about the red axis.
 */
public class az extends ColorMatrix {

    public az() {
        setSaturation(0.5f);
        ColorMatrix hue = new ColorMatrix();
        hue.setRotate(0, 90);
        postConcat(hue);
    }
}
