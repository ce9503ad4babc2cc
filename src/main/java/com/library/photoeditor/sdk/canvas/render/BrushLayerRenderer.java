/*
 * Paints the brush manager's strokes onto a canvas, either by drawing a cached bitmap or by
 * rendering every stroke again.
 */
package com.library.photoeditor.sdk.canvas.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.NonNull;

import com.library.photoeditor.sdk.canvas.BrushBitmaps;
import com.library.photoeditor.sdk.brush.BrushManager;
import com.library.photoeditor.sdk.brush.Stroke;

import java.util.ArrayList;

public class BrushLayerRenderer {
    final BrushManager brushManager;

    public BrushLayerRenderer(@NonNull BrushManager brushManager) {
        this.brushManager = brushManager;
    }

    public void draw(@NonNull Canvas canvas, boolean useCache) {
        draw(canvas, useCache, 1f);
    }

    public void draw(@NonNull Canvas canvas, boolean useCache, float scale) {
        final ArrayList<Stroke> strokes = brushManager.getStrokes();
        // Nothing is drawn when there are no strokes.
        if (strokes.size() < 1) return;
        Stroke stroke = strokes.get(strokes.size() - 1);
        // The cache is looked up only for the newest stroke; its bitmap is drawn unscaled at the
        // origin, and a null bitmap draws nothing.
        if (useCache && BrushBitmaps.hasBitmap(stroke)) {
            Bitmap cached = BrushBitmaps.getBitmap(stroke);
            if (cached != null) {
                canvas.drawBitmap(cached, 0f, 0f, null);
            }
        } else {
            for (Stroke value : brushManager.getStrokes()) {
                // A fresh StrokeRenderer per stroke rebuilds each path from its first point.
                new StrokeRenderer(value, scale).draw(canvas);
            }
        }
    }
}
