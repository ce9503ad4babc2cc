package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: hue rotated 90 degrees about the green axis.
 */
public class aa extends ColorMatrix {

    public aa() {
        setRotate(1, 90);
    }
}
