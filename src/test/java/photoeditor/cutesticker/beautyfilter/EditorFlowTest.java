/*
 * Drives the app's home screen through whole flows under Robolectric with native graphics: a
 * photo, a selfie, a gallery pick, and the answer to the storage permission prompt. Each test
 * builds the next activity from the intent the previous screen started, then feeds its answer back
 * with receiveResult. So the order is always start, read the started intent, then answer it. The
 * Media provider answers the media store query that turns a picked URI into a file path. The Home
 * subclass records which permission callback ran.
 */
package photoeditor.cutesticker.beautyfilter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static photoeditor.cutesticker.beautyfilter.Flows.*;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.library.photoeditor.ui.activities.CameraActivity;
import com.library.photoeditor.ui.activities.EditorActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import phor.cuer.pyhsn.R;
import photoeditor.cutesticker.beautyfilter.activity.MainActivity;
import photoeditor.cutesticker.beautyfilter.activity.ResultActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorFlowTest {

  /** Taps a home item and opens the camera screen that it starts. */
  private static CameraActivity camera(MainActivity home, int item) {
    // tap idles the main looper, so the start made by the click is already recorded when it is
    // read next.
    tap(home.findViewById(item));
    IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
    // The camera screen is started for result under the save code; the first test depends on the
    // editor's result coming back to home under it.
    assertEquals(MainActivity.saveRequestCode, started.requestCode);
    // setup() runs create, start and resume, and callers find the capture already started once it
    // returns.
    return Robolectric.buildActivity(CameraActivity.class, started.intent).setup().get();
  }

  @Test
  public void cameraPhotoIsEditedSavedAndShown() throws Exception {
    MainActivity home = home(true);
    CameraActivity camera = camera(home, R.id.layout_camera);
    Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
    // The camera item asks for facing 0; the selfie item asks for 1.
    assertEquals(0, capture.getIntExtra("android.intent.extras.CAMERA_FACING", -1));
    // The device's camera app: a JPEG at the output file, then RESULT_OK.
    File shot = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
    assertTrue(shot.getName().startsWith("img_"));
    // The photo is written only after the capture has started, at the path the camera screen
    // chose: 120 by 80 and blue, a size checked again after saving.
    jpeg(shot, stripes(120, 80, Color.BLUE));
    shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
    // A successful capture closes the camera screen once it has started the editor.
    assertTrue(camera.isFinishing());

    Intent editorIntent = shadowOf(camera).getNextStartedActivity();
    // FLAG_ACTIVITY_FORWARD_RESULT sends the editor's result to home, which started the camera for
    // result, instead of to the finishing camera screen.
    assertTrue((editorIntent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
    EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, editorIntent).setup().get();
    // save taps Save and decodes the written file; with no edits the photo keeps its 120 by 80
    // size.
    Bitmap saved = save(editor);
    assertEquals(120, saved.getWidth());
    assertEquals(80, saved.getHeight());
    Intent result = shadowOf(editor).getResultIntent();
    String path = result.getStringExtra(EditorActivity.RESULT_IMAGE_PATH);
    // With gallery saving on, the result lies in DCIM/Photo Editor under the result_ prefix;
    // ToolsTest, with it off, finds it in the cache directory instead.
    File dcim = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Photo Editor");
    assertEquals(dcim, new File(path).getParentFile());
    assertTrue(new File(path).getName().startsWith("result_"));

    // The editor's result, passed on by the camera screen, reaches home.
    shadowOf(home).receiveResult(new Intent(home, CameraActivity.class), Activity.RESULT_OK, result);
    // Home answers the result in three ways, all checked: a toast naming the path, a media scan of
    // the file, and ResultActivity opened on it.
    assertEquals("Image saved at: " + path, ShadowToast.getTextOfLatestToast());
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
    Intent shown = shadowOf(home).getNextStartedActivity();
    assertEquals(ResultActivity.class.getName(), shown.getComponent().getClassName());
    assertEquals(path, shown.getStringExtra("RESULT_FILE_PATH"));
  }

  @Test
  public void selfieAsksForTheFrontLensAndCancelEndsIt() {
    CameraActivity camera = camera(home(true), R.id.layout_selfie);
    Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
    // The selfie item asks the capture for facing 1.
    assertEquals(1, capture.getIntExtra("android.intent.extras.CAMERA_FACING", -1));
    // A cancelled capture writes no file.
    shadowOf(camera).receiveResult(capture, Activity.RESULT_CANCELED, null);
    assertTrue(camera.isFinishing());
    // The capture stays the last screen started: no editor follows.
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(camera).getNextStartedActivity().getAction());
  }

  /**
   * Answers the media store query that home makes for a picked URI. Whatever the URI, it returns
   * one row holding picked, or no rows when picked is null. MatrixCursor.addRow needs one value
   * per column, so it works only for a one-column projection. The write methods change nothing.
   */
  public static class Media extends ContentProvider {
    /**
     * Static, so it is shared by every instance; the test sets it before each result and nothing
     * resets it between tests.
     */
    static String picked;

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(projection);
      if (picked != null) {
        cursor.addRow(new Object[]{picked});
      }
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @Test
  public void galleryPickOpensTheEditorOnItsFile() {
    Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    MainActivity home = home(true);
    // Only the URI reaches home; Media ignores it and answers with picked.
    Intent pickedRow = new Intent().setData(Uri.parse("content://media/external/images/media/7"));

    Media.picked = null;
    tap(home.findViewById(R.id.layout_edit));
    IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
    shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, pickedRow);
    // With no row the pick leads nowhere and no editor is started.
    assertNull(shadowOf(home).getNextStartedActivityForResult());

    // With a row, home opens the editor for result on exactly that path, under the same save code
    // as camera photos.
    Media.picked = "/sdcard/DCIM/picked.jpg";
    shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, pickedRow);
    IntentForResult editor = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(EditorActivity.class.getName(), editor.intent.getComponent().getClassName());
    assertEquals(MainActivity.saveRequestCode, editor.requestCode);
    assertEquals(Media.picked, editor.intent.getStringExtra("IMAGE_PATH"));
  }

  /**
   * Records the permission callbacks instead of running MainActivity's. heard is concatenated, so
   * a callback run twice, or both callbacks run, fails the exact comparisons.
   */
  public static class Home extends MainActivity {
    String heard = "";

    @Override
    public void onGranted() {
      heard += "granted";
    }

    @Override
    public void exitApp() {
      heard += "exit";
    }
  }

  @Test
  public void permissionGrantedOpensTheScreenDeniedExits() {
    String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    // Denied runs first, then granted, each on a fresh Home. Unlike home(true), nothing is granted
    // here, so tapping the camera item prompts.
    for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
      Home home = Robolectric.buildActivity(Home.class).setup().get();
      tap(home.findViewById(R.id.layout_camera));
      // Robolectric shows the permission prompt as a started activity with this action.
      assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
      int requestCode = shadowOf(home).getLastRequestedPermission().requestCode;
      // The answer goes straight to the callback, under the request code home asked with.
      home.onRequestPermissionsResult(requestCode, storage, new int[]{answer});
      if (answer == PackageManager.PERMISSION_GRANTED) {
        assertEquals("granted", home.heard);
        // The camera screen opens even though onGranted is overridden, so that start does not
        // depend on its body.
        assertEquals(CameraActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
      } else {
        assertEquals("exit", home.heard);
        // On denial nothing is started after the prompt.
        assertNull(shadowOf(home).getNextStartedActivity());
      }
    }
  }
}
