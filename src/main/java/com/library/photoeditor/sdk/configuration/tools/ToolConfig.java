/*
 * Holds one packed ARGB colour, fixed at construction; BrushTool shows it as a swatch and paints
 * with it.
 */
package com.library.photoeditor.sdk.configuration.tools;

import android.support.annotation.ColorInt;

/**
 * One palette entry.
 */
public class ToolConfig {
    private final int color;

    public ToolConfig(@ColorInt int color) {
        this.color = color;
    }

    @ColorInt
    public int getColor() {
        return color;
    }
}
