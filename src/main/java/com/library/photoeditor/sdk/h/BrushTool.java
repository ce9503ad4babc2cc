/*
 * Builds a fresh BrushManager, renderer and overlay view each time the tool is picked. Touches are
 * mapped from view pixels to photo pixels before they reach the manager, so strokes line up with
 * the bitmap whatever the screen size, and the manager's change listener redraws the overlay.
 * After each finished stroke a full-size layer render goes into BrushBitmaps, and stroke removal
 * and leave drop those entries. leave relies on the fields that pick sets, so it needs pick to
 * have run first.
 */
package com.library.photoeditor.sdk.h;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.library.photoeditor.R;
import com.library.photoeditor.sdk.b.Editor;
import com.library.photoeditor.sdk.brush.BrushManager;
import com.library.photoeditor.sdk.brush.Stroke;
import com.library.photoeditor.sdk.canvas.BitmapCanvas;
import com.library.photoeditor.sdk.canvas.BrushBitmaps;
import com.library.photoeditor.sdk.canvas.render.BrushLayerRenderer;
import com.library.photoeditor.sdk.configuration.ModuleRegistry;
import com.library.photoeditor.sdk.configuration.tools.ToolConfig;
import com.library.photoeditor.ui.activities.EditorActivity;

/**
 * Brush: finger strokes on a layer over the shown photo, in photo coordinates. After each stroke
 * the whole layer is kept in BrushBitmaps for it; leaving the tool draws the layer into the photo.
 */
public class BrushTool extends Editor.Tool {

    private BrushManager brushManager;
    private BrushLayerRenderer renderer;
    private View layer;

    public BrushTool(int nameRes, int iconRes) {
        super(nameRes, iconRes);
    }

    @Override
    public void pick(final EditorActivity editor) {
        brushManager = new BrushManager();
        renderer = new BrushLayerRenderer(brushManager);
        layer = new View(editor) {
            // Both matrices are rebuilt from the current photo and view size on every draw and
            // touch.
            private final Matrix toView = new Matrix();
            private final Matrix toPhoto = new Matrix();

            /**
             * The photo is shown fitted and centred in the frame, as the layer is.
             */
            private void fit() {
                Bitmap photo = editor.getPhoto();
                // Example: a 2000x1000 photo in a 1000x800 view scales by 0.5 and sits 150 down,
                // so view (500,400) maps to photo (1000,500).
                toView.setRectToRect(new RectF(0, 0, photo.getWidth(), photo.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
                // toPhoto is the inverse, turning touch positions back into photo pixels.
                toView.invert(toPhoto);
            }

            @Override
            protected void onDraw(Canvas canvas) {
                fit();
                // Concatenating toView lets the renderer draw in photo coordinates on the view's
                // canvas.
                canvas.concat(toView);
                renderer.draw(canvas, true);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                fit();
                float[] point = {event.getX(), event.getY()};
                // mapPoints overwrites the array in place with the photo coordinates.
                toPhoto.mapPoints(point);
                // Every event kind, including down and up, passes its point to addPoint.
                brushManager.addPoint(point[0], point[1]);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    brushManager.finishStroke();
                    // keepLayer runs after finishStroke and keys its render by the last entry of
                    // getStrokes.
                    keepLayer(editor.getPhoto());
                }
                // Returning true claims the gesture, so the move and up events keep arriving.
                return true;
            }
        };
        // The overlay fills the frame over the photo, which is the area fit() maps into.
        editor.getFrame().addView(layer, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        brushManager.addListener(new BrushManager.BrushListener() {
            @Override
            public void onChanged(@NonNull BrushManager manager) {
                layer.invalidate();
            }

            @Override
            public void onStrokeStarted(@NonNull BrushManager manager, Stroke stroke) {
            }

            @Override
            public void onStrokeRemoved(@NonNull BrushManager manager, Stroke stroke) {
                // Keeps BrushBitmaps from holding layers of strokes the manager no longer has.
                BrushBitmaps.removeBitmap(stroke);
            }
        });
        for (final ToolConfig config : ModuleRegistry.getColorConfigs()) {
            View swatch = new View(editor);
            swatch.setBackgroundColor(config.getColor());
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes the manager's public colour field directly.
                    brushManager.color = config.getColor();
                }
            });
            // The 48 by 48 size is in raw pixels, since this addView overload takes a plain width
            // and height.
            editor.getOptions().addView(swatch, 48, 48);
        }
        editor.addOption(R.string.imgly_undo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brushManager.undo();
                // The layer is redrawn explicitly after undo.
                layer.invalidate();
            }
        });
    }

    /**
     * Draws every stroke into a layer of the photo's size, kept for the stroke just finished.
     */
    private void keepLayer(Bitmap photo) {
        // The layer matches the photo's own pixel size, not the view's, and the renderer is passed
        // false here.
        BitmapCanvas canvas = new BitmapCanvas(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        renderer.draw(canvas, false);
        // Keyed by the last stroke in getStrokes, the one just finished.
        BrushBitmaps.setBitmap(brushManager.getStrokes().get(brushManager.getStrokes().size() - 1), canvas.getBitmap());
    }

    @Override
    public void leave(EditorActivity editor) {
        // Any stroke still in progress is finished first, before the strokes are drawn.
        brushManager.finishStroke();
        if (!brushManager.getStrokes().isEmpty()) {
            // A mutable copy is needed because a Canvas can only draw into a mutable bitmap, and
            // the shown photo stays as is until setPhoto.
            Bitmap photo = editor.getPhoto().copy(Bitmap.Config.ARGB_8888, true);
            // Drawn on a plain canvas with no toView, so the strokes land at their photo
            // coordinates.
            renderer.draw(new Canvas(photo), true);
            editor.setPhoto(photo);
        }
        // The kept layers are dropped whether or not any strokes were drawn, because the next pick
        // replaces the manager.
        for (Stroke stroke : brushManager.getStrokes()) {
            BrushBitmaps.removeBitmap(stroke);
        }
        // Removing the overlay leaves the frame showing the photo alone.
        editor.getFrame().removeView(layer);
    }
}
