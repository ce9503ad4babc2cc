/*
 * Brightens evenly: (100,100,100) becomes (120,120,120); values above 212 clamp at 255.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 1.2, 1.2, 1.2.
 */
public class n extends ColorMatrix {

    public n() {
        setScale(1.2f, 1.2f, 1.2f, 1f);
    }
}
