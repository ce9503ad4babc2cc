/*
 * Slight desaturation, then the postConcat scale: grey (100,100,100) becomes (110,100,90), mildly
 * warm.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.7, then channels scaled by 1.1, 1, 0.9.
 */
public class ao extends ColorMatrix {

    public ao() {
        setSaturation(0.7f);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(1.1f, 1f, 0.9f, 1f);
        postConcat(tint);
    }
}
