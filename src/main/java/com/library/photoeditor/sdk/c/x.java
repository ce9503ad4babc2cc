package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: hue rotated 180 degrees about the red axis.
 */
public class x extends ColorMatrix {

    public x() {
        setRotate(0, 180);
    }
}
