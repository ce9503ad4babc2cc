/*
 * Moves each pixel 1.4 times as far from its luminance grey.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 1.4.
 */
public class e extends ColorMatrix {

    public e() {
        setSaturation(1.4f);
    }
}
