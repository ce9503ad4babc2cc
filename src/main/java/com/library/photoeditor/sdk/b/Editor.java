package com.library.photoeditor.sdk.b;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.library.photoeditor.ui.activities.EditorActivity;

public class Editor {

    /**
     * An editor tool: its name and icon for the tool row, and what the editor calls when the tool
     * is picked and left. Each change makes a new photo, so the tools act in the order used.
     */
    public abstract static class Tool {
        @StringRes
        public final int nameRes;
        @DrawableRes
        public final int iconRes;

        public Tool(@StringRes int nameRes, @DrawableRes int iconRes) {
            this.nameRes = nameRes;
            this.iconRes = iconRes;
        }

        /**
         * Fills the editor's empty option row with this tool's options.
         */
        public abstract void pick(EditorActivity editor);

        /**
         * Called when another tool is picked or the photo is saved.
         */
        public void leave(EditorActivity editor) {
        }

        /**
         * A copy of the bitmap with the colour matrix applied to every pixel.
         */
        protected static Bitmap filter(Bitmap source, ColorMatrix matrix) {
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            new Canvas(result).drawBitmap(source, 0, 0, paint);
            return result;
        }
    }
}
