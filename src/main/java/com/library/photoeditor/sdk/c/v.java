package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: hue rotated 30 degrees about the red axis.
 */
public class v extends ColorMatrix {

    public v() {
        setRotate(0, 30);
    }
}
