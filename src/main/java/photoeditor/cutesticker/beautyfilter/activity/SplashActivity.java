/*
 * Runs the entry screen: initViews adds a launcher shortcut, hides the policy link and start
 * button, and plays a 2 s rise-and-fade on the app icon. When that animation ends, a stored
 * agree_policy flag sends the user straight to MainActivity. Without the flag, the policy link
 * fades in over 2 s and the start button then scales in over 0.5 s. Tapping start stores
 * agree_policy as true before navigating, so later launches skip the policy step; tapping the
 * policy link opens PrivacyPolicyActivity.
 */
package photoeditor.cutesticker.beautyfilter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import phor.cuer.pyhsn.R;

import photoeditor.cutesticker.beautyfilter.helpers.AppPreferences;
import photoeditor.cutesticker.beautyfilter.helpers.ShortcutHelper;

public class SplashActivity extends BaseActivity {

  @BindView(R.id.iv_app_icon)
  ImageView ivAppIcon;
  @BindView(R.id.tv_policy)
  TextView tvPolicy;
  @BindView(R.id.btn_start)
  TextView btnStart;

  @OnClick(R.id.tv_policy)
  void onClickPolicy() {
    startActivity(new Intent(this, PrivacyPolicyActivity.class));
  }

  @OnClick(R.id.btn_start)
  void onClickStart() {
    // Saved before navigating, so the next launch takes the accepted branch when the entrance
    // animation ends.
    AppPreferences.getInstance(this).putBoolean("agree_policy", true);
    navigateToMain();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void handleExtras(Bundle extras) {
  }

  @Override
  protected void initViews() {
    ShortcutHelper.addShortcut(this, getString(R.string.app_name),
        SplashActivity.class, R.mipmap.ic_launcher);
    // INVISIBLE keeps the views' space in the layout, so nothing shifts when they appear.
    tvPolicy.setVisibility(View.INVISIBLE);
    btnStart.setVisibility(View.INVISIBLE);
    AnimationSet entranceAnim = createEntranceAnimation(2000, new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Read when the animation ends rather than when it starts, so the icon animation always
        // plays in full before any navigation.
        boolean accepted = AppPreferences.getInstance(SplashActivity.this)
            .getBoolean("agree_policy", false);
        if (accepted) {
          navigateToMain();
        } else {
          Animation policyAnim = new AlphaAnimation(0, 1);
          policyAnim.setDuration(2000);
          policyAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
              // The link becomes visible only as its fade from alpha 0 begins, so it never appears
              // at full opacity first.
              tvPolicy.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
              // Scales from 0 to full size around the view's centre, with pivots at 0.5 of its own
              // width and height.
              Animation btnStartAnim = new ScaleAnimation(0, 1, 0, 1,
                  Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
              btnStartAnim.setDuration(500);
              btnStartAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                  btnStart.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
              });
              btnStart.startAnimation(btnStartAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
          });
          tvPolicy.startAnimation(policyAnim);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    ivAppIcon.startAnimation(entranceAnim);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_splash;
  }

  /**
   * Combines a rise from 100 px below to the resting position with a fade from 0 to 1, both
   * lasting duration. The listener is set on the set, so its end callback fires once, after both
   * parts finish.
   */
  private AnimationSet createEntranceAnimation(long duration, Animation.AnimationListener animationListener){
    AnimationSet animationSet = new AnimationSet(true);
    Animation translationUpAnim = new TranslateAnimation(
        Animation.ABSOLUTE,
        0,
        Animation.ABSOLUTE,
        0,
        Animation.ABSOLUTE,
        100,
        Animation.ABSOLUTE,
        0);

    translationUpAnim.setDuration(duration);
    animationSet.addAnimation(translationUpAnim);

    Animation fadeInAnim = new AlphaAnimation(0f,1f);
    fadeInAnim.setDuration(duration);
    animationSet.addAnimation(fadeInAnim);
    animationSet.setAnimationListener(animationListener);

    return animationSet;
  }

  /**
   * finish takes the splash screen off the back stack, so Back from MainActivity does not return
   * here.
   */
  void navigateToMain() {
    startActivity(new Intent(SplashActivity.this, MainActivity.class));
    finish();
  }
}
