/*
 * Builds a modal consent dialog for the user agreement and privacy policy entirely in code, and
 * reports the user's choice through a Listener. The constructor keeps the context and setListener
 * stores the callback. onCreate, which Dialog runs when the dialog is first shown, lays out a
 * centered white rounded card. The card holds a title, the explanatory text, two links that open
 * SActivity, and a row with Exit and Agree buttons. Each button dismisses the dialog before
 * calling the listener, so setListener must be called before the user can tap either one.
 */
package photoeditor.cutesticker.beautyfilter.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class HhDialog extends Dialog {

    public HhDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Callback for the two buttons: onDecline for Exit and onAccept for Agree. Each is called only
     * after the dialog has been dismissed.
     */
    interface Listener {
        void onDecline();
        void onAccept();
    }
    /**
     * Read without a null check in both button handlers, so tapping a button when no listener has
     * been set throws NullPointerException.
     */
    Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Used to build every view and to start SActivity from the two links.
     */
    final Context context;

    /**
     * Converts dp to pixels by multiplying by the screen density and rounding to the nearest
     * pixel. For example, at density 2.75, 10dp gives 27.5 + 0.5 = 28.0, which casts to 28 px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The transparent root fills the window, which lets the card float with 35dp of space on
        // each side. Together with the transparent window background set at the end, only the card
        // is painted.
        RelativeLayout rootLayout = new RelativeLayout(context);
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        LinearLayout centerLayout = new LinearLayout(context);
        centerLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setCornerRadius(dip2px(context, 10f));
        centerLayout.setBackgroundDrawable(gradientDrawable);

        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        centerParams.leftMargin = dip2px(context, 35f);
        centerParams.rightMargin = dip2px(context, 35f);
        rootLayout.addView(centerLayout, centerParams);

        TextView textView2 = new TextView(context);
        // Title text, "User Agreement and Privacy Policy".
        textView2.setText("用户协议和隐私政策");
        textView2.setTextSize(16f);
        // setPadding takes raw pixels, so this 10 is not scaled through dip2px and looks smaller
        // on denser screens.
        textView2.setPadding(0,10,0,10);
        textView2.setTextColor(Color.BLACK);
        textView2.setTypeface(Typeface.DEFAULT_BOLD);
        textView2.setGravity(Gravity.CENTER);
        textView2.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams textParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams2.gravity = Gravity.CENTER;
        textParams2.topMargin = dip2px(context, 15f);
        textParams2.bottomMargin = dip2px(context, 15f);
        centerLayout.addView(textView2, textParams2);

        TextView textView3 = new TextView(context);
        // Body text that asks the user to read both documents, states that device information and
        // operation logs are collected, and asks the user to tap Agree to continue.
        textView3.setText("请您务必审慎阅读，并充分理解\"用户协议\"和\"隐私政策\"各条款，包括但不限于：未来为您提供及时通训、内容分享等服务，我们需要您的手机设备信息、操作日志等个人信息。您可阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击\"同意\"开始接受我们的服务。");
        textView3.setTextSize(16f);
        textView3.setPadding(0,10,0,10);
        textView3.setTextColor(Color.BLACK);
        textView3.setGravity(Gravity.LEFT);
        textView3.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams textParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams3.leftMargin = dip2px(context,15);
        textParams3.rightMargin = dip2px(context, 15);
        centerLayout.addView(textView3, textParams3);

        LinearLayout linearLayoutb = new LinearLayout(context);
        linearLayoutb.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutb.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams lParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lParams2.leftMargin = dip2px(context, 15);
        lParams2.topMargin = dip2px(context, 25f);
        lParams2.rightMargin = dip2px(context, 15f);
        centerLayout.addView(linearLayoutb, lParams2);
        TextView ctextview = new TextView(context);
        ctextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            Intent it = new Intent(context,SActivity.class);
                it.putExtra("title", "用户协议");
                // The two links differ only in these extras: title "用户协议" with flg 2 here, and
                // "隐私政策" with flg 1 in the other link.
                it.putExtra("flg", 2);
                context.startActivity(it);
            }
        });
        ctextview.setText("《用户协议》");
        ctextview.setTextSize(14f);
        ctextview.setGravity(Gravity.CENTER);
        ctextview.setTextColor(Color.BLUE);
        // Both links have width 0 and weight 1, so they split the row's remaining width evenly
        // after the 25dp left margin on the second one.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        linearLayoutb.addView(ctextview, lp);
        TextView ctextview1 = new TextView(context);
        ctextview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context,SActivity.class);
                it.putExtra("title", "隐私政策");
                it.putExtra("flg", 1);
                context.startActivity(it);
            }
        });
        ctextview1.setText("《隐私政策》");
        ctextview1.setTextSize(14f);
        ctextview1.setGravity(Gravity.CENTER);
        ctextview1.setTextColor(Color.BLUE);
        LinearLayout.LayoutParams lpa2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpa2.leftMargin = dip2px(context, 25f);
        lpa2.weight = 1;
        linearLayoutb.addView(ctextview1, lpa2);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.WHITE);
        // The button row is a fixed 40dp tall while each button is 35dp. The 25dp margins on the
        // inner sides of the two buttons leave a 50dp gap between them.
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip2px(context,40f));
        lParams.bottomMargin = dip2px(context,30f);
        lParams.topMargin = dip2px(context,25f);
        lParams.leftMargin = dip2px(context,15f);
        lParams.rightMargin = dip2px(context,15f);
        centerLayout.addView(linearLayout, lParams);

        //取消按钮
        Button declineButton =new Button(context);
        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first closes the dialog's window before the listener runs.
                // CeActivity's onDecline finishes the host activity, and a dialog still showing at
                // that point would outlive the window it was attached to.
                dismiss();
                listener.onDecline();
            }
        });
        declineButton.setText("退出");
        declineButton.setTextSize(12f);
        declineButton.setGravity(Gravity.CENTER);
        declineButton.setTextColor(Color.WHITE);
        GradientDrawable declineBackground = new GradientDrawable();
        declineBackground.setColor(Color.rgb(23, 203, 160));
        declineBackground.setCornerRadius(dip2px(context, 20f));
        declineButton.setBackgroundDrawable(declineBackground);
        LinearLayout.LayoutParams llb = new LinearLayout.LayoutParams(0, dip2px(context, 35f));
        llb.weight = 1;
        llb.rightMargin = dip2px(context,25f);
        linearLayout.addView(declineButton, llb);
        //确定按钮
        Button acceptButton =new Button(context);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onAccept();
            }
        });
        acceptButton.setText("同意");
        acceptButton.setTextSize(12f);
        acceptButton.setGravity(Gravity.CENTER);
        acceptButton.setTextColor(Color.WHITE);
        GradientDrawable acceptBackground = new GradientDrawable();
        acceptBackground.setColor(Color.rgb(23, 203, 160));
        acceptBackground.setCornerRadius(dip2px(context, 20f));
        acceptButton.setBackgroundDrawable(acceptBackground);
        LinearLayout.LayoutParams lla = new LinearLayout.LayoutParams(0, dip2px(context, 35f));
        lla.weight = 1;
        lla.leftMargin = dip2px(context,25f);
        linearLayout.addView(acceptButton, lla);

        setContentView(rootLayout);
        // setCanceledOnTouchOutside(true) also marks the dialog cancelable, and the
        // setCancelable(false) call that follows clears that again. As a result, neither Back nor
        // a touch outside closes the dialog; only the two buttons do. Swapping these two lines
        // would make the dialog cancelable.
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        // A transparent window background removes the default dialog frame, so only the rounded
        // card shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(android.R.color.transparent)));
        // The window fills the screen so the root RelativeLayout can center the card and apply its
        // side margins against the full width.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
