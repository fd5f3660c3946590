/*
 * Entry screen for income and expense labels. Each of its two rows opens RemitLabelManagerActivity
 * with the matching label type, and the back arrow closes the screen.
 */
package trade.juniu.remit.view.impl;

import android.os.Bundle;
import android.view.View;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.remit.Utils;

/**
 * 收支标签：选择收入或支出标签进入管理
 */
public class RemitLabelTypeActivity extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate so that the views initView looks up exist.
        setContentView(R.layout.activity_remit_label_type);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // Back closes this screen without setting a result.
        findViewById(R.id.iv_common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ll_remit_label_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two rows differ only in the type constant they pass.
                RemitLabelManagerActivity.newInstance(RemitLabelTypeActivity.this, Utils.REMIT_LABEL_TYPE_IN);
            }
        });
        findViewById(R.id.ll_remit_label_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RemitLabelManagerActivity.newInstance(RemitLabelTypeActivity.this, Utils.REMIT_LABEL_TYPE_OUT);
            }
        });
    }
}
