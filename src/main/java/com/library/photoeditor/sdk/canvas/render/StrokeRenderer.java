/*
 * Turns a stroke's points into a smooth path and paints it by stamping dabs at even spacing along
 * it. updatePath appends only points added since its last call and refreshes the PathMeasure;
 * drawFrom walks the path from a given distance and returns where it stopped, so callers can keep
 * drawing as points arrive. draw renders the whole stroke at once into a tinted layer.
 */
package com.library.photoeditor.sdk.canvas.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.library.photoeditor.sdk.brush.Stroke;
import com.library.photoeditor.sdk.brush.StrokePoint;

public class StrokeRenderer {
    private Stroke stroke;

    private Path path;

    private StampRenderer stamp;
    private PathMeasure pathMeasure;
    private int pointIndex;
    /**
     * Reused buffers for PathMeasure.getPosTan; getPositionAt returns the position array itself.
     */
    private float[] position = { 0f, 0f };
    private float[] tangent = { 0f, 0f };

    public StrokeRenderer(Stroke stroke, float scale) {
        init(stroke, scale);
    }

    public StrokeRenderer(Stroke stroke) {
        this(stroke, 1f);
    }

    public void init(Stroke stroke, float scale) {
        this.stroke = stroke;
        this.path = new Path();
        this.stamp = new StampRenderer(stroke.settings, scale);

        pathMeasure = new PathMeasure();
        pointIndex = 0;
    }

    public void draw(Canvas canvas) {
        // Dabs are white with varying alpha, so drawing them into a layer whose paint recolors and
        // fades it applies the stroke color once, and overlapping dabs never exceed the color's
        // alpha.
        canvas.saveLayer(getBounds(), createPaint(), Canvas.ALL_SAVE_FLAG);
        drawFrom(canvas, 0);
        canvas.restore();
    }

    public synchronized float drawFrom(@NonNull Canvas canvas, float offset) {
        updatePath();

        float length = getLength();
        // A tap gives a path of zero length, which gets one dab at its point.
        if (length == 0 && offset == 0 && !stroke.points.isEmpty()) {
            stamp.draw(canvas, stroke.points.get(0).x, stroke.points.get(0).y);
            offset += stroke.settings.spacing;
        }
        // With length 10 and spacing 2.5, dabs land at 0, 2.5, 5 and 7.5, and 10 is returned for a
        // later call to resume from.
        for (; offset < length; offset += stroke.settings.spacing) {
            position = getPositionAt(offset);
            stamp.draw(canvas, position[0], position[1]);
        }

        pathMeasure.setPath(null, false);
        return offset;
    }

    private float[] getPositionAt(float offset) {
        pathMeasure.getPosTan(offset, position, tangent);
        return position;
    }

    public RectF getBounds() {
        RectF bounds = new RectF();

        updatePath();
        path.computeBounds(bounds, false);
        stamp.expandBounds(bounds);

        return bounds;
    }

    private synchronized void updatePath() {
        // Starting at pointIndex skips points already turned into segments; those segments keep
        // the end tangent they were built with.
        for (int i = pointIndex, last = stroke.points.size() - 1; i <= last; i++) {
            StrokePoint next = null, previous = null, beforePrevious = null, p;
            p = stroke.points.get(i);
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                if (i >= 2) beforePrevious = stroke.points.get(i - 2);
                if (i >= 1) previous = stroke.points.get(i - 1);
                if (i < last) next = stroke.points.get(i + 1);

                float bx, by, ax, ay;
                // Tangents are a third of the chord to the neighbouring points, falling back to
                // the segment itself: previous (0, 0) and p (3, 0) alone give controls (1, 0) and
                // (2, 0), a straight line.
                if (next == null) {
                    bx = (p.x - previous.x) / 3.f;
                    by = (p.y - previous.y) / 3.f;
                } else {
                    bx = (next.x - previous.x) / 3.f;
                    by = (next.y - previous.y) / 3.f;
                }
                if (beforePrevious == null) {
                    ax = (p.x - previous.x) / 3.f;
                    ay = (p.y - previous.y) / 3.f;
                } else {
                    ax = (p.x - beforePrevious.x) / 3.f;
                    ay = (p.y - beforePrevious.y) / 3.f;
                }
                path.cubicTo(previous.x + ax, previous.y + ay, p.x - bx, p.y - by, p.x, p.y);
            }
            pointIndex = i + 1;
        }
        pathMeasure.setPath(path, false);
    }

    public Paint createPaint() {
        int color = stroke.settings.color;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The 4x5 matrix ignores the source color, outputs the stroke's red, green and blue as
        // constants and passes alpha through, so white dabs take the stroke color.
        paint.setColorFilter(new ColorMatrixColorFilter(new float[] { 0, 0, 0, 0, Color.red(color), 0, 0, 0, 0,
                Color.green(color), 0, 0, 0, 0, Color.blue(color), 0, 0, 0, 1, 0 }));
        paint.setAlpha(Color.alpha(color));
        return paint;
    }

    private float getLength() {
        return pathMeasure.getLength();
    }
}
