package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: hue rotated 270 degrees about the blue axis.
 */
public class ag extends ColorMatrix {

    public ag() {
        setRotate(2, 270);
    }
}
