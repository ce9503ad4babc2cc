/*
 * Green cast: (100,100,100) becomes (90,110,90); the alpha factor 1 leaves transparency alone.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 0.9, 1.1, 0.9.
 */
public class j extends ColorMatrix {

    public j() {
        setScale(0.9f, 1.1f, 0.9f, 1f);
    }
}
