/*
 * Holds the fixed x and y coordinates of one stroke point.
 */
package com.library.photoeditor.sdk.brush;

public class StrokePoint {
    public final float x;
    public final float y;

    StrokePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
