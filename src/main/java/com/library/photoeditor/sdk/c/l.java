/*
 * Blue cast: (100,100,100) becomes (100,90,120); alpha scale 1 keeps transparency.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 1, 0.9, 1.2.
 */
public class l extends ColorMatrix {

    public l() {
        setScale(1f, 0.9f, 1.2f, 1f);
    }
}
