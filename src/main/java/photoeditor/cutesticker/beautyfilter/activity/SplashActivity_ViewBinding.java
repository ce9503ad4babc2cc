/*
 * Binds SplashActivity's policy link, start button and icon fields to the layout, and sends clicks
 * on the first two to onClickPolicy and onClickStart through debouncing listeners. The two
 * clickable views are kept so unbind can remove their listeners. unbind sets target to null first,
 * so it can run only once and a second call throws.
 */
package photoeditor.cutesticker.beautyfilter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import phor.cuer.pyhsn.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View policyView;
  private View startView;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler: findRequiredView finds the view, and
    // castView checks that it is a TextView before the field is set.
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'tvPolicy' and method 'onClickPolicy'");
    target.tvPolicy = Utils.castView(view, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClickStart'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStart();
      }
    });
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'ivAppIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPolicy = null;
    target.btnStart = null;
    target.ivAppIcon = null;

    // Listeners are cleared so later clicks no longer reach the released activity.
    policyView.setOnClickListener(null);
    policyView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
