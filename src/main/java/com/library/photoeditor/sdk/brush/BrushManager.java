/*
 * Records brush input as a list of strokes and tells listeners about it. addPoint opens a stroke
 * on demand through startStroke, which copies the current size, hardness and color into
 * BrushSettings, so changing those fields later only affects the next stroke. finishStroke closes
 * the open stroke, and undo drops the newest one. Listeners hear about each added point, each new
 * stroke and the removals that undo reports.
 */
package com.library.photoeditor.sdk.brush;

import android.support.annotation.NonNull;
import android.util.Log;

import com.library.photoeditor.sdk.canvas.BrushBitmaps;
import com.library.photoeditor.sdk.configuration.ModuleRegistry;
import com.library.photoeditor.sdk.utils.Observable;

import java.util.ArrayList;

public class BrushManager {

    /**
     * Brush hardness, [0f; 1f]
     */
    public float hardness = .5f;

    /**
     * Brush size [1f; 400f]
     */
    public float size = 25f;

    /**
     * Brush ARGB color
     */
    public int color;
    private BrushNotifier notifier;

    /**
     * List of strokes
     */
    private ArrayList<Stroke> strokes;
    /**
     * The open stroke that addPoint extends; it is null from finishStroke until the next
     * startStroke.
     */
    private Stroke currentStroke;

    public BrushManager() {
        this.strokes = new ArrayList<>();
        this.notifier = new BrushNotifier();
        // Without any color configs the color stays 0, which as ARGB is fully transparent.
        if (ModuleRegistry.getColorConfigs().size() > 0) {
            color = ModuleRegistry.getColorConfigs().get(0).getColor();
        }
    }

    public void addPoint(float x, float y) {
        if (currentStroke == null) {
            startStroke();
        }

        currentStroke.addPoint(new StrokePoint(x, y));
        notifier.notifyChanged(this);
    }

    /**
     * Finishing first keeps at most one stroke open; a warning is logged only when a stroke was
     * still open.
     */
    public synchronized Stroke startStroke() {
        // Finish old stroke
        if (finishStroke()) {
            Log.w("Brush", "Warning: old PaintChuck not finalized");
        }

        // The settings copy the fields at this moment, so a stroke keeps its look even if size,
        // hardness or color change while it is drawn.
        BrushSettings settings = new BrushSettings(size, hardness, color);
        currentStroke = new Stroke(settings);
        strokes.add(currentStroke);
        notifier.notifyStrokeStarted(this, currentStroke);
        return currentStroke;
    }

    /**
     * Returns true only if a stroke was open; a second call finds null and returns false.
     */
    public boolean finishStroke() {
        boolean finished = false;
        if (currentStroke != null) {
            currentStroke.finish();
            currentStroke = null;
            finished = true;
        }
        return finished;
    }

    public boolean undo() {
        Stroke stroke = null;
        if (strokes.size() >= 1) {
            stroke = strokes.remove(strokes.size() - 1); // Removes last stroke
        }

        // The last stroke is removed in every case, but listeners are notified and true is
        // returned only when BrushBitmaps has a bitmap for it.
        if (stroke != null && BrushBitmaps.hasBitmap(stroke)) {
            notifier.notifyStrokeRemoved(this, stroke);
            return true;
        }
        return false;
    }

    @NonNull
    public ArrayList<Stroke> getStrokes() {
        // Returns the internal list itself, so callers see later strokes and undos, and their own
        // changes affect the manager.
        return strokes;
    }

    public void addListener(@NonNull BrushListener listener) {
        notifier.addObserver(listener);
    }

    public void removeListener(@NonNull BrushListener listener) {
        notifier.removeObserver(listener);
    }

    public interface BrushListener {
        void onChanged(@NonNull BrushManager manager);
        void onStrokeStarted(@NonNull BrushManager manager, Stroke stroke);
        void onStrokeRemoved(@NonNull BrushManager manager, Stroke stroke);
    }

    private static final class BrushNotifier extends Observable<BrushListener> {
        private void notifyChanged(@NonNull BrushManager manager) {
            for (BrushListener l : getObservers()) {
                l.onChanged(manager);
            }
        }

        private void notifyStrokeStarted(@NonNull BrushManager manager, Stroke stroke) {
            for (BrushListener l : getObservers()) {
                l.onStrokeStarted(manager, stroke);
            }
        }

        private void notifyStrokeRemoved(@NonNull BrushManager manager, Stroke stroke) {
            for (BrushListener l : getObservers()) {
                l.onStrokeRemoved(manager, stroke);
                // Each removal is followed by onChanged for the same listener, so a redraw follows
                // without a separate event.
                l.onChanged(manager);
            }
        }
    }
}
