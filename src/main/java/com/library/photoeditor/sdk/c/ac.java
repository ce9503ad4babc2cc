package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: hue rotated 270 degrees about the green axis.
 */
public class ac extends ColorMatrix {

    public ac() {
        setRotate(1, 270);
    }
}
