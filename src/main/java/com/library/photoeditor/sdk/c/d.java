/*
 * Keeps 60 percent of each pixel's distance from its luminance grey.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.6.
 */
public class d extends ColorMatrix {

    public d() {
        setSaturation(0.6f);
    }
}
