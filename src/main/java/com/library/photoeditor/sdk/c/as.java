/*
 * Slight desaturation, then the postConcat scale: grey (100,100,100) becomes (100,90,120), leaning
 * blue.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 0.8, then channels scaled by 1, 0.9, 1.2.
 */
public class as extends ColorMatrix {

    public as() {
        setSaturation(0.8f);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(1f, 0.9f, 1.2f, 1f);
        postConcat(tint);
    }
}
