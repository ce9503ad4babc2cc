package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: hue rotated 90 degrees about the blue axis.
 */
public class ae extends ColorMatrix {

    public ae() {
        setRotate(2, 90);
    }
}
