/*
 * Gives each screen a fixed setup order: the subclass layout is inflated, views are bound,
 * initViews runs, then any intent extras reach handleExtras.
 */
package photoeditor.cutesticker.beautyfilter.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    protected Bundle savedState;
    protected Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        setContentView(getLayoutId());

        // Binding must follow setContentView, since views are found in the inflated layout.
        ButterKnife.bind(this);
        initViews();

        // Extras come after initViews so handlers can fill views that are already bound.
        if ((extras = getIntent().getExtras()) != null) {
            handleExtras(extras);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void handleExtras(Bundle extras);

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
