/*
 * Shows a full-screen WebView built in code and loads one of two fixed pages, chosen by the
 * integer extra flg (1 or 2); any other value loads nothing. Navigations whose scheme contains
 * http stay in the view, other schemes go to an external app, and a failure while routing closes
 * the activity. Back steps through the WebView's history before leaving, and onDestroy clears
 * cookies and the cache and then destroys the view.
 */
package photoeditor.cutesticker.beautyfilter.activity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.content.Intent;
import android.net.Uri;

public class SActivity extends Activity implements View.OnClickListener {
    /**
     * Created in onCreate; destroyed and set to null in onDestroy.
     */
    private WebView webView;

    // Selects which page is loaded, taken from the "flg" extra.
    private int type;
    /**
     * Closes the activity on any click sent to this listener.
     */
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = this.getIntent().getIntExtra("flg", 0);
        // The layout is built in code as a white, full-size LinearLayout holding only the WebView,
        // which is why onDestroy can cast the WebView's parent to LinearLayout.
        LinearLayout l = new LinearLayout(this);
        l.setBackgroundColor(Color.WHITE);
        l.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.setContentView(l);
        this.webView = new WebView(this);
        LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        l.addView(this.webView, l2);
        final WebSettings ws = this.webView.getSettings();
        // Remote debugging of web content is turned on only when the app is built debuggable; the
        // call needs API 19.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(
                    (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport together with overview mode makes pages laid out for desktop width start
        // zoomed out to fit the screen.
        ws.setUseWideViewPort(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setDisplayZoomControls(false);
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(false);
        ws.setBuiltInZoomControls(true);
        ws.setSupportZoom(true);
        ws.setLoadWithOverviewMode(true);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = this.getWindowManager();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Default zoom follows screen density: high, extra-high and TV get FAR, low gets CLOSE,
        // and medium or any other density gets MEDIUM. For example, a 480 dpi screen matches none
        // of the named constants and gets MEDIUM.
        int mDensity = metrics.densityDpi;
        if(mDensity == DisplayMetrics.DENSITY_HIGH) {
            ws.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        else if(mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            ws.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        else if(mDensity == DisplayMetrics.DENSITY_LOW) {
            ws.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }
        else if(mDensity == DisplayMetrics.DENSITY_XHIGH) {
            ws.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        else if(mDensity == DisplayMetrics.DENSITY_TV) {
            ws.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        else {
            ws.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        // This later call replaces the SINGLE_COLUMN setting made above, so NARROW_COLUMNS is the
        // layout in effect.
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setDomStorageEnabled(true);
        ws.setAllowFileAccess(false);
        ws.setAppCacheEnabled(true);
        ws.setDomStorageEnabled(true);
        // The app cache is stored under the application's own cache directory.
        String cacheDirPath = this.getApplication().getCacheDir().getAbsolutePath();
        ws.setAppCachePath(cacheDirPath);
        ws.setDatabaseEnabled(true);
        ws.setJavaScriptEnabled(true);




        // A flg of 1 or 2 picks one of the two pages; with the default of 0 the view stays blank.
        if(type == 1) {
            this.webView.loadUrl("https://links.example/page1");
        }
        if(type == 2) {
            this.webView.loadUrl("https://links.example/page2");
        }
       this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

            }

            @Override
            public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                try {
                    // A URL with no scheme makes getScheme return null, which lands in the catch;
                    // that finishes the activity and returns false.
                    if (!Uri.parse(url).getScheme().contains("http")) {
                        // Non-http schemes are handed to an external app; http(s) loads in this WebView.
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // BROWSABLE and a null component limit the intent to apps that accept
                        // browsable links, and NEW_TASK starts that app in a separate task.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                } catch(Exception e) {
                    e.printStackTrace();
                    finish();
                    return false;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes every cookie in the app-wide WebView cookie store, not only this page's cookies,
        // before the view is torn down.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();

        if(this.webView != null) {
            this.webView.setWebChromeClient(null);
            this.webView.setWebViewClient(null);
            // JavaScript is turned off, the cache cleared and the view removed and destroyed before
            // the reference is dropped.
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearCache(true);
            ((LinearLayout) this.webView.getParent()).removeView(this.webView);
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }





    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history; only when there is nothing to go back to does it
        // call onBackPressed and leave. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
