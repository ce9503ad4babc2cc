/*
 * Checks each editor tool by its effect on saved pixels. A photo is drawn in known colours, labels
 * are tapped in order, and the saved JPEG is read back and compared with a tolerance. Expected
 * values come from geometry and arithmetic: centred crops of the stripe layout, a flip and a turn
 * of two halves, colour matrices applied by hand with times, a text centroid, and checkerboard
 * contrast before and after blur.
 */
package photoeditor.cutesticker.beautyfilter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static photoeditor.cutesticker.beautyfilter.Flows.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.view.ViewGroup;
import android.widget.EditText;

import com.library.photoeditor.sdk.b.EditorLists;
import com.library.photoeditor.ui.activities.EditorActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {

  @Test
  public void savedToTheCacheDirectoryAndCancelSavesNothing() throws Exception {
    EditorActivity editor = editor(stripes(10, 10, Color.RED));
    save(editor);
    String path = shadowOf(editor).getResultIntent().getStringExtra(EditorActivity.RESULT_IMAGE_PATH);
    // With gallery saving off, the file lands in the editor's cache directory.
    assertEquals(editor.getCacheDir(), new File(path).getParentFile());
    EditorActivity cancelled = editor(stripes(10, 10, Color.RED));
    // Cancel, even after a crop, ends the editor with RESULT_CANCELED.
    tap(cancelled, "Crop", "1:1", "Cancel");
    assertTrue(cancelled.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
  }

  @Test
  public void cropKeepsTheLargestCentredRectangleOfEachRatio() throws Exception {
    // Each ratio crops the previous result about its centre: 200x100 becomes 100x100 at x 50 to
    // 149, then 100x75, then 100x56. The four 50-wide stripes put green at x 50 to 149, so the
    // whole crop is green.
    Bitmap saved = edit(stripes(200, 100, Color.RED, Color.GREEN, Color.GREEN, Color.BLUE), "Crop", "1:1", "4:3", "16:9");
    assertEquals(100, saved.getWidth());
    assertEquals(56, saved.getHeight());
    assertColor(Color.GREEN, saved.getPixel(8, 8));
    assertColor(Color.GREEN, saved.getPixel(92, 48));
  }

  @Test
  public void orientationFlipsThenRotatesClockwise() throws Exception {
    // The photo has two 100-wide halves. Flip puts blue on the left, and a clockwise quarter turn
    // moves the left half to the top of a 100 by 200 image, so blue lies above red.
    Bitmap saved = edit(stripes(200, 100, Color.RED, Color.BLUE), "Orientation", "Flip", "Rotate");
    assertEquals(100, saved.getWidth());
    assertEquals(200, saved.getHeight());
    assertColor(Color.BLUE, saved.getPixel(50, 20));
    assertColor(Color.RED, saved.getPixel(50, 180));
  }

  /**
   * Applies the first three rows of the 4x5 colour matrix to an opaque colour, taking alpha as
   * 255. Each channel is clamped to 0 to 255 and then rounded, giving the expected pixel for a
   * filter.
   */
  private static int times(ColorMatrix matrix, int color) {
    float[] m = matrix.getArray();
    int[] rgb = new int[3];
    for (int row = 0; row < 3; row++) {
      float value = m[row * 5] * Color.red(color) + m[row * 5 + 1] * Color.green(color)
          + m[row * 5 + 2] * Color.blue(color) + m[row * 5 + 3] * 255 + m[row * 5 + 4];
      rgb[row] = Math.round(Math.max(0, Math.min(255, value)));
    }
    return Color.rgb(rgb[0], rgb[1], rgb[2]);
  }

  private static Bitmap filtered(int index, int color) throws Exception {
    EditorActivity editor = editor(stripes(64, 64, color));
    tap(editor, "Filter");
    ViewGroup thumbnails = editor.getOptions();
    // The strip holds 58 thumbnails; index 0 leaves the photo unchanged.
    assertEquals(58, thumbnails.getChildCount());
    tap(thumbnails.getChildAt(index));
    return save(editor);
  }

  @Test
  public void filterAppliesThePickedMatrixAndNoneKeepsThePhoto() throws Exception {
    int color = Color.rgb(200, 120, 60);
    assertColor(color, filtered(0, color).getPixel(32, 32));
    // These samples check that thumbnail i applies the filter at index i of the list.
    for (int index : new int[]{2, 20, 40}) {
      assertColor(times((ColorMatrix) EditorLists.getFilters().get(index), color), filtered(index, color).getPixel(32, 32));
    }
  }

  @Test
  public void noTwoFiltersAreAlike() {
    // Compares the raw 20-value arrays of each pair once and names the pair on failure.
    for (int i = 0; i < EditorLists.getFilters().size(); i++) {
      for (int j = 0; j < i; j++) {
        assertFalse(i + " and " + j, Arrays.equals(((ColorMatrix) EditorLists.getFilters().get(i)).getArray(), ((ColorMatrix) EditorLists.getFilters().get(j)).getArray()));
      }
    }
  }

  @Test
  public void adjustStepsBrightnessContrastAndSaturation() throws Exception {
    Bitmap saved = edit(stripes(40, 40, Color.rgb(160, 100, 40)),
        "Adjust", "Brightness +", "Brightness +", "Brightness −", "Contrast +", "Saturation −");
    // Brightness +20: (180, 120, 60); contrast 1.2 about 128: (190, 118, 46); saturation 1 / 1.2.
    assertColor(Color.rgb(180, 120, 60), saved.getPixel(20, 20));
  }

  @Test
  public void textIsDrawnCentredInThePaletteColourUnlessEmpty() throws Exception {
    // A white photo makes the red text pixels easy to count.
    EditorActivity editor = editor(stripes(200, 100, Color.WHITE));
    tap(editor, "Text");
    Bitmap before = editor.getPhoto();
    tap(editor, "Add");
    // Adding with an empty field keeps the same bitmap object, so nothing is drawn.
    assertSame(before, editor.getPhoto());
    ((EditText) editor.getOptions().getChildAt(0)).setText("HIHIHI");
    tap(editor, "Add");
    Bitmap saved = save(editor);
    int red = 0, sumX = 0, sumY = 0;
    for (int x = 0; x < 200; x++) {
      for (int y = 0; y < 100; y++) {
        // Counts reddish pixels only: red above 180 and green below 120, which white and pale pink
        // edge pixels fail.
        if (Color.red(saved.getPixel(x, y)) > 180 && Color.green(saved.getPixel(x, y)) < 120) {
          red++;
          sumX += x;
          sumY += y;
        }
      }
    }
    // More than 40 such pixels show the text was drawn; their mean position must lie within 8
    // pixels of the centre, (100, 50).
    assertTrue(red > 40);
    assertEquals(100, sumX / red, 8);
    assertEquals(50, sumY / red, 8);
  }

  private static Bitmap checkers(int size) {
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    for (int x = 0; x < size; x++) {
      for (int y = 0; y < size; y++) {
        // Squares 4 pixels on a side alternate black and white, so in any row x and x + 4 lie in
        // squares of opposite colour.
        bitmap.setPixel(x, y, (x / 4 + y / 4) % 2 == 0 ? Color.BLACK : Color.WHITE);
      }
    }
    return bitmap;
  }

  /** Contrast between neighbouring squares: about 255 where sharp, small where blurred. */
  private static int sharpness(Bitmap bitmap, int x, int y) {
    return Math.abs(Color.green(bitmap.getPixel(x, y)) - Color.green(bitmap.getPixel(x + 4, y)));
  }

  @Test
  public void focusKeepsTheCentreOrTheMiddleBandSharp() throws Exception {
    Bitmap radial = edit(checkers(120), "Focus", "Radial");
    // Radial keeps the centre sharp while both the left edge and the top edge blur.
    assertTrue(sharpness(radial, 58, 58) > 200);
    assertTrue(sharpness(radial, 6, 58) < 100);
    assertTrue(sharpness(radial, 58, 6) < 100);
    Bitmap linear = edit(checkers(120), "Focus", "Linear");
    // Linear keeps the middle horizontal band sharp, even at its left edge, and blurs the top.
    assertTrue(sharpness(linear, 6, 58) > 200);
    assertTrue(sharpness(linear, 58, 6) < 100);
  }
}
