/*
 * Purple cast: (100,100,100) becomes (110,100,110); alpha scale 1 keeps transparency.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 1.1, 1, 1.1.
 */
public class s extends ColorMatrix {

    public s() {
        setScale(1.1f, 1f, 1.1f, 1f);
    }
}
