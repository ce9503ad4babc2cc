package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 0.9, 0.9, 1.
 */
public class r extends ColorMatrix {

    public r() {
        setScale(0.9f, 0.9f, 1f, 1f);
    }
}
