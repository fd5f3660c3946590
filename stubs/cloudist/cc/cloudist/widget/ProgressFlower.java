// Stand-in for the unpublished ProgressFlower library: only the members this app calls.
package cc.cloudist.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 进度对话框: a spinning progress bar with an optional line of text on a dark rounded panel.
 * show / dismiss / isShowing / setCancelable come from Dialog.
 */
public class ProgressFlower extends Dialog {

    private ProgressFlower(Context context, String text) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        panel.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setPadding(0, pad / 2, 0, 0);
            panel.addView(textView);
        }
        setContentView(panel);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class Builder {
        private final Context mContext;
        private String mText;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder text(String text) {
            mText = text;
            return this;
        }

        public ProgressFlower build() {
            return new ProgressFlower(mContext, mText);
        }
    }
}
