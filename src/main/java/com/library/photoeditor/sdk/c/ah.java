/*
 * postConcat applies the scale after the half desaturation, so grey (100,100,100) turns to
 * (120,100,80).
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.5, then channels scaled by 1.2, 1, 0.8.
 */
public class ah extends ColorMatrix {

    public ah() {
        setSaturation(0.5f);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(1.2f, 1f, 0.8f, 1f);
        postConcat(tint);
    }
}
