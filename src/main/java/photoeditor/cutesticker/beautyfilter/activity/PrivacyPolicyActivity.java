package photoeditor.cutesticker.beautyfilter.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.BindView;

import phor.cuer.pyhsn.R;

/**
 * Shows the privacy policy page under a toolbar.
 */
public class PrivacyPolicyActivity extends BaseActivity {

  @BindView(R.id.webview)
  WebView webview;
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @Override
  protected void handleExtras(Bundle extras) {

  }

  @Override
  protected void initViews() {
    setSupportActionBar(toolbar);
    setTitle(R.string.privacy_policy);
    // The same page that SActivity loads for flg 1.
    webview.loadUrl("https://links.example/page1");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_privacy_policy;
  }
}
