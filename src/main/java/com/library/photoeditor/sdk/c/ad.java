package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: hue rotated 30 degrees about the blue axis.
 */
public class ad extends ColorMatrix {

    public ad() {
        setRotate(2, 30);
    }
}
