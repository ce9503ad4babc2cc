package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: hue rotated 30 degrees about the green axis.
 */
public class z extends ColorMatrix {

    public z() {
        setRotate(1, 30);
    }
}
