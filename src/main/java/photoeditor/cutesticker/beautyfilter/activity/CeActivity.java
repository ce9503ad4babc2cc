/*
 * Gates entry to the app behind a one-time consent dialog. onCreate shows a plain white
 * full-screen layout, then reads the int "isFirst" from the "loginUser" preferences. While that
 * value is 0, including when it was never set, HhDialog is shown. Only accepting stores 1 and
 * moves on to SplashActivity through openSplash. Declining finishes the activity without saving,
 * so the dialog appears again on the next launch.
 */
package photoeditor.cutesticker.beautyfilter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

public class CeActivity extends Activity {

    private SharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RelativeLayout rootLayout = new RelativeLayout(this);
        rootLayout.setBackgroundColor(Color.WHITE);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        setContentView(rootLayout);

        preferences = getSharedPreferences("loginUser", Context.MODE_PRIVATE);
        int isFirst = preferences.getInt("isFirst", 0);
        if(isFirst == 0){
            HhDialog exitDialog = new HhDialog(this);
            exitDialog.setListener(new HhDialog.Listener() {
                @Override
                public void onDecline() {
                    finish();
                }

                @Override
                public void onAccept() {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("isFirst", 1);
                    // commit writes synchronously, so the flag is stored before openSplash
                    // finishes this activity.
                    editor.commit();
                    openSplash();
                }
            });
            exitDialog.show();
        }else{
            openSplash();
        }

    }
    private void openSplash(){
        Intent intent = new Intent();
        // The target is named by a string, so renaming or moving SplashActivity still compiles but
        // fails when the activity is started.
        intent.setClassName(getApplicationContext(), "photoeditor.cutesticker.beautyfilter.activity.SplashActivity");
        startActivity(intent);
        // Finishing removes this activity from the back stack, so pressing Back on the splash
        // screen does not return here.
        finish();
    }



}
