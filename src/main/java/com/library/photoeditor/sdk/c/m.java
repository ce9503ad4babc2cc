/*
 * Darkens evenly: (100,100,100) becomes (80,80,80); hue unchanged, alpha kept.
 */
package com.library.photoeditor.sdk.c;

import android.graphics.ColorMatrix;

/**
 * Filter: channels scaled by 0.8, 0.8, 0.8.
 */
public class m extends ColorMatrix {

    public m() {
        setScale(0.8f, 0.8f, 0.8f, 1f);
    }
}
