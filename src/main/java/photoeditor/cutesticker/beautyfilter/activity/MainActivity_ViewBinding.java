/*
 * Connects MainActivity's view fields and row clicks to the inflated layout. The constructor finds
 * each required view by id, writes it into the activity's package-visible fields, and sends clicks
 * on the four layout rows to menuItemClick through debouncing listeners. It keeps the activity and
 * the row views so that unbind can clear them. unbind can run only once, because a second call
 * finds target null and throws.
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

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MainActivity target;

  /**
   * The row views are kept only so unbind can remove their listeners.
   */
  private View layoutCameraView;
  private View layoutEditView;
  private View layoutRateView;
  private View layoutSelfieView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is missing or the view has another type, and the quoted text
    // names the field in the error message.
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivSelfie = Utils.findRequiredViewAsType(source, R.id.iv_selfie, "field 'ivSelfie'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivRate = Utils.findRequiredViewAsType(source, R.id.iv_rate, "field 'ivRate'", ImageView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    target.tvSelfie = Utils.findRequiredViewAsType(source, R.id.tv_selfie, "field 'tvSelfie'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_camera, "method 'menuItemClick'");
    layoutCameraView = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap does not
    // start two bounces.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_selfie, "method 'menuItemClick'");
    layoutSelfieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_edit, "method 'menuItemClick'");
    layoutEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rate, "method 'menuItemClick'");
    layoutRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuItemClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and sets the field to null first, so a repeat call throws instead
    // of clearing twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCamera = null;
    target.ivSelfie = null;
    target.ivEdit = null;
    target.ivRate = null;
    target.tvCamera = null;
    target.tvSelfie = null;
    target.tvEdit = null;
    target.tvRate = null;

    // Listeners are removed before the references are dropped, so the rows can no longer call into
    // the released activity.
    layoutCameraView.setOnClickListener(null);
    layoutCameraView = null;
    layoutSelfieView.setOnClickListener(null);
    layoutSelfieView = null;
    layoutEditView.setOnClickListener(null);
    layoutEditView = null;
    layoutRateView.setOnClickListener(null);
    layoutRateView = null;
  }
}
