/*
 * Greyscale first, then the scale via postConcat: luminance 100 ends as (90,100,120), a cool
 * monochrome.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0, then channels scaled by 0.9, 1, 1.2.
 */
public class ak extends ColorMatrix {

    public ak() {
        setSaturation(0f);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(0.9f, 1f, 1.2f, 1f);
        postConcat(tint);
    }
}
