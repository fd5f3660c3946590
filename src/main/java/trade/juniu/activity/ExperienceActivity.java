/*
 * Reuses AgreementActivity's screen, filling it with the user experience plan title and text
 * instead.
 */
package trade.juniu.activity;

import trade.juniu.R;

/**
 * 用户体验计划（与用户协议同一页面）
 */
public class ExperienceActivity extends AgreementActivity {

    @Override
    protected void initView() {
        showText(R.string.tv_experience_title, R.string.tv_experience_content);
    }
}
