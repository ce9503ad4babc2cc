/*
 * Desaturated to 0.4, then scaled via postConcat: grey (100,100,100) becomes (120,110,100), blue
 * untouched.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.4, then channels scaled by 1.2, 1.1, 1.
 */
public class aq extends ColorMatrix {

    public aq() {
        setSaturation(0.4f);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(1.2f, 1.1f, 1f, 1f);
        postConcat(tint);
    }
}
