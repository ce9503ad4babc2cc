/*
 * Each of two options builds a Path for the area to keep sharp and hands it to focus, which
 * returns a new bitmap that setPhoto installs. focus blurs by downscaling by BLUR and upscaling
 * with bitmap filtering, then clips to the path and redraws the original on top. Only the inside
 * of the path keeps full detail, and each tap works on the current photo, so taps compound.
 */
package com.library.photoeditor.sdk.h;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import com.library.photoeditor.R;
import com.library.photoeditor.sdk.b.Editor;
import com.library.photoeditor.ui.activities.EditorActivity;

/**
 * Focus: the photo blurred, but for a sharp circle in the centre (radial) or a sharp band across
 * the middle (linear).
 */
public class FocusTool extends Editor.Tool {

    private static final int BLUR = 12;

    public FocusTool(int nameRes, int iconRes) {
        super(nameRes, iconRes);
    }

    @Override
    public void pick(final EditorActivity editor) {
        editor.addOption(R.string.imgly_focus_radial, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap photo = editor.getPhoto();
                Path sharp = new Path();
                // The radius is a third of the shorter side: a 3000x2000 photo gets a circle of
                // radius about 667 centred at (1500,1000).
                sharp.addCircle(photo.getWidth() / 2f, photo.getHeight() / 2f,
                    Math.min(photo.getWidth(), photo.getHeight()) / 3f, Path.Direction.CW);
                editor.setPhoto(focus(photo, sharp));
            }
        });
        editor.addOption(R.string.imgly_focus_linear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap photo = editor.getPhoto();
                Path sharp = new Path();
                // A full-width band over the middle third: with height 900, rows 300 to 600 stay
                // sharp.
                sharp.addRect(0, photo.getHeight() / 3f, photo.getWidth(), photo.getHeight() * 2f / 3f, Path.Direction.CW);
                editor.setPhoto(focus(photo, sharp));
            }
        });
    }

    /**
     * Blurs by shrinking the photo and stretching it back, then draws the photo itself inside the
     * sharp area.
     */
    private static Bitmap focus(Bitmap photo, Path sharp) {
        int width = photo.getWidth();
        int height = photo.getHeight();
        // A 3000x2000 photo shrinks to 250x166, and Math.max keeps each side at least 1 for photos
        // under 12 pixels.
        Bitmap small = Bitmap.createScaledBitmap(photo, Math.max(1, width / BLUR), Math.max(1, height / BLUR), true);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // FILTER_BITMAP_FLAG interpolates while stretching back, softening the enlarged pixels
        // into blur.
        canvas.drawBitmap(small, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        // The clip is set after the blurred draw and before the sharp one; set earlier, it would
        // clip the blur as well.
        canvas.clipPath(sharp);
        canvas.drawBitmap(photo, 0, 0, null);
        return result;
    }
}
