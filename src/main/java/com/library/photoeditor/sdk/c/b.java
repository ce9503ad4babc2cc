/*
 * Keeps 30 percent of each pixel's distance from its luminance grey.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.3.
 */
public class b extends ColorMatrix {

    public b() {
        setSaturation(0.3f);
    }
}
