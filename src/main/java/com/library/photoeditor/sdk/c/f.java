/*
 * Moves each pixel 2.5 times as far from its grey; results clamp to 0 to 255.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 2.5.
 */
public class f extends ColorMatrix {

    public f() {
        setSaturation(2.5f);
    }
}
