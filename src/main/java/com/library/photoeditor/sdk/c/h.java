/*
 * Warm tint: (100,100,100) becomes (120,100,80); alpha scale 1 keeps transparency.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 1.2, 1, 0.8.
 */
public class h extends ColorMatrix {

    public h() {
        setScale(1.2f, 1f, 0.8f, 1f);
    }
}
