/*
 * Shows the image whose file path MainActivity passes in the RESULT_FILE_PATH extra, decoding it
 * into resultImageView once the views are set up.
 */
package photoeditor.cutesticker.beautyfilter.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import java.io.File;

import phor.cuer.pyhsn.R;

public class ResultActivity extends BaseActivity {

  @BindView(R.id.result_image_view)
  ImageView resultImageView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void handleExtras(Bundle extras) {

  }

  @Override
  protected void initViews() {
    String resultFilePath = getIntent().getStringExtra("RESULT_FILE_PATH");
    File imgFile = new File(resultFilePath);
    // If no file exists at the path, the image view is left unchanged; otherwise the file is
    // decoded without any scaling options.
    if (imgFile.exists()) {
      resultImageView.setImageBitmap(BitmapFactory.decodeFile(imgFile.getAbsolutePath()));
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_result;
  }
}
