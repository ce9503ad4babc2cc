package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 1.5, then hue rotated 90 degrees about the green axis.
 */
public class bb extends ColorMatrix {

    public bb() {
        setSaturation(1.5f);
        ColorMatrix hue = new ColorMatrix();
        hue.setRotate(1, 90);
        postConcat(hue);
    }
}
