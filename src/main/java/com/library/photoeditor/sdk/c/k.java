/*
 * Magenta-leaning cast: (100,100,100) becomes (120,90,110); alpha scale 1 keeps transparency.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 1.2, 0.9, 1.1.
 */
public class k extends ColorMatrix {

    public k() {
        setScale(1.2f, 0.9f, 1.1f, 1f);
    }
}
