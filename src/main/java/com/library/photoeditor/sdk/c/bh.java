package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: none, every colour as it was.
 */
public class bh extends ColorMatrix {

    public bh() {
        reset();
    }
}
