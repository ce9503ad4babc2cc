/*
 * Holds the steps the tests build on: a home screen with or without the storage grant, taps that
 * let the main looper settle, and views found by their text. It also writes striped photos as JPEG
 * and opens an editor session the way home opens it, ending it with Save. The usual order is
 * editor, then tap, then save; edit runs all three. assertColor compares colours with a small
 * tolerance, because JPEG round trips shift channels slightly.
 */
package photoeditor.cutesticker.beautyfilter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.library.photoeditor.ui.activities.EditorActivity;
import com.library.photoeditor.ui.activities.EditorBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import photoeditor.cutesticker.beautyfilter.activity.MainActivity;

/** Steps that the tests share: the home screen, taps, photos on disk and an editor session. */
public class Flows {

  /**
   * Grants the storage permission to the application before the activity is created, so home finds
   * it granted; false grants or revokes nothing.
   */
  public static MainActivity home(boolean granted) {
    if (granted) {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /** Taps and lets the main looper run, so posted work and animations finish. */
  public static void tap(View view) {
    view.performClick();
    // Gives one second of looper time; work posted further ahead stays queued.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  /**
   * Searches depth-first from root, children in index order, for the first TextView whose text
   * equals text exactly; returns null when none matches.
   */
  public static View find(View root, String text) {
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
      return root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = find(((ViewGroup) root).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  public static void tap(Activity activity, String... texts) {
    for (String text : texts) {
      // A label that is not on screen gives null, and tap then throws NullPointerException.
      tap(find(activity.getWindow().getDecorView(), text));
    }
  }

  /** Vertical stripes of equal width, one a colour. */
  public static Bitmap stripes(int width, int height, int... colors) {
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        // The stripe index is x times the colour count over the width. At width 200 with four
        // colours, x 49 gives 196 / 200 = 0 and x 50 gives 1, so each stripe is 50 wide. Widths
        // not divisible by the count give unequal stripes, and an empty colours array throws.
        bitmap.setPixel(x, y, colors[x * colors.length / width]);
      }
    }
    return bitmap;
  }

  public static File jpeg(File file, Bitmap bitmap) throws IOException {
    // Creates the parent directories first; quality 100 keeps JPEG loss small, though not zero.
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
    }
    return file;
  }

  /** Opens the editor on the photo through EditorBuilder, as home does. */
  public static EditorActivity editor(Bitmap photo) throws IOException {
    MainActivity home = home(true);
    // The photo goes to home's cache directory, overwriting any earlier photo.jpg.
    File file = jpeg(new File(home.getCacheDir(), "photo.jpg"), photo);
    new EditorBuilder(home).setImagePath(file.getPath()).setResultPrefix("result_").setQuality(100)
        .setSaveToGallery(false).startForResult(MainActivity.saveRequestCode);
    Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
    return Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
  }

  public static Bitmap save(EditorActivity editor) {
    tap(editor, "Save");
    assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    // Decodes the file named in the result; BitmapFactory returns null if the file cannot be
    // decoded.
    return BitmapFactory.decodeFile(shadowOf(editor).getResultIntent().getStringExtra(EditorActivity.RESULT_IMAGE_PATH));
  }

  /** The photo edited by tapping the given labels in turn, then saved and read back. */
  public static Bitmap edit(Bitmap photo, String... taps) throws IOException {
    EditorActivity editor = editor(photo);
    tap(editor, taps);
    return save(editor);
  }

  public static void assertColor(int expected, int actual) {
    // Checks blue, green and red (shifts 0, 8 and 16) and ignores alpha; each may differ by up to
    // 6. On a larger gap the hex strings are compared so the failure shows both colours, for
    // example #ffc8783c against #ffd0783c, whose red differs by 8.
    for (int shift = 0; shift < 24; shift += 8) {
      int difference = ((expected >> shift) & 0xff) - ((actual >> shift) & 0xff);
      if (Math.abs(difference) > 6) {
        assertEquals(String.format("#%08x", expected), String.format("#%08x", actual));
      }
    }
  }
}
