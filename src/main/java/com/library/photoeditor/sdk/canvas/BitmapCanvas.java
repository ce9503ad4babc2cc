/*
 * Provides a Canvas that draws into a bitmap it creates at a fixed size and config, plus
 * LockedCanvas, which guards one such canvas with a reentrant lock. Code calls acquire, draws,
 * then release; getCanvas hands out the same canvas without taking the lock.
 */
package com.library.photoeditor.sdk.canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BitmapCanvas extends Canvas {
    public final int width;
    public final int height;

    private Bitmap bitmap;

    public BitmapCanvas(int width, int height, Bitmap.Config config) {
        this.width = width;
        this.height = height;
        this.bitmap = Bitmap.createBitmap(width, height, config);
        setBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void finalize() throws Throwable {
        bitmap = null;
        super.finalize();
    }

    public static final class LockedCanvas {
        public final int width;
        public final int height;
        private final Lock lock;
        private BitmapCanvas canvas;

        public LockedCanvas(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.lock = new ReentrantLock();
            this.canvas = new BitmapCanvas(width, height, config);
        }

        @WorkerThread
        public BitmapCanvas acquire() {
            // Blocks until no other thread holds the lock; the same thread may acquire again, but
            // each acquire needs its own release.
            lock.lock();
            return canvas;
        }

        @MainThread
        @WorkerThread
        public BitmapCanvas getCanvas() {
            return canvas;
        }

        @MainThread
        @WorkerThread
        public void release() {
            // ReentrantLock throws IllegalMonitorStateException when the calling thread does not
            // hold the lock, so release must run on the thread that acquired.
            lock.unlock();
        }
    }
}
