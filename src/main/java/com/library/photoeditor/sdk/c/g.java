/*
 * Moves each pixel 1.8 times as far from its luminance grey.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 1.8.
 */
public class g extends ColorMatrix {

    public g() {
        setSaturation(1.8f);
    }
}
