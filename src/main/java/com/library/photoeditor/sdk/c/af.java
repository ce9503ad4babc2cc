package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: hue rotated 180 degrees about the blue axis.
 */
public class af extends ColorMatrix {

    public af() {
        setRotate(2, 180);
    }
}
