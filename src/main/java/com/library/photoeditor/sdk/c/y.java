package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: hue rotated 270 degrees about the red axis.
 */
public class y extends ColorMatrix {

    public y() {
        setRotate(0, 270);
    }
}
