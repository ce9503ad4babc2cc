/*
 * Holds a stroke's size, hardness, color and dab spacing in final fields.
 */
package com.library.photoeditor.sdk.brush;

import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;

public class BrushSettings {
    public final float size;
    public final float hardness;
    public final float spacing;
    public final int color;

    BrushSettings(@FloatRange(from = 1.0, to = 400.0) float size, @FloatRange(from = 0.0, to = 1.0) float hardness, @ColorInt int color) {
        this.color = color;
        this.size = size < 1.0f ? 1.0f : size;
        this.hardness = hardness;
        // Spacing is a tenth of the unclamped size but never under 1: size 25 gives 2.5, size 5
        // gives 1.
        this.spacing = Math.max(size / 10.0f, 1.0f);
    }
}
