/*
 * Binds ResultActivity's resultImageView to the layout view with id result_image_view and clears
 * it in unbind. The lookup fails if that view is missing or is not an ImageView, and a second
 * unbind throws.
 */
package photoeditor.cutesticker.beautyfilter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import phor.cuer.pyhsn.R;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    target.resultImageView = Utils.findRequiredViewAsType(source, R.id.result_image_view, "field 'resultImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultImageView = null;
  }
}
