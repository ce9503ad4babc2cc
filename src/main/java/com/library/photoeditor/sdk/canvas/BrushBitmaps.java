package com.library.photoeditor.sdk.canvas;

import android.graphics.Bitmap;

import com.library.photoeditor.sdk.brush.Stroke;

import java.util.HashMap;
import java.util.Map;

/**
 * The whole brush layer as drawn after a stroke, kept per stroke id until the stroke is removed.
 */
public class BrushBitmaps {
    private static final Map<Long, Bitmap> bitmaps = new HashMap<>();

    public static boolean hasBitmap(Stroke stroke) {
        return bitmaps.containsKey(stroke.getId());
    }

    public static Bitmap getBitmap(Stroke stroke) {
        return bitmaps.get(stroke.getId());
    }

    public static void setBitmap(Stroke stroke, Bitmap bitmap) {
        bitmaps.put(stroke.getId(), bitmap);
    }

    public static void removeBitmap(Stroke stroke) {
        bitmaps.remove(stroke.getId());
    }
}
