// Stand-in for the unpublished Android-AlertView library: only the members this app calls.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a title, a message, optional extra views and buttons: Alert is a centred card,
 * ActionSheet a panel at the bottom with its cancel button apart. A tap on a button closes the
 * dialog and reports the button: destructive buttons first, then the others, counted from 0;
 * the cancel button reports CANCELPOSITION.
 */
public class AlertView {

    public enum Style { ActionSheet, Alert }

    public static final int CANCELPOSITION = -1;

    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_MSG = 0xFF666666;
    private static final int COLOR_BUTTON = 0xFF007AFF;
    private static final int COLOR_DESTRUCTIVE = 0xFFFF3B30;
    private static final int COLOR_LINE = 0xFFDDDDDD;

    private final Context mContext;
    private final Style mStyle;
    private final OnItemClickListener mOnItemClickListener;
    private final Dialog mDialog;
    private final float mDensity;
    private final LinearLayout mPanel;
    private final LinearLayout mExtLayout;
    private OnDismissListener mOnDismissListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        mContext = context;
        mStyle = style;
        mOnItemClickListener = onItemClickListener;
        mDensity = context.getResources().getDisplayMetrics().density;

        // In this stub the panel lives in a Dialog window, unlike the library's AlertView, which
        // adds its view into the activity's content view and animates it in and out.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(style == Style.ActionSheet);
        mDialog.setOnDismissListener(dialog -> {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss(this);
            }
        });

        mPanel = new LinearLayout(context);
        mPanel.setOrientation(LinearLayout.VERTICAL);

        LinearLayout card = newCard();
        card.setPadding(0, dp(style == Style.Alert ? 20 : 12), 0, 0);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = newText(title, 17, COLOR_TEXT);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            card.addView(tvTitle);
        }
        if (!TextUtils.isEmpty(msg)) {
            TextView tvMsg = newText(msg, 15, COLOR_MSG);
            tvMsg.setPadding(dp(20), dp(8), dp(20), 0);
            card.addView(tvMsg);
        }
        mExtLayout = new LinearLayout(context);
        mExtLayout.setOrientation(LinearLayout.VERTICAL);
        card.addView(mExtLayout);
        card.addView(new View(context), new LinearLayout.LayoutParams(1, dp(style == Style.Alert ? 20 : 12)));

        List<String> items = new ArrayList<>();
        if (destructive != null) {
            for (String s : destructive) {
                items.add(s);
            }
        }
        int destructiveCount = items.size();
        if (others != null) {
            for (String s : others) {
                items.add(s);
            }
        }

        if (style == Style.Alert) {
            int count = items.size() + (cancel == null ? 0 : 1);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(count <= 2 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            if (cancel != null) {
                addButton(buttons, cancel, COLOR_MSG, CANCELPOSITION);
            }
            for (int i = 0; i < items.size(); i++) {
                addButton(buttons, items.get(i), i < destructiveCount ? COLOR_DESTRUCTIVE : COLOR_BUTTON, i);
            }
            if (count > 0) {
                if (buttons.getOrientation() == LinearLayout.HORIZONTAL) {
                    View line = new View(context);
                    line.setBackgroundColor(COLOR_LINE);
                    card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                card.addView(buttons);
            }
            mPanel.addView(card);
        } else {
            LinearLayout list = card;
            for (int i = 0; i < items.size(); i++) {
                addButton(list, items.get(i), i < destructiveCount ? COLOR_DESTRUCTIVE : COLOR_BUTTON, i);
            }
            mPanel.addView(card);
            if (cancel != null) {
                LinearLayout cancelCard = newCard();
                addButton(cancelCard, cancel, COLOR_BUTTON, CANCELPOSITION);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = dp(8);
                mPanel.addView(cancelCard, lp);
            }
        }

        FrameLayout root = new FrameLayout(context);
        int margin = dp(style == Style.Alert ? 36 : 10);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                style == Style.Alert ? Gravity.CENTER : Gravity.BOTTOM);
        lp.setMargins(margin, margin, margin, margin);
        root.addView(mPanel, lp);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(style == Style.Alert ? Gravity.CENTER : Gravity.BOTTOM);
        }
    }

    /** Adds a view below the message. */
    public AlertView addExtView(View extView) {
        mExtLayout.addView(extView);
        return this;
    }

    /** Lifts the panel by the given pixels from the bottom (room for a keyboard). */
    public void setMarginBottom(int marginBottom) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mPanel.getLayoutParams();
        lp.bottomMargin = dp(mStyle == Style.Alert ? 36 : 10) + marginBottom;
        mPanel.setLayoutParams(lp);
    }

    public AlertView setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    private void addButton(LinearLayout parent, String text, int color, final int position) {
        if (parent.getChildCount() > 0 || parent.getOrientation() == LinearLayout.VERTICAL) {
            View line = new View(mContext);
            line.setBackgroundColor(COLOR_LINE);
            boolean horizontal = parent.getOrientation() == LinearLayout.HORIZONTAL;
            parent.addView(line, new LinearLayout.LayoutParams(
                    horizontal ? 1 : ViewGroup.LayoutParams.MATCH_PARENT,
                    horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : 1));
        }
        TextView button = newText(text, 16, color);
        button.setMinHeight(dp(46));
        button.setClickable(true);
        button.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this, position);
            }
        });
        if (parent.getOrientation() == LinearLayout.HORIZONTAL) {
            parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        } else {
            parent.addView(button, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private LinearLayout newCard() {
        LinearLayout card = new LinearLayout(mContext);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        card.setBackground(background);
        return card;
    }

    private TextView newText(String text, int sp, int color) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(16), dp(4), dp(16), dp(4));
        return textView;
    }

    private int dp(float value) {
        return (int) (value * mDensity + 0.5f);
    }
}
