package trade.juniu.activity;

import android.os.Bundle;
import android.widget.TextView;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;

/**
 * 用户体验计划
 */
public class ExperienceActivity extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_agreement);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_common_title)).setText(R.string.tv_experience_title);
        ((TextView) findViewById(R.id.tv_agreement_content)).setText(R.string.tv_experience_content);
    }
}
