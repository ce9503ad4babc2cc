/*
 * Runs the app's screens under Robolectric and checks what each one starts, shows or stores. The
 * screens are the library lists filled on start, CeActivity's consent dialog and its stored
 * answer, the SActivity policy pages and their link and back handling, the splash with and without
 * agreement, the privacy screen, the rate button and the result screen.
 */
package photoeditor.cutesticker.beautyfilter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static photoeditor.cutesticker.beautyfilter.Flows.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.library.photoeditor.sdk.b.Editor;
import com.library.photoeditor.sdk.b.EditorLists;
import com.library.photoeditor.sdk.c.bh;
import com.library.photoeditor.sdk.configuration.ModuleRegistry;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import phor.cuer.pyhsn.R;
import photoeditor.cutesticker.beautyfilter.activity.CeActivity;
import photoeditor.cutesticker.beautyfilter.activity.MainActivity;
import photoeditor.cutesticker.beautyfilter.activity.PrivacyPolicyActivity;
import photoeditor.cutesticker.beautyfilter.activity.ResultActivity;
import photoeditor.cutesticker.beautyfilter.activity.SActivity;
import photoeditor.cutesticker.beautyfilter.activity.SplashActivity;
import photoeditor.cutesticker.beautyfilter.helpers.AppPreferences;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void startFillsToolsFiltersAndPalette() {
    // The tool, filter and palette lists are read after CeActivity has been set up.
    Robolectric.buildActivity(CeActivity.class).setup();
    StringBuilder tools = new StringBuilder();
    for (Editor.Tool tool : EditorLists.getTools()) {
      tools.append(tool.getClass().getSimpleName());
    }
    // Seven tools, in the order EditorActivity lays out its tool row.
    assertEquals("CropToolOrientationToolFilterToolAdjustToolTextToolFocusToolBrushTool", tools.toString());
    assertEquals(R.string.imgly_tool_name_crop, EditorLists.getTools().get(0).nameRes);
    assertEquals(58, EditorLists.getFilters().size());
    assertTrue(EditorLists.getFilters().get(0) instanceof bh);
    // This palette's first colour is the one TextTool paints with and the colour BrushTest expects
    // from an unpicked stroke.
    assertEquals(0xFFE53935, ModuleRegistry.getColorConfigs().get(0).getColor());
  }

  /**
   * Pops the next activity this one started as its short class name, or gives null when it started
   * none. For these activities, that name stays fully qualified.
   */
  private static String next(android.app.Activity activity) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    return intent == null ? null : intent.getComponent().getShortClassName();
  }

  @Test
  public void consentAcceptedOpensSplashAndIsNotAskedAgain() {
    CeActivity first = Robolectric.buildActivity(CeActivity.class).setup().get();
    Dialog dialog = ShadowDialog.getLatestDialog();
    tap(find(dialog.getWindow().getDecorView(), "同意"));
    // Accepting stores isFirst as 1 in the loginUser preferences, starts SplashActivity and
    // finishes.
    assertEquals(1, app.getSharedPreferences("loginUser", Context.MODE_PRIVATE).getInt("isFirst", 0));
    assertEquals("photoeditor.cutesticker.beautyfilter.activity.SplashActivity", next(first));
    assertTrue(first.isFinishing());

    // With isFirst stored, a second launch shows no new dialog, keeping the count at 1, and goes
    // straight to the splash.
    CeActivity later = Robolectric.buildActivity(CeActivity.class).setup().get();
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    assertEquals("photoeditor.cutesticker.beautyfilter.activity.SplashActivity", next(later));
  }

  @Test
  public void consentDeclinedClosesAndAsksAgain() {
    CeActivity first = Robolectric.buildActivity(CeActivity.class).setup().get();
    // Declining finishes, starts nothing and stores no answer, so the next launch shows the dialog
    // again.
    tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出"));
    assertTrue(first.isFinishing());
    assertNull(next(first));
    Robolectric.buildActivity(CeActivity.class).setup();
    assertEquals(2, ShadowDialog.getShownDialogs().size());
  }

  /**
   * Taps a link and sets up the SActivity that the tap started, from the intent recorded on the
   * application.
   */
  private SActivity page(View link) {
    tap(link);
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    return Robolectric.buildActivity(SActivity.class, intent).setup().get();
  }

  private static WebView web(android.app.Activity activity) {
    ViewGroup content = activity.findViewById(android.R.id.content);
    return (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
  }

  @Test
  public void policyLinksOpenTheirPagesAndKeepHttpInside() {
    Robolectric.buildActivity(CeActivity.class).setup();
    View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // The agreement link and the policy link each load their own page.
    assertEquals("https://links.example/page2", shadowOf(web(page(find(card, "《用户协议》")))).getLastLoadedUrl());
    SActivity policy = page(find(card, "《隐私政策》"));
    WebView web = web(policy);
    assertEquals("https://links.example/page1", shadowOf(web).getLastLoadedUrl());

    // A web link stays inside: it loads in the same web view and true is returned.
    assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://links.example/more"));
    assertEquals("https://links.example/more", shadowOf(web).getLastLoadedUrl());
    // A mailto link is handed out as an activity carrying that URI.
    assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:help@links.example"));
    assertEquals(Uri.parse("mailto:help@links.example"), shadowOf(policy).getNextStartedActivity().getData());

    // With history, back steps the web view back once. A volume key does not finish the page.
    shadowOf(web).setCanGoBack(true);
    policy.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertEquals(1, shadowOf(web).getGoBackInvocations());
    policy.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    assertFalse(policy.isFinishing());
  }

  /**
   * Stores the agreement flag before launch, then moves the main looper five seconds ahead so the
   * splash's delayed steps have run.
   */
  private SplashActivity splash(boolean agreed) {
    AppPreferences.getInstance(app).putBoolean("agree_policy", agreed);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    return splash;
  }

  @Test
  public void splashFirstShowsPolicyAndStart() {
    SplashActivity splash = splash(false);
    // The second broadcast sent is a launcher shortcut install request.
    assertEquals("com.android.launcher.action.INSTALL_SHORTCUT",
        shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(1).getAction());
    View policy = splash.findViewById(R.id.tv_policy);
    View start = splash.findViewById(R.id.btn_start);
    assertEquals(View.VISIBLE, policy.getVisibility());
    assertEquals(View.VISIBLE, start.getVisibility());
    // Without agreement, nothing starts on its own.
    assertNull(next(splash));
    tap(policy);
    assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    tap(start);
    // Start stores the agreement, opens MainActivity and finishes the splash.
    assertTrue(AppPreferences.getInstance(app).getBoolean("agree_policy", false));
    assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void splashAfterAgreementGoesHome() {
    SplashActivity splash = splash(true);
    // With agreement stored, the start button is hidden and MainActivity opens without a tap.
    assertEquals(View.INVISIBLE, splash.findViewById(R.id.btn_start).getVisibility());
    assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void privacyPolicyShowsToolbarAndPage() {
    PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
    assertEquals("Privacy Policy", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    assertEquals("https://links.example/page1",
        shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
  }

  @Test
  public void rateOpensMarketElseWebListing() {
    MainActivity home = home(false);
    tap(home.findViewById(R.id.layout_rate));
    // The first tap opens the market details URI.
    assertEquals(Uri.parse("market://details?id=phor.cuer.pyhsn"), shadowOf(home).getNextStartedActivity().getData());

    Uri listing = Uri.parse("http://play.google.com/store/apps/details?id=phor.cuer.pyhsn");
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "browser";
    browser.activityInfo.name = "Browser";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, listing), browser);
    // From here, starting an intent that no activity resolves fails, so the market URI cannot open
    // and the tap falls back to the web listing that the browser resolves.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    tap(home.findViewById(R.id.layout_rate));
    assertEquals(listing, shadowOf(home).getNextStartedActivity().getData());
  }

  @Test
  public void resultShowsTheImageFileOnly() throws Exception {
    // A 30×20 red image written as a JPEG, whose path the result screen reads from
    // RESULT_FILE_PATH.
    File image = jpeg(new File(app.getCacheDir(), "shown.jpg"), stripes(30, 20, Color.RED));
    ResultActivity shown = Robolectric.buildActivity(ResultActivity.class,
        new Intent().putExtra("RESULT_FILE_PATH", image.getPath())).setup().get();
    Bitmap bitmap = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.result_image_view)).getDrawable()).getBitmap();
    assertEquals(30, bitmap.getWidth());
    assertColor(Color.RED, bitmap.getPixel(15, 10));

    // A path to no file leaves the image view without a drawable.
    ResultActivity missing = Robolectric.buildActivity(ResultActivity.class,
        new Intent().putExtra("RESULT_FILE_PATH", new File(app.getCacheDir(), "none.jpg").getPath())).setup().get();
    assertNull(((ImageView) missing.findViewById(R.id.result_image_view)).getDrawable());
  }
}
