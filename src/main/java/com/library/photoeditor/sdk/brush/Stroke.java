/*
 * Holds one stroke's settings and its growing list of points, and notifies stroke listeners when a
 * point is added and when the stroke is finished.
 */
package com.library.photoeditor.sdk.brush;

import android.support.annotation.NonNull;

import com.library.photoeditor.sdk.utils.Observable;

import java.util.ArrayList;

public class Stroke {
    private static long nextId;

    /**
     * Each instance takes the next value of a static counter that starts at 0.
     */
    private final long id = nextId++;

    private boolean finished;

    public final BrushSettings settings;
    /**
     * The list is public and can be changed directly; only addPoint also notifies listeners.
     */
    public final ArrayList<StrokePoint> points;

    private StrokeNotifier notifier;

    Stroke(BrushSettings settings) {
        this.settings = settings;
        this.points = new ArrayList<>();
        notifier = new StrokeNotifier();
    }

    void addPoint(@NonNull StrokePoint point) {
        points.add(point);
        notifier.notifyChanged(this);
    }

    /**
     * Call this method after drawing is finished.
     */
    public void finish() {
        // The flag makes finish idempotent: onFinished fires only on the first call.
        if (!finished) {
            notifier.notifyFinished(this);
            finished = true;
        }
    }

    /**
     * Stroke unique id.
     */
    public long getId() {
        return id;
    }

    public void addListener(StrokeListener listener) {
        notifier.addObserver(listener);
    }

    public void removeListener(StrokeListener listener) {
        notifier.removeObserver(listener);
    }

    public interface StrokeListener {
        void onChanged(Stroke stroke);
        void onFinished(Stroke stroke);
    }

    private static final class StrokeNotifier extends Observable<StrokeListener> {
        private void notifyChanged(@NonNull Stroke stroke) {
            for (StrokeListener l : getObservers()) {
                l.onChanged(stroke);
            }
        }

        private void notifyFinished(@NonNull Stroke stroke) {
            for (StrokeListener l : getObservers()) {
                l.onFinished(stroke);
            }
        }
    }
}
