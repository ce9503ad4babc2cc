/*
 * Saturation is raised, then the postConcat scale: grey (100,100,100) becomes (100,110,90),
 * leaning green.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 1.3, then channels scaled by 1, 1.1, 0.9.
 */
public class ap extends ColorMatrix {

    public ap() {
        setSaturation(1.3f);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(1f, 1.1f, 0.9f, 1f);
        postConcat(tint);
    }
}
