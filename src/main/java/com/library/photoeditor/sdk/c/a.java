/*
 * Greyscale colour matrix: setSaturation(0) maps each pixel to its luminance grey.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.
 */
public class a extends ColorMatrix {

    public a() {
        setSaturation(0f);
    }
}
