/*
 * Doubled saturation, then every channel dimmed by postConcat: grey (100,100,100) becomes
 * (90,90,90), alpha kept.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: saturation 2, then channels scaled by 0.9, 0.9, 0.9.
 */
public class ar extends ColorMatrix {

    public ar() {
        setSaturation(2f);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(0.9f, 0.9f, 0.9f, 1f);
        postConcat(tint);
    }
}
