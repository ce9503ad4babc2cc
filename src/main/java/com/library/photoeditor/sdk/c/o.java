/*
 * Red boost: (100,100,100) becomes (130,100,100); red from 197 up clamps at 255.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 1.3, 1, 1.
 */
public class o extends ColorMatrix {

    public o() {
        setScale(1.3f, 1f, 1f, 1f);
    }
}
