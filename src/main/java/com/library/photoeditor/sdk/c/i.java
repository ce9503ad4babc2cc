/*
 * Yellow cast: (100,100,100) becomes (110,110,80); channels above 255 clamp when drawn.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 1.1, 1.1, 0.8.
 */
public class i extends ColorMatrix {

    public i() {
        setScale(1.1f, 1.1f, 0.8f, 1f);
    }
}
