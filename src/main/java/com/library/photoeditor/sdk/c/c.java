/*
 * Cool tint: (100,100,100) becomes (80,100,120); alpha scale 1 keeps transparency.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 0.8, 1, 1.2.
 */
public class c extends ColorMatrix {

    public c() {
        setScale(0.8f, 1f, 1.2f, 1f);
    }
}
