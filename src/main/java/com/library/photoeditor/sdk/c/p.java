/*
 * Green boost: (100,100,100) becomes (100,130,100); green from 197 up clamps at 255.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 1, 1.3, 1.
 */
public class p extends ColorMatrix {

    public p() {
        setScale(1f, 1.3f, 1f, 1f);
    }
}
