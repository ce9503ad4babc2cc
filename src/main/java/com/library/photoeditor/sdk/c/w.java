package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: hue rotated 90 degrees about the red axis.
 */
public class w extends ColorMatrix {

    public w() {
        setRotate(0, 90);
    }
}
