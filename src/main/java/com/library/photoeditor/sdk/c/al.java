/*
 * Greyscale, then scaling via postConcat: luminance 100 gives (130,110,80); channels over 255
 * clamp when drawn.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0, then channels scaled by 1.3, 1.1, 0.8.
 */
public class al extends ColorMatrix {

    public al() {
        setSaturation(0f);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(1.3f, 1.1f, 0.8f, 1f);
        postConcat(tint);
    }
}
