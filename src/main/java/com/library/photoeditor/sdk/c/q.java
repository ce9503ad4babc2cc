/*
 * Blue boost: (100,100,100) becomes (100,100,130); blue from 197 up clamps at 255.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 1, 1, 1.3.
 */
public class q extends ColorMatrix {

    public q() {
        setScale(1f, 1f, 1.3f, 1f);
    }
}
