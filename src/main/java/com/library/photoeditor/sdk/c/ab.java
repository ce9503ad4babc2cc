package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: hue rotated 180 degrees about the green axis.
 */
public class ab extends ColorMatrix {

    public ab() {
        setRotate(1, 180);
    }
}
