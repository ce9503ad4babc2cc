/*
 * Builds one round soft dab bitmap from a stroke's settings and draws it centered on given points;
 * StrokeRenderer stamps it many times along a path.
 */
package com.library.photoeditor.sdk.canvas.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.library.photoeditor.sdk.brush.BrushSettings;

class StampRenderer {
    private final BrushSettings settings;
    private final float scale;
    private final float offsetX;
    private final float offsetY;
    private final int alpha;
    private Matrix matrix;
    private Bitmap stamp;
    private Paint paint;

    StampRenderer(BrushSettings settings, float scale) {
        this.settings = settings;
        this.scale = scale;
        this.matrix = new Matrix();
        this.stamp = createStamp();
        this.offsetX = settings.size;
        this.offsetY = settings.size;
        // Alpha drops as dabs overlap more, that is as size grows against spacing and hardness
        // falls: size 25, spacing 2.5, hardness 0.5 gives 255 / (1 + 5 * 0.5) = 72.86, rounded up
        // to 73.
        this.alpha = (int) Math.ceil(255 / (1 + (settings.size / (settings.spacing * 2f)) * (1 - settings.hardness)));
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setAlpha(alpha);
    }

    private Bitmap createStamp() {
        // The bitmap is a square of side ceil(2 * size * scale), so size 25 at scale 2 gives 100
        // pixels.
        Bitmap img =
            Bitmap.createBitmap((int) Math.ceil(settings.size * 2 * scale), (int) Math.ceil(settings.size * 2 * scale),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(img);
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);

        // White stays opaque out to the hardness fraction of the radius, then fades to transparent
        // at the edge; StrokeRenderer's layer paint supplies the color.
        p.setShader(new RadialGradient(settings.size * scale, settings.size * scale, settings.size * scale, new int[] {
            0xffffffff, 0x00ffffff
        }, new float[] {
            settings.hardness, 1
        }, Shader.TileMode.CLAMP));
        canvas.drawCircle(settings.size * scale, settings.size * scale, settings.size * scale, p);

        return img.copy(Bitmap.Config.ARGB_8888, false);
    }

    void draw(Canvas canvas, float x, float y) {
        if (canvas != null) {
            if (scale == 1) {
                canvas.drawBitmap(stamp, x - offsetX, y - offsetY, paint);
            } else {
                matrix.reset();
                // The stamp was built scale times larger, so scaling by 1 / scale brings it back
                // to 2 * size canvas units before it is moved to center on the point.
                matrix.preScale(1f / scale, 1f / scale);
                matrix.postTranslate(x - offsetX, y - offsetY);
                canvas.drawBitmap(stamp, matrix, paint);
            }
        }
    }

    void expandBounds(RectF bounds) {
        // The stamp spans 2 * size, so each side grows by size plus 1: a lone point at (10, 10)
        // with size 25 gives (-16, -16, 36, 36).
        bounds.set(bounds.left - offsetX - 1, bounds.top - offsetY - 1, bounds.right + (2 * settings.size - offsetX) + 1, bounds.bottom + (2 * settings.size - offsetY) + 1);
    }
}
