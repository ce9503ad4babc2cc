/*
 * Serves as the home menu: tapping any of four rows bounces its icon, and when the bounce ends it
 * opens the back camera, the front camera, the system image picker, or the store page for this
 * package. The camera and picker paths both end in the library editor, started with
 * saveRequestCode. When the editor returns RESULT_OK, onActivityResult shows the interstitial if
 * it has loaded, shows a toast, media-scans the saved path and opens ResultActivity with it. The
 * interstitial is created and first loaded in initViews, and a new one is requested each time one
 * is shown.
 */
package photoeditor.cutesticker.beautyfilter.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.library.photoeditor.acs.camera.CameraFacing;
import com.library.photoeditor.ui.activities.ActivityBuilder;
import com.library.photoeditor.ui.activities.CameraBuilder;
import com.library.photoeditor.ui.activities.EditorBuilder;
import com.library.photoeditor.ui.permission.PermissionHelper;

import java.io.File;

import phor.cuer.pyhsn.R;

public class MainActivity extends BaseActivity implements PermissionHelper.Callback {

  /**
   * Request code used for both the camera and the editor; a RESULT_OK under this code is handled
   * as a finished, saved edit.
   */
  public static int saveRequestCode = 1;
  /**
   * Request code for the system image picker; its result sends the picked image into the editor.
   */
  public static int pickRequestCode = 2;

  @BindView(R.id.iv_camera)
  ImageView ivCamera;
  @BindView(R.id.iv_selfie)
  ImageView ivSelfie;
  @BindView(R.id.iv_edit)
  ImageView ivEdit;
  @BindView(R.id.iv_rate)
  ImageView ivRate;
  @BindView(R.id.tv_camera)
  TextView tvCamera;
  @BindView(R.id.tv_selfie)
  TextView tvSelfie;
  @BindView(R.id.tv_edit)
  TextView tvEdit;
  @BindView(R.id.tv_rate)
  TextView tvRate;

  /**
   * Bound to the four layout rows by MainActivity_ViewBinding. The action is chosen in
   * onAnimationEnd rather than here, so the next screen opens only after the 500 ms bounce has
   * finished, with the icon starting 50 px up and falling back to 0.
   */
  @OnClick({R.id.layout_camera, R.id.layout_selfie, R.id.layout_edit, R.id.layout_rate})
  void menuItemClick(View view) {
    final ImageView targetView;
    switch (view.getId()) {
      case R.id.layout_camera:
        targetView = ivCamera;
        break;
      case R.id.layout_edit:
        targetView = ivEdit;
        break;
      case R.id.layout_rate:
        targetView = ivRate;
        break;
      case R.id.layout_selfie:
        targetView = ivSelfie;
        break;
      default:
        targetView = null;
    }
    ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "translationY", -50, 0);
    animator.setDuration(500);
    animator.setInterpolator(new BounceInterpolator());
    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // Switches on the icon's id, not the clicked row's id, so each icon id must stay paired
        // with its row in the switch above.
        switch (targetView.getId()) {
          case R.id.iv_camera:
            openCamera(CameraFacing.BACK);
            break;
          case R.id.iv_edit:
            openGallery();
            break;
          case R.id.iv_rate:
            rateApp();
            break;
          case R.id.iv_selfie:
            openCamera(CameraFacing.FRONT);
            break;
        }
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    animator.start();
  }

  /**
   * Created and first loaded in initViews; onActivityResult shows it only if it has already
   * loaded, then requests the next ad.
   */
  private InterstitialAd interstitialAd;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void handleExtras(Bundle extras) {

  }

  @Override
  protected void initViews() {
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    interstitialAd.loadAd(new AdRequest.Builder().build());
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_main;
  }

  /**
   * Opens the library camera with the given facing, saving shots with the img_ prefix in a DCIM
   * folder named after the app. The chained editor saves result_ files at quality 100 into the
   * same folder and the gallery, and both steps report back under saveRequestCode.
   */
  private void openCamera(CameraFacing cameraType) {
    new CameraBuilder(this)
        .setCameraFacing(cameraType)
        .setDirectory(ActivityBuilder.Directory.DCIM, getString(R.string.app_name))
        .setImagePrefix("img_")
        .setEditorBuilder(new EditorBuilder(this)
            .setDirectory(ActivityBuilder.Directory.DCIM, getString(R.string.app_name))
            .setResultPrefix("result_")
            .setQuality(100)
            .setSaveToGallery(true)
        )
        .startForResult(saveRequestCode);
  }

  /**
   * The picked image comes back to onActivityResult under pickRequestCode.
   */
  private void openGallery() {
    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    startActivityForResult(intent, pickRequestCode);
  }

  private void rateApp() {

    final String packageName = this.getPackageName();
    // Tries the market: scheme first so an installed store app can handle it; the flags keep the
    // store page out of this app's history and in its own task.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    try {
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // If no app handles market: links, falls back to the same details page over http, which a
      // browser can open.
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Log.d("", "onActivityResult: result code " + resultCode);
    Log.d("", "onActivityResult: request code " + requestCode);
    // Save branch: the ad is shown at most once per successful save, and only if it has already
    // loaded; reloading right after show prepares the next one.
    if (resultCode == RESULT_OK && requestCode == saveRequestCode) {
      if (interstitialAd.isLoaded()) {
        interstitialAd.show();
        interstitialAd.loadAd(new AdRequest.Builder().build());
      }
      // The editor reports the saved file under RESULT_IMAGE_PATH; this path is passed on to
      // ResultActivity under a different key, RESULT_FILE_PATH.
      String resultFilePath = data.getStringExtra("RESULT_IMAGE_PATH");
      Toast.makeText(this, "Image saved at: " + resultFilePath, Toast.LENGTH_LONG).show();
      // Asks the media scanner to index the new file so it shows up in the gallery; the completion
      // callback does nothing.
      MediaScannerConnection.scanFile(this, new String[]{new File(resultFilePath).getAbsolutePath()}, null,
          new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
            }
          });
      Intent result = new Intent(this, ResultActivity.class);
      result.putExtra("RESULT_FILE_PATH", resultFilePath);
      startActivity(result);
    } else if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null) {
      // Pick branch: turns the content Uri into a file path through the MediaStore DATA column,
      // because EditorBuilder takes a path, not a Uri.
      Uri imageUri = data.getData();
      String[] projection = {MediaStore.Images.Media.DATA};
      Cursor cursor = getContentResolver().query(imageUri, projection, null, null, null);
      if (cursor == null || cursor.getCount() < 1) { // no image selected
        if (cursor != null) {
          cursor.close();
        }
        return;
      }
      // Only the first row is read, and the cursor is closed on every return path.
      cursor.moveToFirst();
      int columnIndex = cursor.getColumnIndex(projection[0]);
      if (columnIndex < 0) { // no column index
        cursor.close();
        return;
      }
      String picturePath = cursor.getString(columnIndex);
      cursor.close();
      // Starts the editor under saveRequestCode, so its saved result comes back through the save
      // branch above, the same way a camera shot does.
      new EditorBuilder(this)
          .setImagePath(picturePath)
          .setDirectory(ActivityBuilder.Directory.DCIM, getString(R.string.app_name))
          .setResultPrefix("result_")
          .setQuality(100)
          .setSaveToGallery(true)
          .startForResult(saveRequestCode);
    }
  }

  /**
   * Passes the grant results to PermissionHelper before the default handling runs.
   */
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onGranted() {

  }

  @Override
  public void exitApp() {
    // Finishes the activity and then ends the whole process.
    finish();
    System.exit(0);
  }
}
