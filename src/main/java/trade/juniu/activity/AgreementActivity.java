/*
 * Shows the agreement text under a title, with a back button. showText is protected and takes
 * string resource ids, so a subclass can reuse this screen for other text.
 */
package trade.juniu.activity;

import android.os.Bundle;
import android.widget.TextView;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;

/**
 * 用户协议
 */
public class AgreementActivity extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_agreement);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showText(R.string.tv_agreement_title, R.string.tv_agreement_content);
    }

    protected void showText(int title, int content) {
        // The back handler is set here rather than in initView, so every caller of showText gets
        // it too.
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_common_title)).setText(title);
        ((TextView) findViewById(R.id.tv_agreement_content)).setText(content);
    }
}
