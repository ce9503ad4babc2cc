/*
 * The scale runs after the desaturation via postConcat, so grey (100,100,100) comes out as
 * (80,100,120).
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.5, then channels scaled by 0.8, 1, 1.2.
 */
public class ai extends ColorMatrix {

    public ai() {
        setSaturation(0.5f);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(0.8f, 1f, 1.2f, 1f);
        postConcat(tint);
    }
}
