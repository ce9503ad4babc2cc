package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.3, then hue rotated 180 degrees about the blue axis.
 */
public class bc extends ColorMatrix {

    public bc() {
        setSaturation(0.3f);
        ColorMatrix hue = new ColorMatrix();
        hue.setRotate(2, 180);
        postConcat(hue);
    }
}
