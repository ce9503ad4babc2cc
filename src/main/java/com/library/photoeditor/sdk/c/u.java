/*
 * Strong cool cast: (100,100,100) becomes (70,90,110); alpha scale 1 keeps transparency.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 0.7, 0.9, 1.1.
 */
public class u extends ColorMatrix {

    public u() {
        setScale(0.7f, 0.9f, 1.1f, 1f);
    }
}
