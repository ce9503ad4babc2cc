/*
 * Yellow-green cast: (100,100,100) becomes (100,110,90); alpha scale 1 keeps transparency.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 1, 1.1, 0.9.
 */
public class t extends ColorMatrix {

    public t() {
        setScale(1f, 1.1f, 0.9f, 1f);
    }
}
